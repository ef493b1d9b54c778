package app.theme;

import android.content.Context;

import java.util.ArrayList;

import app.util.PreferenceHelper;

/**
 * The colour themes on offer (GameApp registers the default at start); the chosen one is kept in
 * p_first_color/p_second_color, else the first.
 */
public class ColorThemeManager {
    static ColorThemeManager instance;
    public final ArrayList<ColorTheme> themes = new ArrayList<>();

    public static synchronized ColorThemeManager getInstance() {
        if (instance == null) {
            instance = new ColorThemeManager();
        }
        return instance;
    }

    public static ColorTheme getCurrentTheme(Context context) {
        String first = PreferenceHelper.getString2(context, "p_first_color");
        String second = PreferenceHelper.getString2(context, "p_second_color");
        return first == null || second == null ? getInstance().themes.get(0) : new ColorTheme(first, second);
    }
}
