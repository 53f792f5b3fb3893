package com.brivovex.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * String preferences shared by every screen, kept in the app's default SharedPreferences.
 */
public class Utilities {

    public static String getPreferenceString(Context context, String key, String defaultValue) {
        // Returns defaultValue when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setPreferenceString(Context context, String key, String value) {
        // apply writes to disk in the background. A read straight after still sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
