/*
 * Static holder for one SharedPreferences instance, which stays null until assigned.
 */
package app.util;

import android.content.SharedPreferences;

public final class PrefsHolder {
    public static SharedPreferences preferences;
}
