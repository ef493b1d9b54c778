// Plain stand-in for Unity Ads internals (com.unity3d.ads:unity-ads): the show result.
package com.unity3d.ads;

public final class UnityAds {
  public enum UnityAdsShowCompletionState {}
}
