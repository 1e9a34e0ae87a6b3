/*
 * Keeps one process-wide wrapper over a single private preference file and offers typed getters
 * and setters keyed by string. getInstance builds the wrapper on the first call, and every later
 * caller shares it whatever context they pass. Each setter opens its own editor and saves with
 * apply, so the write reaches disk asynchronously while reads through the same instance see it at
 * once.
 */
package com.android.hrms.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the app's preference file "hrms_sharedPreferences" (the file LoginActivity,
 * AddLeaveFragment and TimeFragment also open directly), so {@link #clear()} wipes all of it.
 */
public class SharedPreferenceUtils {

    private static final String PREFERENCE_NAME = "hrms_sharedPreferences";

    /**
     * Null until the first getInstance call; after that, every caller gets this same object.
     */
    private static SharedPreferenceUtils instance;

    private final SharedPreferences mSharedPreferences;

    private SharedPreferenceUtils(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferenceUtils getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so an activity passed in is
            // not held for the life of the process.
            instance = new SharedPreferenceUtils(context.getApplicationContext());
        }
        return instance;
    }

    public String getStringValue(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public int getIntValue(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    public long getLongValue(String key, long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    public void setValue(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    public void setValue(String key, long value) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * Removes every stored value.
     */
    public void clear() {
        mSharedPreferences.edit().clear().apply();
    }
}
