/*
 * Lets one Runnable class carry many small deferred calls. taskCode picks a branch, and target and
 * arg are cast to whatever that branch needs, so a code paired with the wrong values fails with
 * ClassCastException only when run. Several branches check ExceptionGuard first: they skip the
 * work when the guard reports the class disabled and hand any Throwable to the guard instead of
 * letting it escape. Other branches complete a TaskCompletionSource or count down a latch so a
 * waiting caller can continue. Any code not listed, including negative ones, reaches the app-start
 * metric branch.
 */
package dispatch

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.widget.ImageView
import background.IntentProcessor
import background.ResultSource
import billing.PurchaseHistoryQuery
import com.applovin.impl.p9
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.s_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinSdk
import com.facebook.AccessToken
import com.facebook.appevents.cloudbridge.e_2
import com.facebook.internal.c0_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.vungle.ads.p1_2
import com.vungle.ads.u_2
import com.vungle.ads.y_2
import com.yandex.mobile.ads.impl.k5_2
import com.yandex.mobile.ads.impl.z2_2
import delivery.DefaultTransport
import delivery.DeliveryRuntime
import eventlog.ParameterEvents
import eventlog.TreeSender
import events.Event
import events.EventHandler
import gauges.SampleCollector
import guard.ExceptionGuard
import logging.LogTags
import perfcache.PreferenceCache
import perfmodel.AppState
import perfmodel.TraceMetric
import progress.AppContext
import transport.SendPriority
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

