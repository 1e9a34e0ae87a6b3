package com.android.hrms.utils;

import android.util.Log;

/**
 * Log tags and logging shortcuts.
 */
public class LogUtils {

    private LogUtils() {
    }

    public static String makeLogTag(String str) {
        return str;
    }

    /**
     * The class's simple name, e.g. "LoginActivity".
     */
    public static String makeLogTag(Class<?> cls) {
        return makeLogTag(cls.getSimpleName());
    }

    /**
     * A null message (e.g. an exception without one) is logged as "null".
     */
    public static void LOGE(final String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void LOGI(final String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
