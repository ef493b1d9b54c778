// Plain stand-in for Unity Ads (com.unity3d.ads:unity-ads): privacy metadata is accepted and kept nowhere.
package com.unity3d.ads.metadata;

import android.content.Context;

public class MetaData {
    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        return true;
    }

    /**
     * Sends nothing, unlike Unity Ads, which passes the values on.
     */
    public void commit() {
    }
}
