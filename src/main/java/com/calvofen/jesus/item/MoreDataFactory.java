package com.calvofen.jesus.item;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list of cross-promoted apps (config moreList).
 */
public final class MoreDataFactory {

    public static MoreDataFactory instance;

    private List<MoreData> datas = new ArrayList<>();

    /**
     * Synchronized so that two first calls still share one instance.
     */
    public static synchronized MoreDataFactory create() {
        if (instance == null) {
            instance = new MoreDataFactory();
        }
        return instance;
    }

    public List<MoreData> getDatas() {
        return datas;
    }

    public void init(List<MoreData> datas) {
        this.datas = datas;
    }

    /** Loads the list bundled in assets (moreList.json). */
    public void readAssetConfig(Context context) {
        try {
            // Arrays.asList gives a fixed-size list, so callers of getDatas() cannot add or remove
            // items. A missing or malformed asset is only logged, and the previous list stays.
            init(Arrays.asList(new Gson().fromJson(new InputStreamReader(context.getAssets().open("moreList.json")), MoreData[].class)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
