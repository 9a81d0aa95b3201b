/*
 * Reads and writes single long, boolean and string values in the app's default shared preferences,
 * looked up by key.
 */
package studio.jaldano.hacklol;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceUtils {

    /**
     * Missing keys read as zero, false or the empty string, so a caller cannot tell an unset key
     * from one that holds that default.
     */
    public static long getLong(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
    }

    public static boolean getBoolean(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    /**
     * apply updates the in-memory values at once and saves to disk in the background, so a read
     * right after sees the new value, but a failed write is not reported.
     */
    public static void putLong(Context context, String key, long value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
