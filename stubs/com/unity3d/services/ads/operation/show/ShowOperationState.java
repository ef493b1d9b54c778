// Plain stand-in for Unity Ads internals (com.unity3d.ads:unity-ads): a show operation.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
  public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState result) {}
}
