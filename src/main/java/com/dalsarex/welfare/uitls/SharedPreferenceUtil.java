/*
 * A process-wide singleton over one private preferences file. InitShare must run before
 * getInstance is used, since getInstance returns null until then; calling InitShare again builds a
 * new wrapper over the same file.
 */
package com.dalsarex.welfare.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store: one preferences file, "welfare", which the chat kit's
 * SharedPreferenceUtil reads too. getString gives "" for a missing key.
 */
public class SharedPreferenceUtil {
    private static final String FILE_NAME = "welfare";
    private static SharedPreferenceUtil instance;
    private final SharedPreferences sp;

    private SharedPreferenceUtil(Context context) {
        // The application context keeps the static instance from holding an activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void InitShare(Context context) {
        instance = new SharedPreferenceUtil(context);
    }

    public static SharedPreferenceUtil getInstance() {
        return instance;
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk later, so a read straight after sees the
        // new value.
        sp.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
