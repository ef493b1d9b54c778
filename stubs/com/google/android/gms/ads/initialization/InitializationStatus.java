// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the initialization status, with no adapters.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
