// Stand-in for the Meta adapter of Google Mobile Ads (com.google.ads.mediation:facebook): a native ad.
package app.ads;

public class NativeAdHolder {
  public com.google.android.gms.ads.mediation.MediationNativeAdCallback mediationCallback;
}
