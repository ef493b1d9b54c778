/*
 * Reads and writes booleans, strings and int flags in one SharedPreferences file, named after the
 * app package plus "_preference". The handle for each name is cached in a static map, so every
 * call after the first reuses it. Each write builds a fresh editor and commits synchronously.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

public final class PreferenceHelper {
    public static final HashMap<String, SharedPreferences> preferencesCache = new HashMap<String, SharedPreferences>();

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getBoolean(key, defValue);
    }

    public static SharedPreferences getPrefs(Context context) {
        SharedPreferences prefs;
        // No custom preferences name is set, so the package-based default is used
        String data = null;
        if (TextUtils.isEmpty(data)) {
            // Locking the map makes the lookup and insert one step, so concurrent callers neither
            // race on the HashMap nor create duplicate entries. Example: package "a.b" uses the
            // file "a.b_preference".
            synchronized (preferencesCache) {
                data = context.getPackageName() + "_preference";
                prefs = preferencesCache.get(data);
                if (prefs == null) {
                    prefs = context.getSharedPreferences(data, Context.MODE_PRIVATE);
                    preferencesCache.put(data, prefs);
                }
                return prefs;
            }
        }
        synchronized (preferencesCache) {
            prefs = preferencesCache.get(data);
            if (prefs == null) {
                prefs = context.getSharedPreferences(data, Context.MODE_PRIVATE);
                preferencesCache.put(data, prefs);
            }
            return prefs;
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor prefsEditor = getPrefs(context).edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor prefsEditor = getPrefs(context).edit();
        prefsEditor.putString(key, value);
        prefsEditor.commit();
    }

    /** Marks a one-time event (such as the tutorial played) as done. */
    public static void putFlag(Context context, String key) {
        getPrefs(context).edit().putInt(key, 1).commit();
    }

    public static String getString(Context context, String key) {
        SharedPreferences prefs = getPrefs(context);
        // Returns null when the key has never been written.
        return prefs.getString(key, null);
    }
}
