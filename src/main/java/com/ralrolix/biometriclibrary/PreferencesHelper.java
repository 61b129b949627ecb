/*
 * Holds a lazily created shared instance around one SharedPreferences file opened in private mode,
 * with string and boolean reads and writes. getInstance builds the instance on its first call and
 * returns that same instance afterwards, ignoring any later context.
 */
package com.ralrolix.biometriclibrary;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {

    public static PreferencesHelper instance;

    public final SharedPreferences preferences;
    public static String preferencesName = "biometrics.authentication.preferences";

    public static PreferencesHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesHelper(context);
        }

        return instance;
    }

    public PreferencesHelper(Context context) {
        // Prepends the package name to the static preferencesName and stores the result back. For
        // package p, the first instance opens p.biometrics.authentication.preferences, and a
        // second construction would open p.p.biometrics.authentication.preferences.
        preferencesName = context.getApplicationContext().getPackageName() + "." + preferencesName;
        this.preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background without reporting
        // failure.
        preferences.edit().putString(key, value).apply();
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return preferences.getString(key, null);
    }

    public boolean getBooleanPreference(String key) {
        // Returns true when the key is absent, so a flag that was never set reads as true.
        return preferences.getBoolean(key, true);
    }
}
