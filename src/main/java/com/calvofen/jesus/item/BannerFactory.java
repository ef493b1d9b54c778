package com.calvofen.jesus.item;

import android.content.Context;

import com.alibaba.fastjson.JSON;

/**
 * The banner config: the pictures' version stamp, and the app and picture versions whose saved
 * progress is dropped after an update.
 */
public final class BannerFactory {

    public static BannerFactory instance;

    private String version;
    private String updateAppVersion;
    private String updatePicVersion;

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized BannerFactory create() {
        if (instance == null) {
            instance = new BannerFactory();
        }
        return instance;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdateAppVersion() {
        return updateAppVersion;
    }

    public void setUpdateAppVersion(String updateAppVersion) {
        this.updateAppVersion = updateAppVersion;
    }

    public String getUpdatePicVersion() {
        return updatePicVersion;
    }

    public void setUpdatePicVersion(String updatePicVersion) {
        this.updatePicVersion = updatePicVersion;
    }

    /**
     * All three fields are copied as they are, so a field absent from the new config becomes null.
     */
    public void init(BannerFactory config) {
        version = config.version;
        updateAppVersion = config.updateAppVersion;
        updatePicVersion = config.updatePicVersion;
    }

    /** Loads the config bundled in assets (banner.json). */
    public void readAssetConfig(Context context) {
        try {
            // If the asset is missing or does not parse, init is not reached and the current
            // values stay as they were.
            init(JSON.parseObject(context.getAssets().open("banner.json"), BannerFactory.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A banner: its image, its action type (1 to 7) and the painting or link it opens. */
    public static class BannerItem {
        private String banner;
        /**
         * The range 1 to 7 is not checked here; any int parsed is kept.
         */
        private int type;
        private String itemId;
        private String url;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getItemId() {
            return itemId;
        }

        public String getUrl() {
            return url;
        }
    }
}
