/*
 * Each call opens the named private preferences file and reads or writes one key; a read returns
 * the default when the key is absent.
 */
package com.tellevan.netspeedtest.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values; the file argument names the SharedPreferences file.
 */
public class PreferenceHelper {

    private static SharedPreferences preferences(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static boolean get(Context context, String file, String key, boolean defValue) {
        return preferences(context, file).getBoolean(key, defValue);
    }

    public static String get(Context context, String file, String key, String defValue) {
        return preferences(context, file).getString(key, defValue);
    }

    public static void put(Context context, String file, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // this sees the new value.
        preferences(context, file).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String file, String key, String value) {
        preferences(context, file).edit().putString(key, value).apply();
    }
}
