/*
 * Stand-in for com.fxn.stash.Stash (a JitPack-only library): a key-value store kept in
 * SharedPreferences, with the members the app calls. init(Context) must run once, at app start,
 * before any other call.
 */
package com.fxn.stash;

import android.content.Context;
import android.content.SharedPreferences;

public final class Stash {
    private static SharedPreferences prefs;

    private Stash() {
    }

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("stash", Context.MODE_PRIVATE);
    }

    /** A null value removes the key, so a later getString gives the default. */
    public static void put(String key, String value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public static void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** "" when nothing is stored under key. */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
