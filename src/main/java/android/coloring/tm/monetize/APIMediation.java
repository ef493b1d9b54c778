/*
 * Sends interstitial, rewarded, splash and splash-open ad requests to a backend chosen per
 * request, and keeps each loaded backend in a queue for its ad kind until a show call takes it. A
 * load call posts an AdMessage to mHandler, possibly delayed. handleMessage picks the matching
 * request method, which creates a fresh BaseMediation, starts its load and wraps the caller so
 * that a successful load queues that instance before the caller is told. Show calls poll the head
 * of the matching queue, so a shown instance leaves the queue. Rewarded ads are also indexed by
 * their load info string in a map kept in step with their queue.
 */
package android.coloring.tm.monetize;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.unity3d.ads.metadata.MetaData;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class APIMediation {
    /**
     * Single shared instance, created on the first getIns call; the queues and platform choice
     * below belong to it.
     */
    private static APIMediation proxy;
    /**
     * Message kinds for mHandler; each one selects one request method in handleMessage.
     */
    private final static int WHAT_INTERSTITIAL = 1000;
    private final static int WHAT_VIDEO = 1001;
    private final static int WHAT_SPLASH_OPEN_INTERSTITIAL = 1002;
    private final static int WHAT_SPLASH_INTERSTITIAL = 1003;
    /**
     * Each queue holds backends whose load reported success, oldest first. Show methods poll from
     * the head, and the is* checks only test whether the queue is empty.
     */
    private final ConcurrentLinkedQueue<BaseMediation> splashInterAdCache = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<BaseMediation> splashOpenInterAdCache = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<BaseMediation> interAdCache = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<BaseMediation> rewardAdCache = new ConcurrentLinkedQueue<>();
    /**
     * Rewarded backends keyed by the adInfo string passed to onAdLoaded. A second load with the
     * same adInfo replaces the earlier entry while both stay in rewardAdCache. All access is
     * synchronized on the map itself.
     */
    private final LinkedHashMap<String, BaseMediation> rewardAdCacheMap = new LinkedHashMap<>();
    /**
     * Read when a backend is built and in init: 1 selects AdMob and any other value AppLovin,
     * unless PackageUtils.isRussia forces Yandex in newMediationPlat.
     */
    private int mPlat = 1;//1:admob；0：applovin

    /**
     * The no-argument Handler constructor binds to the looper of the creating thread, so the first
     * getIns call must come from a thread that has one, and every request later runs on that
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            // Each case unpacks the AdMessage built by the matching load method and forwards its
            // activity, unit id and caller; any other message kind is ignored.
            switch (msg.what) {
                case WHAT_INTERSTITIAL:
                    AdMessage interstitialMessage = (AdMessage) msg.obj;
                    dispatchInterstitial(APIMediation.this, interstitialMessage.getActivity(), interstitialMessage.getAdUnitId(),
                            interstitialMessage.getCaller());
                    break;
                case WHAT_VIDEO:
                    AdMessage rewardMessage = (AdMessage) msg.obj;
                    dispatchReward(APIMediation.this, rewardMessage.getActivity(), rewardMessage.getAdUnitId(),
                            rewardMessage.getCaller());
                    break;
                case WHAT_SPLASH_OPEN_INTERSTITIAL:
                    AdMessage splashOpenMessage = (AdMessage) msg.obj;
                    dispatchSplashOpenInterstitial(APIMediation.this, splashOpenMessage.getActivity(),
                            splashOpenMessage.getAdUnitId(),
                            splashOpenMessage.getCaller());
                    break;
                case WHAT_SPLASH_INTERSTITIAL:
                    AdMessage splashMessage = (AdMessage) msg.obj;
                    dispatchSplashInterstitial(APIMediation.this, splashMessage.getActivity(),
                            splashMessage.getAdUnitId(),
                            splashMessage.getCaller());
                    break;
            }
        }
    };

    /**
     * The first call creates the instance, and with it mHandler, so that call also fixes which
     * looper runs the requests.
     */
    public static APIMediation getIns() {
        if (proxy == null) {
            proxy = new APIMediation();
        }
        return proxy;
    }

    /**
     * Static bridges that let mHandler reach the private request methods of the given instance.
     */
    public static void dispatchInterstitial(APIMediation mediation, Activity activity, String adUnitId,
                                            MediationCaller caller) {
        mediation.requestInterstitial(activity, adUnitId, caller);
    }

    public static void dispatchReward(APIMediation mediation, Activity activity, String adUnitId,
                                      MediationCaller caller) {
        mediation.requestReward(activity, adUnitId, caller);
    }

    public static void dispatchSplashInterstitial(APIMediation mediation, Activity activity,
                                                  String adUnitId,
                                                  MediationCaller caller) {
        mediation.requestSplashInterstitial(activity, adUnitId, caller);
    }

    public static void dispatchSplashOpenInterstitial(APIMediation mediation, Activity activity,
                                                      String adUnitId,
                                                      MediationCaller caller) {
        mediation.requestSplashOpenInterstitial(activity, adUnitId, caller);
    }

    /**
     * Returns a new backend on every call. PackageUtils.isRussia is checked first, so it overrides
     * mPlat. Example: isRussia false and mPlat 0 gives a MediationAppLovin.
     */
    private BaseMediation newMediationPlat(Activity activity) {
        if (PackageUtils.isRussia) {
            return new YandexMediation();
        } else if (mPlat == 1) {
            return new AdMobMediation();
        } else {
            return new MediationAppLovin();
        }
    }

    private void requestInterstitial(Activity activity, String adUnitId, MediationCaller caller) {
        try {
            // A null or empty unit id fails at once with code -1 and creates no backend; the other
            // request methods use the same guard.
            if (adUnitId == null || adUnitId.equals("")) {
                caller.onAdError(-1, "unit id is null");
                return;
            }
            SoftReference<Activity> mRef = new SoftReference<>(activity);
            BaseMediation interstitialProxy = newMediationPlat(activity);
            // The wrapper passes every event through unchanged, except that onAdLoaded first
            // queues this backend, so isInterstitialLoaded is already true when the caller hears
            // of the load.
            interstitialProxy.loadInterstitial(mRef.get(), adUnitId, false, new MediationCaller() {
                @Override
                public void onAdClosed(String adInfo, int error) {
                    caller.onAdClosed(adInfo, error);
                }

                @Override
                public void onAdError(int code, String msg) {
                    caller.onAdError(code, msg);
                }

                @Override
                public void onAdImpression(String adInfo) {
                    caller.onAdImpression(adInfo);
                }

                @Override
                public void onAdLoaded(String adInfo) {
                    getInterAdCache(APIMediation.this).add(interstitialProxy);
                    caller.onAdLoaded(adInfo);
                }
            });
        } catch (Exception e) {
            // An exception thrown while starting the load is only printed and is not passed to the
            // caller here.
            e.printStackTrace();
        }
    }

    private void requestReward(Activity activity, String adUnitId, MediationCaller caller) {
        try {
            if (adUnitId == null || adUnitId.equals("")) {
                caller.onAdError(-1, "unit id is null");
                return;
            }
            BaseMediation rewardProxy = newMediationPlat(activity);
            // Note that the backend's loadReward takes the flag before the unit id, unlike
            // loadInterstitial.
            rewardProxy.loadReward(activity, false, adUnitId, new MediationCaller() {
                @Override
                public void onAdClosed(String adInfo, int error) {
                    caller.onAdClosed(adInfo, error);
                }

                @Override
                public void onAdError(int code, String msg) {
                    caller.onAdError(code, msg);
                }

                @Override
                public void onAdImpression(String adInfo) {
                    caller.onAdImpression(adInfo);
                }

                @Override
                public void onAdLoaded(String adInfo) {
                    // The queue decides which ad is shown next, and the map lets the same backend
                    // be found by its adInfo; showReward removes it from both.
                    getRewardAdCache(APIMediation.this).add(rewardProxy);
                    // This lock matches the one in showReward, which iterates and removes entries;
                    // LinkedHashMap is not safe for concurrent use on its own.
                    synchronized (getRewardAdCacheMap(APIMediation.this)) {
                        getRewardAdCacheMap(APIMediation.this).put(adInfo, rewardProxy);
                    }
                    caller.onAdLoaded(adInfo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestSplashInterstitial(Activity activity, String adUnitId,
                                           MediationCaller caller) {
        try {
            if (adUnitId == null || adUnitId.equals("")) {
                caller.onAdError(-1, "unit id is null");
                return;
            }
            BaseMediation interstitialProxy = newMediationPlat(activity);
            interstitialProxy.loadInterstitial(activity, adUnitId, false, new MediationCaller() {
                // Only this request path passes clicks on to the caller; the other wrappers leave
                // onAdClick to MediationCaller's own version.
                @Override
                public void onAdClick() {
                    super.onAdClick();
                    caller.onAdClick();
                }

                @Override
                public void onAdClosed(String adInfo, int error) {
                    caller.onAdClosed(adInfo, error);
                }

                @Override
                public void onAdError(int code, String msg) {
                    caller.onAdError(code, msg);
                }

                @Override
                public void onAdImpression(String adInfo) {
                    caller.onAdImpression(adInfo);
                }

                @Override
                public void onAdLoaded(String adInfo) {
                    // Splash interstitials load through the ordinary loadInterstitial but go into
                    // their own queue, so they do not count toward isInterstitialLoaded.
                    getSplashInterAdCache(APIMediation.this).add(interstitialProxy);
                    caller.onAdLoaded(adInfo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestSplashOpenInterstitial(Activity activity, String adUnitId,
                                               MediationCaller caller) {
        try {
            if (adUnitId == null || adUnitId.equals("")) {
                caller.onAdError(-1, "unit id is null");
                return;
            }
            BaseMediation interstitialProxy = newMediationPlat(activity);
            // Splash-open ads use the backend's loadSplashInterstitial, and
            // showSplashOpenInterstitial later shows them with showSplashInterstitial.
            interstitialProxy.loadSplashInterstitial(activity, adUnitId, false, new MediationCaller() {
                @Override
                public void onAdClosed(String adInfo, int error) {
                    caller.onAdClosed(adInfo, error);
                }

                @Override
                public void onAdError(int code, String msg) {
                    caller.onAdError(code, msg);
                }

                @Override
                public void onAdImpression(String adInfo) {
                    caller.onAdImpression(adInfo);
                }

                @Override
                public void onAdLoaded(String adInfo) {
                    getSplashOpenInterAdCache(APIMediation.this).add(interstitialProxy);
                    caller.onAdLoaded(adInfo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init(Activity activity) {
        // Initializes only the SDK for the current mPlat, so setMediationPlat has to run before
        // init for its value to apply here.
        if (mPlat == 1) {
            AdMobMediation.init(activity);
        } else {
            MediationAppLovin.init(activity);
        }
        // Also writes Unity Ads privacy metadata; the two values take effect together on commit.
        MetaData meta = new MetaData(activity);
        meta.set("privacy.mode", "mixed");
        meta.set("user.nonbehavioral", false);
        meta.commit();
    }

    public boolean isInterstitialLoaded(String adUnitId) {
        // The result depends only on the queue: true if any interstitial is queued, whichever unit
        // loaded it.
        return !interAdCache.isEmpty();
    }

    public boolean isNativeLoaded(String adUnitId) {
        // Asks a new instance with a null activity; native ads are cached in the shared
        // NativeAdList, so a fresh instance answers for them.
        return newMediationPlat(null).isNativeLoaded(adUnitId);
    }

    public boolean isRewardedVideoAvailable(String adUnitId) {
        return !rewardAdCache.isEmpty();
    }

    public boolean isSplashInterstitialLoaded(String adUnitId) {
        return !splashInterAdCache.isEmpty();
    }

    public boolean isSplashOpenInterstitialLoaded(String adUnitId) {
        return !splashOpenInterAdCache.isEmpty();
    }

    /**
     * Schedules the request instead of starting it, with delayTime in milliseconds. A null
     * activity drops the call without telling the caller.
     */
    public void loadInterstitial(Activity activity, int delayTime, String adUnitId,
                                 MediationCaller caller) {
        if (activity == null) {
            return;
        }
        SoftReference<Activity> mRef = new SoftReference<>(activity);
        // Message.obtain reuses a pooled message, and handleMessage reads obj back as an
        // AdMessage.
        Message msg = Message.obtain();
        msg.obj = new AdMessage(mRef.get(), adUnitId, caller);
        msg.what = WHAT_INTERSTITIAL;
        mHandler.sendMessageDelayed(msg, delayTime);
    }

    /**
     * Native loads bypass the handler and the queues and go straight to a new backend on the
     * calling thread.
     */
    public void loadNative(Activity activity, FrameLayout containerView, String adUnitId,
                           MediationCaller caller, int layout) {
        Logger.d("loadNative:" + adUnitId);
        BaseMediation baseMediation = newMediationPlat(activity);
        baseMediation.loadNative(activity, containerView, adUnitId, caller, layout);
    }

    /**
     * Parameter order differs from loadInterstitial: here the unit id comes first and the activity
     * last.
     */
    public void loadReward(String adUnitId, int delayTime, Activity activity,
                           MediationCaller caller) {
        if (activity == null) {
            return;
        }
        SoftReference<Activity> mRef = new SoftReference<>(activity);
        Message msg = Message.obtain();
        msg.obj = new AdMessage(mRef.get(), adUnitId, caller);
        msg.what = WHAT_VIDEO;
        mHandler.sendMessageDelayed(msg, delayTime);
    }

    public void loadSplashInterstitial(Activity activity, int delayTime, String adUnitId,
                                       MediationCaller caller) {
        if (activity == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.obj = new AdMessage(activity, adUnitId, caller);
        msg.what = WHAT_SPLASH_INTERSTITIAL;
        // A delay of 0 still posts to the handler, so the request runs only after the current
        // message on that looper finishes.
        mHandler.sendMessageDelayed(msg, delayTime);
    }

    public void loadSplashOpenInterstitial(Activity activity, int delayTime, String adUnitId,
                                           MediationCaller caller) {
        if (activity == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.obj = new AdMessage(activity, adUnitId, caller);
        msg.what = WHAT_SPLASH_OPEN_INTERSTITIAL;
        mHandler.sendMessageDelayed(msg, delayTime);
    }

    /**
     * Changes only backends built after this call; instances already in a queue keep their
     * platform.
     */
    public void setMediationPlat(int plat) {
        mPlat = plat;
    }

    /**
     * Banners are not queued here. Each call builds a backend and lets it load into the view with
     * containerViewId.
     */
    public void showBanner(Activity activity, int containerViewId, boolean requestNow,
                           String adUnitId, MediationCaller caller) {
        BaseMediation baseMediation = newMediationPlat(activity);
        baseMediation.loadBanner(activity, requestNow, containerViewId, adUnitId, caller);
    }

    /**
     * Does nothing when the queue is empty or the app is in the background. In the background the
     * ad stays queued for a later call, and the caller gets no signal in either case.
     */
    public void showInterstitial(Activity activity, String adUnitId) {
        if (!interAdCache.isEmpty()) {
            if (PackageUtils.isAppForeground(activity)) {
                BaseMediation baseMediation = interAdCache.poll();
                baseMediation.showInterstitial(activity, adUnitId);
            }
        }
    }

    public void showNative(Activity activity, FrameLayout containerView, String adUnitId,
                           MediationCaller caller, int layout) {
        newMediationPlat(activity).showNative(activity, containerView, adUnitId, caller, layout);
    }

    public void showReward(Activity activity, String adUnitId, MediationCaller caller) {
        // If the queue is empty or the app is in the background, the caller gets onAdError with
        // code -1; for example unit id "x" gives the message "no x".
        if (!rewardAdCache.isEmpty() && PackageUtils.isAppForeground(activity)) {
            BaseMediation baseMediation = rewardAdCache.poll();
            baseMediation.showReward(activity, adUnitId, caller);
            // drop the shown ad from the map as well
            synchronized (rewardAdCacheMap) {
                // The map is keyed by adInfo, not by backend, so the key is found by a linear
                // scan. The break right after remove stops the iteration before the modified map
                // could throw ConcurrentModificationException.
                if (rewardAdCacheMap.containsValue(baseMediation)) {
                    for (String key : rewardAdCacheMap.keySet()) {
                        BaseMediation secondMediation = rewardAdCacheMap.get(key);
                        if (secondMediation.equals(baseMediation)) {
                            rewardAdCacheMap.remove(key);
                            break;
                        }
                    }
                }
            }
        } else {
            caller.onAdError(-1, "no " + adUnitId);
        }
    }

    public void showSplashInterstitial(Activity activity, String adUnitId) {
        // Unlike the other show methods, this one makes no foreground check before polling.
        if (!splashInterAdCache.isEmpty()) {
            BaseMediation baseMediation = splashInterAdCache.poll();
            baseMediation.showInterstitial(activity, adUnitId);
        }
    }

    public void showSplashOpenInterstitial(Activity activity, String adUnitId) {
        if (!splashOpenInterAdCache.isEmpty()) {
            // The foreground check comes before poll, so a background call leaves the ad queued.
            if (PackageUtils.isAppForeground(activity)) {
                BaseMediation baseMediation = splashOpenInterAdCache.poll();
                baseMediation.showSplashInterstitial(activity, adUnitId);
            }
        }
    }

    /**
     * Raw-typed static accessors used by the load wrappers in the request methods to reach the
     * queues of the given instance.
     */
    public static ConcurrentLinkedQueue getInterAdCache(APIMediation mediation) {
        return mediation.interAdCache;
    }

    public static ConcurrentLinkedQueue getRewardAdCache(APIMediation mediation) {
        return mediation.rewardAdCache;
    }

    public static LinkedHashMap getRewardAdCacheMap(APIMediation mediation) {
        return mediation.rewardAdCacheMap;
    }

    public static ConcurrentLinkedQueue getSplashInterAdCache(APIMediation mediation) {
        return mediation.splashInterAdCache;
    }

    public static ConcurrentLinkedQueue getSplashOpenInterAdCache(APIMediation mediation) {
        return mediation.splashOpenInterAdCache;
    }
}
