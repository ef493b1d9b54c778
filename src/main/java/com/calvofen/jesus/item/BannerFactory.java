package com.calvofen.jesus.item;

/**
 * Banner/version config (fastjson bean of banner.dat), one shared instance.
 */
public class BannerFactory {
    private static BannerFactory instance;

    private String version;

    public static synchronized BannerFactory create() {
        if (instance == null) {
            instance = new BannerFactory();
        }
        return instance;
    }

    public String getVersion() {
        return version;
    }
}
