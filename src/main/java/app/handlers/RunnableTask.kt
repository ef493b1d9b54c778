/*
 * Kind 0 shows a replayable paint preview, and the class also serves as the paint-result callback
 * that reposts itself to the UI thread. Kinds 1, 2, 3, 5 and 7 forward their three values to one
 * call each. Kind 4 refreshes cached app settings and gatekeepers and may start automatic event
 * logging. Kind 6 wraps a gauge metric in a record and sends it. Any other kind submits a wrapped
 * command to a delegate executor.
 */
package app.handlers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.fragment.app.v0_2
import app.listener.PaintResultCallback
import com.applovin.impl.f9_2
import com.applovin.impl.ge_2
import com.applovin.impl.q1_2
import com.applovin.impl.q5_2
import com.applovin.impl.sdk.e0_2
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.calvofen.jesus.Completed
import com.facebook.internal.c0_2
import com.facebook.internal.i_2
import com.facebook.internal.k_2
import com.facebook.internal.l_2
import com.facebook.internal.m_2
import com.google.android.gms.common.util.BiConsumer
import guard.ExceptionGuard
import executors.DelegatingExecutor
import executors.DelegatingFuture
import java.io.File
import java.util.concurrent.Executor
import lifecycle.AutoEventLogger
import lifecycle.LifecycleTracker
import metrics.AppState
import metrics.GaugeMetric
import metrics.MetricRecord
import ondevice.OnDeviceProcessing
import org.json.JSONException
import org.json.JSONObject
import sdkcore.SdkContext
import sdkcore.SdkException
import sdkcore.UserSettings
import transport.MetricTransport

/**
 * Runs one deferred action chosen by kind. first, second and third are cast to whatever that
 * branch expects.
 */
