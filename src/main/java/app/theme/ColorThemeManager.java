package app.theme;

import android.content.Context;

import java.util.ArrayList;

import app.util.PreferenceHelper;

/**
 * The colour themes on offer (GameApp registers the default, its green pair, after these at
 * start); the chosen one is kept in p_first_color/p_second_color, else the default.
 */
public class ColorThemeManager {
    static ColorThemeManager instance;
    public final ArrayList<ColorTheme> themes = new ArrayList<>();

    ColorThemeManager() {
        // Flat start/end pairs: elements i and i+1 make one theme, so eight strings give four
        // themes.
        String[] pairs = {"#FFE082", "#FFA000", "#90CAF9", "#1E88E5", "#F48FB1", "#D81B60", "#BDBDBD", "#616161"};
        for (int i = 0; i < pairs.length; i += 2) {
            themes.add(new ColorTheme(pairs[i], pairs[i + 1]));
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized ColorThemeManager getInstance() {
        if (instance == null) {
            instance = new ColorThemeManager();
        }
        return instance;
    }

    public static ColorTheme getCurrentTheme(Context context) {
        String first = PreferenceHelper.getString(context, "p_first_color");
        String second = PreferenceHelper.getString(context, "p_second_color");
        // If either preference is missing, the last theme is used. After start-up that is the
        // default registered last.
        return first == null || second == null ? getInstance().themes.get(getInstance().themes.size() - 1) : new ColorTheme(first, second);
    }
}