// Runs one of several deferred actions, selected by taskCode.
class TaskRunnable(
    val taskCode: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {

    override fun run() {
        when (taskCode) {

            // Passes false as wantsReschedule, telling the scheduler the job is done and should
            // not run again.
            0 -> {
                val jobService = target as JobInfoSchedulerService
                            val params = arg as JobParameters
                            jobService.jobFinished(params, false)
                        }

            1 -> {
                val ad = arg as AppLovinAd
                            val view = target as com.applovin.impl.adview.a_2
                            com.applovin.impl.adview.a_2.o(view, ad)
                        }

            2 -> {
                val webView = arg as WebView
                            val view = target as com.applovin.impl.adview.a_2
                            com.applovin.impl.adview.a_2.u(view, webView)
                        }

            3 -> AppLovinAdServiceImpl.c(
                            target as AppLovinAdServiceImpl,
                            arg as p9
                        )

            4 -> com.applovin.impl.sdk.j_2.i(
                            target as com.applovin.impl.sdk.j_2,
                            arg as AppLovinSdk.SdkInitializationListener
                        )

            5 -> com.applovin.impl.sdk.j_2.p(
                            target as com.applovin.impl.sdk.j_2,
                            arg as String
                        )

            6 -> s_2.e(
                            target as s_2,
                            arg as List<*>?
                        )

            7 -> ImageViewUtils.g(target as Uri, arg as ImageView)

            8 -> {
                            val appId = target as com.facebook.appevents.a_2
                            val events = arg as com.facebook.appevents.s_2
                            // Skips the call entirely while the guard reports g_2 disabled.
                            // Throwables are caught and given to the guard rather than thrown from
                            // run().
                            if (!ExceptionGuard.isDisabled(com.facebook.appevents.g_2::class.java)) {
                                try {
                                    com.facebook.appevents.h_2.a(appId, events)
                                } catch (th: Throwable) {
                                    ExceptionGuard.handleThrowable(com.facebook.appevents.g_2::class.java, th)
                                }
                            }
                        }

            // Re-queues only when code is absent from e_2.a but present in e_2.b. The events are
            // inserted at the front of e_2.b().
            9 -> {
                            val processedEvents = arg as List<Nothing>
                            val code = target as Int?

                            if (code !in e_2.a && code in e_2.b) {
                                // e_2.e counts re-queues. Starting from 0, five qualifying runs
                                // add events and raise it to 5, and the sixth clears the list and
                                // resets it to 0.
                                if (e_2.e >= 5) {
                                    e_2.b().clear()
                                    e_2.e = 0
                                } else {
                                    e_2.b().addAll(0, processedEvents)
                                    e_2.e++
                                }
                            }
                        }

            10 -> com.monetization.ads.banner.c_2.b(
                            target as com.monetization.ads.banner.c_2,
                            arg as z2_2
                        )

            11 -> com.monetization.ads.banner.e_2.a(
                            target as com.monetization.ads.banner.e_2,
                            arg as k5_2
                        )

            12 -> com.monetization.ads.exo.drm.f_2.a_2.a(
                            target as com.monetization.ads.exo.drm.f_2.a_2,
                            arg as com.monetization.ads.exo.drm.f_2
                        )

            13 -> BiddingBaseManager.a(
                            target as BiddingBaseManager,
                            arg as BiddingSignals
                        )

            14 -> u_2.a(
                            target as u_2,
                            arg as p1_2
                        )

            15 -> y_2.a.b(
                            target as y_2,
                            arg as p1_2
                        )

            // collect may return null. Only non-null samples are appended to samples.
            16 -> {
                            val collector = target as SampleCollector
                            val timer = arg as Timer
                            collector.collect(timer)?.let { sample ->
                                collector.samples.add(sample)
                            }
                        }

            // Builds a new k_2 from the application context on every run and sends params under
            // eventName, guarded like branch 8.
            17 -> {
                            val eventName = target as String
                            val params = arg as Bundle
                            if (!ExceptionGuard.isDisabled(ParameterEvents::class.java)) {
                                try {
                                    com.facebook.appevents.k_2(AppContext.getApplicationContext(), null).d(params, eventName)
                                } catch (th: Throwable) {
                                    ExceptionGuard.handleThrowable(ParameterEvents::class.java, th)
                                }
                            }
                        }

            // A disabled guard returns from run() at once. Otherwise the tree's UTF-8 bytes are
            // passed to c0_2.t with "MD5".
            18 -> {
                            val tree = target as String
                            val caller = arg as TreeSender
                            if (ExceptionGuard.isDisabled(TreeSender::class.java)) return
                            try {
                                val treeHash = c0_2.t(
                                    "MD5",
                                    tree.toByteArray(Charsets.UTF_8)
                                )

                                val currentAccessToken = AccessToken.b_2.b()

                                // Sends only when the hash is null or differs from lastTreeHash,
                                // so an unchanged tree is not resent. The hash, possibly null,
                                // goes with the request.
                                if (treeHash == null || treeHash != caller.lastTreeHash) {
                                    val request = TreeSender.RequestFactory.build(
                                        tree,
                                        currentAccessToken,
                                        AppContext.getApplicationId()
                                    )

                                    caller.sendTree(request, treeHash)
                                }
                            } catch (th: Throwable) {
                                ExceptionGuard.handleThrowable(TreeSender::class.java, th)
                            }
                        }

            19 -> {
                            val caller = target as PurchaseHistoryQuery
                            val callback = arg as Runnable
                            if (ExceptionGuard.isDisabled(PurchaseHistoryQuery::class.java)) return
                            try {
                                // Passes a new list copied from pendingItems, so later changes to
                                // that collection do not alter the query.
                                caller.queryDetails(ArrayList(caller.pendingItems), callback)
                            } catch (th: Throwable) {
                                ExceptionGuard.handleThrowable(PurchaseHistoryQuery::class.java, th)
                            }
                        }

            20 -> {
                            // Only the entry's key is used as the handler, and its value is
                            // ignored.
                            val observer = (target as Map.Entry<*, *>).key as EventHandler
                            val event = arg as Event
                            observer.handle(event)
                        }

            21 -> {
                            IntentProcessor.process(arg as Intent)
                        }

            // Any Exception from compute() becomes the task's failure. setResult and setException
            // throw if the task is already complete.
            22 -> {
                            val completion = arg as TaskCompletionSource<Any?>
                            val source = target as ResultSource
                            try {
                                completion.setResult(source.compute())
                            } catch (e: Exception) {
                                completion.setException(e)
                            }
                        }

            // Opens the preferences only once. A later run, or one with a null context, leaves the
            // cache unchanged.
            23 -> {
                            val cache = target as PreferenceCache
                            val context = arg as Context?

                            if (cache.sharedPreferences == null && context != null) {
                                cache.sharedPreferences = context.getSharedPreferences(
                                    "FirebasePerfSharedPrefs",
                                    Context.MODE_PRIVATE
                                )
                            }
                        }

            // The latch is counted down on the normal path and in the Exception handler, so a
            // waiter is released after a failed schedule too.
            24 -> {
                            val caller = target as ReportSenderRef
                            val countDownLatch = arg as CountDownLatch
                            try {
                                val transport = caller.transport
                                val priority = SendPriority.HIGHEST

                                // Only a DefaultTransport is scheduled; any other transport is
                                // logged at WARN and skipped.
                                if (transport is DefaultTransport) {

                                    // The destination is given HIGHEST priority before it is
                                    // handed to the scheduler with 1.
                                    val destination = transport.destination.withPriority(priority)

                                    DeliveryRuntime.getInstance().scheduler.schedule(destination, 1)
                                } else {
                                    val tag = LogTags.tag("ForcedSender")
                                    if (Log.isLoggable(tag, Log.WARN)) {
                                        Log.w(
                                            tag,
                                            String.format("Expected instance of `TransportImpl`, got `%s`.", transport)
                                        )
                                    }
                                }
                                countDownLatch.countDown()
                            } catch (e: Exception) {
                                countDownLatch.countDown()
                            }
                        }

            else -> {
                            // Builds the metric from the builder and passes it to
                            // appStartTrace.c.c together with FOREGROUND_BACKGROUND.
                            val appStartTrace = target as AppStartTrace

                            val builderArg = arg as TraceMetric.Builder

                            val metric = builderArg.build()

                            AppState.FOREGROUND_BACKGROUND.apply {
                                appStartTrace.c.c(metric, this)
                            }
                        }
        }
    }
}

/**
 * Shortens reports.ReportSender for the cast in branch 24.
 */
private typealias ReportSenderRef = reports.ReportSender
