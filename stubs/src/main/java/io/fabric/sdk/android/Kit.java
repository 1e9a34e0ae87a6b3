package io.fabric.sdk.android;

/**
 * Stand-in for the retired Fabric SDK (not served by any registry): the base type of the kits
 * handed to {@link Fabric#with}. It carries nothing.
 */
public abstract class Kit {
}
