package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the retired Crashlytics kit of the Fabric SDK (not served by any registry): a kit
 * that reports nothing; handing it to Fabric.with only records that crash reporting was started.
 */
public class Crashlytics extends Kit {
}
