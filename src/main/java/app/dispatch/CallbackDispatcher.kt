/*
 * Runs one deferred callback per instance. The kind picks the branch, and target and argument are
 * cast to the types that branch needs, so a mismatched pair fails with ClassCastException only
 * when run() executes. Most branches hand the pair to a single call. Kinds 1, 15, 16 and 18 carry
 * their own logic: batch completion, gauge collection, rescheduling an indexing timer, and sending
 * an app event behind crash guards. Any kind outside 0 to 18 treats target as a Runnable and
 * reports its Exception to a future completer.
 */
package app.dispatch

import android.adservices.topics.GetTopicsRequest
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.util.Pair
import android.view.MotionEvent
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.GraphRequest
import com.google.firebase.perf.util.Timer
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.f0
import com.vungle.ads.p1_2
import crashguard.CrashShield
import executors.DelegatingFuture
import gauges.GaugeCollector
import indexing.ViewIndexTracker
import ondevice.OnDeviceProcessing
import ondevice.RemoteEventService
import outcomes.OutcomeHandler
import outcomes.OutcomeRecord
import progress.RequestBatch
import sdkcore.Response
import java.util.ArrayList
import java.util.TimerTask

/**
 * kind, target and argument are fixed at construction and read only by run(), which may be called
 * more than once on the same instance.
 */
class CallbackDispatcher (
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            1 -> {
                // Kind 1 treats target as a list of pairs, each holding a request callback and its
                // Response. Every per-request callback fires before any batch callback, so batch
                // listeners run after all responses have been delivered.
                val pairs = target as ArrayList<*>
                val requestBatch = argument as RequestBatch
                for (entry in pairs) {
                    val pair = entry as Pair<*, *>
                    (pair.first as GraphRequest.b_2).b((pair.second as Response))
                }
                // Each callback in the batch's callbacks receives the same RequestBatch once, in
                // iteration order.
                val callbacks = requestBatch.callbacks
                for (callback in callbacks) {
                    callback.onBatchCompleted(requestBatch)
                }
            }
            2 -> com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2, argument as MotionEvent)
            3 -> NativeCrashReporter.a(target as NativeCrashReporter, argument as com.applovin.impl.sdk.e_2.b_2)
            4 -> com.applovin.impl.sdk.j_2.s(target as com.applovin.impl.sdk.j_2, argument as AppLovinSdk.SdkInitializationListener)
            5 -> com.applovin.impl.sdk.j_2.o(target as com.applovin.impl.sdk.j_2, argument as AppLovinSdkInitializationConfiguration)
            6 -> com.applovin.impl.sdk.l_2.a(target as com.applovin.impl.sdk.l_2, argument as AppLovinBidTokenCollectionListener)
            7 -> com.applovin.impl.sdk.nativeAd.b_2.e(target as com.applovin.impl.sdk.nativeAd.b_2, argument as AppLovinNativeAdImpl)
            8 -> com.applovin.impl.sdk.s_2.d(target as com.applovin.impl.sdk.s_2, argument as GetTopicsRequest)
            9 -> {
                val view = target as ImageView
                ImageViewUtils.c(argument as Uri, view)
            }
            10 -> AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener, argument as AppLovinAd)
            11 -> ShowOperationState.d(target as ShowOperationState, argument as UnityAds.UnityAdsShowCompletionState)
            12 -> com.vungle.ads.internal.h_2.c(target as f0, argument as p1_2)
            13 -> com.vungle.ads.internal.network.e_2.a(target as com.vungle.ads.internal.network.e_2, argument as String)
            14 -> com.vungle.ads.internal.util.a_2.b(target as Context, argument as com.vungle.ads.internal.util.a_2)
            15 -> {
                val gaugeCollector = target as GaugeCollector
                // Kind 15 passes the Timer to collectReading. A null result is dropped, so
                // readings only grows by non-null entries.
                val reading = gaugeCollector.collectReading((argument as Timer))
                if (reading != null) {
                    gaugeCollector.readings.add(reading)
                }
            }
            16 -> {
                val indexingTracker = target as ViewIndexTracker
                val timerTask = argument as TimerTask
                // Kind 16 does nothing while CrashShield flags ViewIndexTracker. A Throwable that
                // escapes the inner block is reported to CrashShield for that class instead of
                // propagating.
                if (!CrashShield.isObjectCrashing(ViewIndexTracker::class.java)) {
                    try {
                        // Replace any running indexing timer with a new one ticking every second
                        try {
                            val current = indexingTracker.indexingTimer
                            current?.cancel()
                            // lastDigest is reset together with the timer, so no value from the
                            // previous schedule carries into the new one.
                            indexingTracker.lastDigest = null
                            val timer = java.util.Timer()
                            // A delay of 0 runs the task at once and then every 1000 ms. A
                            // java.util.Timer rejects a TimerTask that was already scheduled or
                            // cancelled, so each kind 16 dispatch needs a fresh task, or the
                            // schedule call throws and the error is logged below.
                            timer.scheduleAtFixedRate(timerTask, 0L, 1000L)
                            indexingTracker.indexingTimer = timer
                        } catch (e: Exception) {
                            Log.e(ViewIndexTracker.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(ViewIndexTracker::class.java, e)
                    }
                }
            }
            17 -> {
                val record = argument as OutcomeRecord
                (target as OutcomeHandler).handle(record)
            }
            18 -> {
                val applicationId = target as String
                val appEvent = argument as com.facebook.appevents.c_2
                // Kind 18 has two nested guards, one for OnDeviceProcessing and one for
                // RemoteEventService. If either class is flagged as crashing, the send is skipped,
                // and a Throwable is reported against the class whose block caught it.
                if (!CrashShield.isObjectCrashing(OnDeviceProcessing::class.java)) {
                    try {
                        // The single event is wrapped in a one-element list and sent as
                        // CUSTOM_APP_EVENTS for the given application id.
                        val events = listOf(appEvent)
                        if (!CrashShield.isObjectCrashing(RemoteEventService::class.java)) {
                            try {
                                RemoteEventService.instance.sendEvents(
                                    RemoteEventService.EventType.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    events
                                )
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(RemoteEventService::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(OnDeviceProcessing::class.java, e)
                    }
                }
            }
            else -> {
                // Fallback for every other kind. Only an Exception reaches the completer through
                // setException; an Error thrown by the Runnable is not caught and propagates to
                // the thread running this dispatcher.
                val runnable = target as Runnable
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (argument as DelegatingFuture.Completer).setException(e)
                }
            }
        }
    }

}
