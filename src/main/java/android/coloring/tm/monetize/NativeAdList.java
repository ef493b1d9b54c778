/*
 * Holds four process-wide, thread-safe FIFO queues of loaded native ads, two for Google Mobile Ads
 * and two for Yandex, which the static initializer creates once when the class loads.
 */
package android.coloring.tm.monetize;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.ConcurrentLinkedQueue;

public class NativeAdList {

    /**
     * The final fields always refer to the same queues, and poll on an empty queue returns null.
     */
    public final static ConcurrentLinkedQueue<NativeAd> nativeAdCache;
    public final static ConcurrentLinkedQueue<NativeAd> listNativeAdCache;
    public final static ConcurrentLinkedQueue<com.yandex.mobile.ads.nativeads.NativeAd> yandexNativeAdCache;
    public final static ConcurrentLinkedQueue<com.yandex.mobile.ads.nativeads.NativeAd> listYandexNativeAdCache;

    static {
        nativeAdCache = new ConcurrentLinkedQueue<>();
        listNativeAdCache = new ConcurrentLinkedQueue<>();
        yandexNativeAdCache = new ConcurrentLinkedQueue<>();
        listYandexNativeAdCache = new ConcurrentLinkedQueue<>();
    }

}
