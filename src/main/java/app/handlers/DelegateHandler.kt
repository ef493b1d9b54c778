/*
 * Wraps a single untyped target and casts it to whatever type each method needs, so one class
 * serves as a permission listener, a product-details listener, an ad impression publisher and a
 * cached-settings reader. Each method needs a matching target: an AdSession for publishImpression,
 * a Completed for onResult, a File for readCachedSettings and a BillingManager for
 * onProductDetailsResponse. A mismatch throws ClassCastException, except in readCachedSettings,
 * which logs it and returns null. The Bundle constructor stores whatever
 * com.facebook.internal.c0_2.a builds from the action and parameters; the no-arg constructor
 * leaves target null.
 */
package app.handlers

import android.os.Bundle
import android.util.Log
import app.ads.AdLogger
import app.ads.AdSession
import app.ads.BillingManager
import app.core.AppContext
import org.greenrobot.eventbus.EventBus
import app.callback.Listener
import app.util.AppUtils
import reporting.ErrorReporter
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.calvofen.jesus.Completed
import com.calvofen.jesus.item.PurchaseEntity
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream

open class DelegateHandler : Listener, ProductDetailsResponseListener {

    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    constructor(action: String, parameters: Bundle?) {
        val params = parameters ?: Bundle()
        val actions = com.facebook.internal.n_2.values()
        val rawValues = ArrayList<String>(actions.size)
        for (gamingAction in actions) {
            rawValues.add(gamingAction.rawValue)
        }
        // Gaming actions are served from the fb.gg authority, all others from the regular dialog authority
        target = if (rawValues.contains(action)) {
            // This branch puts the action before "/dialog/", while the other branch puts the API
            // version first; for action "x" the paths are "x/dialog/" and apiVersion +
            // "/dialog/x".
            com.facebook.internal.c0_2.a(String.format("%s", "fb.gg"), action + "/dialog/", params)
        } else {
            com.facebook.internal.c0_2.a(
                com.facebook.internal.y_2.a(),
                AppContext.apiVersion() + "/dialog/" + action,
                params
            )
        }
    }

    constructor()

    fun publishImpression() {
        val session = target as AdSession
        AdLogger.checkNotFinished(session)
        AdLogger.checkStarted(session)
        // A failed start is swallowed; if the session still does not report started, the method
        // returns without sending anything.
        if (!session.isStarted()) {
            try {
                session.start()
            } catch (e: Exception) {
            }
        }
        if (session.isStarted()) {
            // This makes the impression one-shot: the flag is set only after publish returns, so
            // only a call after a successful send throws.
            if (session.impressionSent) {
                throw IllegalStateException("Impression event can only be sent once")
            }
            AdLogger.publish(session.publisher.view(), "publishImpressionEvent")
            session.impressionSent = true
        }
    }

    override fun onResult(granted: Boolean) {
        if (granted) {
            val completed = target as Completed
            // Granted permission is not enough on its own: requestStoragePermission must also
            // return true, or the outcome is reported as a denial and nothing is saved.
            if (!AppUtils.requestStoragePermission(completed)) {
                ErrorReporter.onPermissionDenied()
                return
            }
            completed.savePicture(false)
        } else {
            ErrorReporter.onPermissionDenied()
        }
    }

    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var settings: JSONObject? = null
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (file.exists()) {
                stream = FileInputStream(file)
                // The whole file is parsed as one JSON object; an empty or malformed file is
                // caught, logged, and yields null.
                settings = JSONObject(CommonUtils.readStream(stream))
            } else if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // Runs on every path, so an opened stream is closed even when parsing fails.
            CommonUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
        return settings
    }

    override fun onProductDetailsResponse(result: BillingResult, list: MutableList<ProductDetails>?) {
        target as BillingManager
        // A non-empty list posts PurchaseEntity with 2 and the details; a null or empty list posts
        // it with 1 alone, whatever the BillingResult says.
        if (list != null && !list.isEmpty()) {
            EventBus.getDefault().post(PurchaseEntity(2, list))
        } else {
            EventBus.getDefault().post(PurchaseEntity(1))
        }
    }
}
