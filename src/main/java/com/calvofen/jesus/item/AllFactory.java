package com.calvofen.jesus.item;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * The painting catalogue (config catList): categories of paintings; the gallery shows the first.
 */
public final class AllFactory {

    public static AllFactory instance;

    /**
     * Starts empty, so getCategories is not null before any load.
     */
    private List<Category> categories = new ArrayList<>();

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized AllFactory create() {
        if (instance == null) {
            instance = new AllFactory();
        }
        return instance;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void init(AllFactory config, boolean bundled) {
        // A config without categories gives an empty list rather than null.
        categories = config.categories != null ? config.categories : new ArrayList<>();
    }

    /** Loads the catalogue bundled in assets (catList.json). */
    public void readAssetConfig(Context context) {
        try {
            // If the asset is missing or does not parse, init is not reached and the current
            // categories stay as they were.
            init(JSON.parseObject(context.getAssets().open("catList.json"), AllFactory.class), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class Category {
        private String name;
        private List<CommonData> datas;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CommonData> getDatas() {
            return datas;
        }

        public void setDatas(List<CommonData> datas) {
            this.datas = datas;
        }
    }
}
