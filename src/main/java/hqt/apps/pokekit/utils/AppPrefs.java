/*
 * Reads and writes single boolean and int values in the app's default shared preferences, fetching
 * the preferences from the given context on each call.
 */
package hqt.apps.pokekit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPrefs {

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolPref(String key, Context context) {
        // A key that was never saved reads as false, and getIntPref likewise gives 0.
        return getPrefs(context).getBoolean(key, false);
    }

    public static void saveBoolPref(String key, boolean value, Context context) {
        // apply() writes to disk in the background, so it returns at once while reads in the same
        // process already see the new value.
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getIntPref(String key, Context context) {
        return getPrefs(context).getInt(key, 0);
    }

    public static void saveIntPref(String key, int value, Context context) {
        getPrefs(context).edit().putInt(key, value).apply();
    }
}
