/*
 * Wraps one private SharedPreferences file holding string and int values; every instance reads and
 * writes that same file, so a value written through one instance is seen by any other.
 */
package com.app.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and counters, kept in one SharedPreferences file.
 */
public class AppPreferences {

    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        // The application context is used so the instance does not hold on to the caller's own
        // context.
        preferences = context.getApplicationContext().getSharedPreferences("beauty_tips_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new instance on each call rather than caching one.
     */
    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        preferences.edit().putString(key, value).apply();
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