class RunnableTask (
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Runnable, PaintResultCallback {

    /** Kind 0 as Completed's preview load callback: a loaded preview is set up on the UI thread. */
    override fun onPaintLoaded(result: Int) {
        // Results -1 and -2 are ignored. Any other value posts this instance to the UI thread, so
        // run() executes there with whatever kind it was built with.
        if (result != -1 && result != -2) (first as Completed).runOnUiThread(this)
    }

    override fun run() {
        when (kind) {
            0 -> {
                val activity = first as Completed
                // The block is skipped entirely when paintPreview is null. Otherwise the live
                // preview and replay button are shown, the static image is hidden, and the
                // replay starts.
                activity.paintPreview?.apply {
                    // second and third are strings given to the preview as filled ids and sort
                    // colors. Autoplay starts only when paintTask is non-null.
                    setFilledIds(second as String)
                    setAllSortColors(third as String)
                    setAutoPlayListener(AutoPlayHandler(activity))
                    activity.replayButton.visibility = View.VISIBLE
                    visibility = View.VISIBLE
                    activity.previewImage.visibility = View.GONE
                    paintTask?.setAutoPlay(true)
                }
            }
            1 -> {
                val parameters = second as MaxAdapterResponseParameters
                val activity = third as Activity
                com.applovin.impl.mediation.g_2.o(first as com.applovin.impl.mediation.g_2, parameters, activity)
            }
            2 -> {
                val adapter = second as ge_2
                val initCompletionHandler = third as Runnable
                com.applovin.impl.mediation.g_2.u(first as com.applovin.impl.mediation.g_2, adapter, initCompletionHandler)
            }
            3 -> {
                val adapter = second as f9_2
                val sdk = third as q5_2
                q1_2.a_2.i(first as q1_2.a_2, adapter, sdk)
            }
            4 -> {
                val context = first as Context
                val cachedSettingsKey = second as String
                val applicationId = third as String
                // Kind 4 first reads the cached settings JSON stored under cachedSettingsKey. A
                // value rejected by c0_2.z, or one that fails to parse, leaves settings null.
                val preferences = context.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", Context.MODE_PRIVATE)
                var settings: l_2? = null
                val settingsJSONString = preferences.getString(cachedSettingsKey, null)
                if (!c0_2.z(settingsJSONString)) {
                    var settingsJSON: JSONObject? = null
                    try {
                        settingsJSON = JSONObject(checkNotNull(settingsJSONString))
                    } catch (e: JSONException) {
                        // a malformed cached value is treated as missing
                    }
                    if (settingsJSON != null) {
                        settings = m_2.e(applicationId, settingsJSON)
                    }
                }
                // The cached entry is then overwritten with the JSON returned by m_2.a(), after
                // that JSON is passed to m_2.e. So settings above still reflects what was cached
                // before this run.
                val settingsJSON = m_2.a()
                m_2.e(applicationId, settingsJSON)
                preferences.edit().putString(cachedSettingsKey, settingsJSON.toString()).apply()
                if (settings != null) {
                    val updateMessage = settings.j
                    // The update message from the cached settings is logged at most once while
                    // m_2.g stays true. m_2.g is set before logging, and a null or empty message
                    // is skipped.
                    if (!m_2.g && updateMessage != null && updateMessage.isNotEmpty()) {
                        m_2.g = true
                        Log.w(m_2.b, updateMessage)
                    }
                }
                val gatekeepersJSON = k_2.a()
                val gateKeepersPreferences: SharedPreferences = SdkContext.getApplicationContext().getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", Context.MODE_PRIVATE)
                // The key embeds the application id, so id 123 is stored under
                // com.facebook.internal.APP_GATEKEEPERS.123, giving one entry per app.
                val gateKeepersKey: String = String.format("com.facebook.internal.APP_GATEKEEPERS.%s", applicationId)
                gateKeepersPreferences.edit().putString(gateKeepersKey, gatekeepersJSON.toString()).apply()
                k_2.d(applicationId, gatekeepersJSON)
                val sdkContext = SdkContext.getApplicationContext()
                val sdkApplicationId = SdkContext.getApplicationId()
                // Automatic logging needs an Application context; any other context only logs a
                // warning. An uninitialized SDK throws SdkException here, so tracking and the
                // final state update below do not run.
                if (UserSettings.isAutoLogAppEventsEnabled()) {
                    if (sdkContext is Application) {
                        val application = sdkContext
                        if (!SdkContext.initialized.get()) {
                            throw SdkException("The Facebook sdk must be initialized before calling activateApp")
                        }
                        // e0_2(1) is submitted only while com.facebook.appevents.b_2.e is false.
                        // k_2.a_2.d() runs first when k_2.b() returns null, and checkNotNull
                        // throws if it is still null.
                        if (!com.facebook.appevents.b_2.e) {
                            if (com.facebook.appevents.k_2.b() == null) {
                                com.facebook.appevents.k_2.a_2.d()
                            }
                            val executor: Executor = checkNotNull(com.facebook.appevents.k_2.b())
                            executor.execute(e0_2(1))
                        }
                        if (!ExceptionGuard.isObjectCrashing(com.facebook.appevents.t_2::class.java)) {
                            try {
                                if (!com.facebook.appevents.t_2.d.get()) {
                                    com.facebook.appevents.t_2.a.b()
                                }
                            } catch (e: Throwable) {
                                ExceptionGuard.handleThrowable(com.facebook.appevents.t_2::class.java, e)
                            }
                        }
                        if (!ExceptionGuard.isObjectCrashing(SdkContext::class.java)) {
                            try {
                                val applicationContext = application.applicationContext
                                if (applicationContext != null) {
                                    // The runnable built from applicationContext is not submitted
                                    // when k_2.b reports app_events_killswitch for this
                                    // application id.
                                    if (!k_2.b(
                                            "app_events_killswitch",
                                            SdkContext.getApplicationId(),
                                            false
                                        )) {
                                        SdkContext.getExecutor().execute(v0_2(1, applicationContext, sdkApplicationId))
                                    }
                                    // On-device processing is queued only when the i_2 feature
                                    // check, OnDeviceProcessing.isEnabled() and its crash guard
                                    // all pass. Each guarded block reports its Throwable to
                                    // ExceptionGuard for its own class.
                                    if (i_2.b(i_2.b_2.OnDeviceEventProcessing) && OnDeviceProcessing.isEnabled()
                                        && !ExceptionGuard.isObjectCrashing(OnDeviceProcessing::class.java)) {
                                        try {
                                            val onDeviceContext = SdkContext.getApplicationContext()
                                            SdkContext.getExecutor().execute(androidx.emoji2.text.h_2(onDeviceContext, sdkApplicationId))
                                        } catch (e: Throwable) {
                                            ExceptionGuard.handleThrowable(OnDeviceProcessing::class.java, e)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                ExceptionGuard.handleThrowable(SdkContext::class.java, e)
                            }
                        }
                        LifecycleTracker.startTracking(application, sdkApplicationId)
                    } else Log.w(AutoEventLogger.TAG, "Automatic logging of basic events will not happen, " +
                                "because FacebookSdk.getApplicationContext() returns object that is not instance of android.app.Application." +
                                " Make sure you call FacebookSdk.sdkInitialize() from Application class and pass application context.")
                }
                // The state becomes SUCCESS only when m_2.d holds an entry for this application
                // id, otherwise ERROR. m_2.a.g() runs afterwards either way.
                m_2.e.set(if (m_2.d.containsKey(applicationId)) m_2.a_2.SUCCESS else m_2.a_2.ERROR)
                m_2.a.g()
            }
            5 -> {
                val request = second as com.vungle.ads.internal.downloader.c_2
                val assetFile = third as File
                com.vungle.ads.internal.load.e_2.b.a(first as com.vungle.ads.internal.downloader.a_2.a_3, request, assetFile)
            }
            6 -> {
                val transport = first as MetricTransport
                val builder = MetricRecord.newBuilder()
                // Kind 6 builds a fresh MetricRecord on every run, so each GaugeMetric is sent in
                // its own record together with the given AppState.
                builder.setGaugeMetric(second as GaugeMetric)
                transport.send(builder, third as AppState)
            }
            7 -> {
                // Generic type arguments are erased at runtime, so this cast checks only that
                // first is a BiConsumer; the key and value casts are the ones that can fail here.
                val operation = first as BiConsumer<String, com.google.firebase.remoteconfig.internal.b_2>
                val key = second as String
                val value = third as com.google.firebase.remoteconfig.internal.b_2
                operation.accept(key, value)
            }
            else -> {
                val executor = first as DelegatingExecutor
                val completer = third as DelegatingFuture.Completer
                val command = second as Runnable
                // The command and completer are wrapped together and passed to the delegate
                // executor, so the command runs on the delegate's threads rather than on the
                // caller's.
                executor.delegate.execute(androidx.fragment.app.h_2(24, command, completer))
            }
        }
    }

}
