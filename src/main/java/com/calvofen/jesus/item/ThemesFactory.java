package com.calvofen.jesus.item;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of themes (config themesList).
 */
public final class ThemesFactory {

    public static ThemesFactory instance;

    private List<Themes> themes = new ArrayList<>();

    /**
     * Synchronized so that concurrent first calls share one instance; instance is public and can
     * also be assigned directly.
     */
    public static synchronized ThemesFactory create() {
        if (instance == null) {
            instance = new ThemesFactory();
        }
        return instance;
    }

    public List<Themes> getThemes() {
        return themes;
    }

    public void init(List<Themes> themes) {
        this.themes = themes;
    }

    /** Loads the list bundled in assets (themesList.json). */
    public void readAssetConfig(Context context) {
        try {
            // toJavaList builds a new list of Themes. A missing or malformed asset is only logged,
            // and the previous list stays.
            init(JSON.parseObject(context.getAssets().open("themesList.json"), JSONArray.class).toJavaList(Themes.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
