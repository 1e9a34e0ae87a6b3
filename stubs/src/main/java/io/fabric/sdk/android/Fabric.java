package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the retired Fabric SDK (not served by any registry): {@link #with} only records
 * that Fabric was started; nothing is reported anywhere.
 */
public class Fabric {
    private static Fabric singleton;

    private Fabric() {
    }

    /**
     * Starts Fabric once; later calls return the first instance, as the real SDK does.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
        }
        return singleton;
    }
}
