/*
 * One class stands in for many callback interfaces, and each method casts target to the type it
 * needs and forwards to it. kind picks the branch in apply, onAction and the provider callback, so
 * a pairing of kind and target that a branch does not expect fails with a ClassCastException. The
 * provider callback wires Firebase Crashlytics pieces (an analytics listener, a native component,
 * a rollouts subscriber) once each becomes available.
 */
package app.handlers;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.calvofen.jesus.PlayArea;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.vungle.ads.p0_2;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.evaluable.VariableProvider;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.mobile.ads.impl.y41;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import app.dialog.ConfirmDialog;
import app.callback.Callback;
import app.tasks.DelayedAction;
import app.ui.ClickBinder;
import app.util.EffectPlayer;

public final class DispatchingCallback implements ClickBinder.ActionCallback, HeightCalculatorFactory.MeasureTabHeightFn, l.a_2, y41.b_2, com.vungle.ads.internal.g_2.b_2, VariableProvider, BaseDivTabbedCardUi.Input, k9.a_2.a_3, OnSuccessListener, OnCompleteListener, Continuation {
    public final int kind;
    /**
     * Object the callbacks act on; its type depends on which interface method the caller uses.
     */
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This method, get, getTabs, onComplete and onImpression only forward their arguments, with
     * target cast, to one other method.
     */
    @Override
    public void a(y41 source, int code) {
        com.monetization.ads.exo.offline.c_2.a((com.monetization.ads.exo.offline.c_2) this.target, source, code);
    }

    @Override
    public Object apply(Object obj) {
        // kind 2 combines target with a tl value; every other kind treats target as a native ad
        // and obj as a JSONArray.
        switch (kind) {
            case 2: {
                return com.applovin.impl.sdk.ad.b_2.X((com.applovin.impl.sdk.ad.b_2) target, (tl) obj);
            }
            default: {
                return AppLovinNativeAdImpl.a((AppLovinNativeAdImpl) target, (JSONArray) obj);
            }
        }
    }

    @Override
    public void onAction() {
        Object obj = this.target;
        // kind 0 plays the effect and shows the exit dialog; any other kind treats target as a
        // ConfirmDialog.
        switch (this.kind) {
            case 0: {
                PlayArea area = (PlayArea) obj;
                area.getClass();
                EffectPlayer.instance.playEffect();
                area.showExitDialog();
                return;
            }
            default: {
                ConfirmDialog dialog = (ConfirmDialog) obj;
                Callback holder = dialog.holder;
                // The confirm callback is optional; the delayed action is posted even without it.
                if (holder != null) {
                    holder.onConfirm();
                }

                // The Handler binds to the calling thread's looper, so this must run on a looper
                // thread such as the main thread; DelayedAction runs 100 ms later.
                new Handler().postDelayed(new DelayedAction(dialog, 4), 100L);
                return;
            }
        }
    }

    @Override
    public Object get(String str) {
        return ExpressionResolverImpl.a((ExpressionResolverImpl) target, str);
    }

    @Override
    public List getTabs() {
        return DivTabsBinder.a((ArrayList) target);
    }

    @Override
    public void onComplete(Task task) {
        r9.d_2.a((Intent) target);
    }

    @Override
    public void onImpression(View view) {
        p0_2.d((p0_2) target, view);
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        messaging.getClass();
        CloudMessage message = (CloudMessage) obj;
        // A null message ends here; otherwise its intent is passed on, and the proxied
        // notification data is awaited by a new kind 11 instance on messaging.g.
        if (message != null) {
            r9.m_2.b(message.getIntent());
            Task notificationData = messaging.d.c.getProxiedNotificationData();
            DispatchingCallback listener = new DispatchingCallback(messaging, 11);
            notificationData.addOnSuccessListener(messaging.g, listener);
        }

    }

    /**
     * Each completed task counts the latch down once, releasing waiters when the count reaches
     * zero; the continuation's result is null.
     */
    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public void a(k9.b_2 provider) {
        switch (this.kind) {
            case 8: {
                o8.a_2 proxy = (o8.a_2) target;
                proxy.getClass();
                p8.e_2 logger = p8.e_2.a;
                logger.b("AnalyticsConnector now available.");
                j8.a_2 connector = (j8.a_2) provider.get();
                q8.e_2 eventLogger = new q8.e_2(connector);
                o8.b_2 analyticsListener = new o8.b_2();
                // Registers under origin clx first and falls back to crash; a null result means no
                // listener was registered under that origin.
                j8.b_2 registration = connector.d("clx", analyticsListener);
                if (registration == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                    }

                    registration = connector.d("crash", analyticsListener);
                    if (registration != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                    }
                }

                if (registration != null) {
                    logger.b("Registered Firebase Analytics listener.");
                    q8.d_2 receiver = new q8.d_2();
                    q8.c_2 timedLogger = new q8.c_2(eventLogger, TimeUnit.MILLISECONDS);
                    // Under the proxy's lock, every handler already queued in proxy.c is handed to
                    // the new receiver before the receiver and logger are installed on both the
                    // listener and the proxy, so the replay and the swap act as one step to other
                    // code that locks proxy.
                    synchronized (proxy) {
                        for (r8.a_2 handler : (ArrayList<r8.a_2>) proxy.c) {
                            receiver.b(handler);
                        }

                        analyticsListener.b = receiver;
                        analyticsListener.a = timedLogger;
                        proxy.b = receiver;
                        proxy.a = timedLogger;
                    }
                } else {
                    // Reached when both origins returned null.
                    logger.d(null, "Could not register Firebase Analytics listener; a listener is already registered.");
                }
                break;
            }
            case 9: {
                p8.b_2 nativeHolder = (p8.b_2) target;
                nativeHolder.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                p8.a_2 nativeComponent = (p8.a_2) provider.get();
                // Stores the native component for later readers of nativeHolder.b.
                nativeHolder.b.set(nativeComponent);
                break;
            }
            // Any kind other than 8 and 9 treats target as a rollouts subscriber and hands it to
            // the provided object.
            default: {
                ((ka.a_2) provider.get()).a((p8.c_2) target);
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                }
            }
        }

    }
}
