/*
 * Runs one of four background jobs, picked by the integer given at construction. Job 0 calls
 * RequestClient methods by name through reflection. Job 1 reloads purchases into PurchaseCache.
 * Job 2 rebuilds SessionTracker's session from default shared preferences. Any other id loads
 * ModelManager's models, either from a private preferences cache or from fetchModels. The jobs
 * share no fields: each one reads and writes global singletons and preferences.
 */
package app.handlers

import android.content.Context
import android.preference.PreferenceManager
import app.billing.PurchaseCache
import app.billing.SubscriptionLoader
import app.core.AppContext
import app.cover.ModelEntry
import app.model.ModelManager
import app.cover.ModelRegistry
import app.session.SessionInfo
import app.session.SessionTracker
import app.session.SourceAppInfo
import guard.ExceptionGuard
import com.calvofen.config.RequestClient
import org.json.JSONObject
import java.util.UUID

class BackgroundTaskRunner(@JvmField val taskId: Int) : Runnable {

    // 0: invoke registered RequestClient methods
    // 1: load in-app and subscription purchases
    // 2: restore the stored session
    // else: refresh cached model settings

    override fun run() {
        when (taskId) {
            0 -> {
                val entries = ModelRegistry.getInstance().requestMap
                try {
                    for (key in entries.keys) {
                        // If a key maps to null, this throws NullPointerException, which the outer
                        // catch prints, and every later entry is skipped.
                        val entry: ModelEntry = entries[key]!!
                        // Looks up a public method named requestName that takes one
                        // RequestClient.Callback and invokes it with the class object as receiver,
                        // which reflection ignores for a static method; an unknown name throws
                        // NoSuchMethodException and also ends the loop.
                        RequestClient::class.java
                            .getMethod(entry.requestName, RequestClient.Callback::class.java)
                            .invoke(RequestClient::class.java, entry.responseCallback)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val context = AppContext.context()
                // In-app purchases are stored with the flag false before subscriptions are even
                // loaded, so a later subscription failure comes after they are stored.
                val inAppPurchases = SubscriptionLoader.loadInAppPurchases(context, PurchaseCache.billingClient)
                PurchaseCache.storePurchases(PurchaseCache.instance, context, inAppPurchases, false)
                val billingClient = PurchaseCache.billingClient
                var subscriptions: ArrayList<String>? = null
                // If ExceptionGuard has disabled SubscriptionLoader or loading throws,
                // subscriptions stays null, and that null is still handed to storePurchases with
                // the flag true.
                if (!ExceptionGuard.isDisabled(SubscriptionLoader::class.java)) {
                    try {
                        val loader = SubscriptionLoader.instance
                        // Purchases of type "subs" are loaded with the shared billing client, and
                        // filterPurchases narrows them to the string list that gets stored.
                        subscriptions = loader.filterPurchases(loader.loadPurchases(context, "subs", billingClient))
                    } catch (th: Throwable) {
                        ExceptionGuard.handle(SubscriptionLoader::class.java, th)
                    }
                }
                PurchaseCache.storePurchases(PurchaseCache.instance, context, subscriptions, true)
            }
            2 -> {
                // A session already in memory is never replaced; restoring happens only when none
                // exists.
                if (SessionTracker.currentSession == null) {
                    var sessionInfo: SessionInfo? = null
                    val preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context())
                    val startTimeLong = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val endTimeLong = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionId = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    // A stored 0 for either time, or a missing id, counts as no saved session, and
                    // currentSession is then assigned null.
                    if (startTimeLong != 0L && endTimeLong != 0L && sessionId != null) {
                        sessionInfo = SessionInfo(startTimeLong, endTimeLong)
                        sessionInfo.interruptionCount =
                            preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        val defaultSharedPreferences =
                            PreferenceManager.getDefaultSharedPreferences(AppContext.context())
                        var sourceApplicationInfo: SourceAppInfo? = null
                        // Source app info is attached only when the calling-package key exists;
                        // otherwise sourceAppInfo is set to null.
                        if (defaultSharedPreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val callingPackage = defaultSharedPreferences.getString(
                                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                null
                            )
                            val openedByAppLink = defaultSharedPreferences.getBoolean(
                                "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                false
                            )
                            sourceApplicationInfo = SourceAppInfo(callingPackage, openedByAppLink)
                        }
                        sessionInfo.sourceAppInfo = sourceApplicationInfo
                        sessionInfo.restoredAt = System.currentTimeMillis()
                        sessionInfo.sessionId = UUID.fromString(sessionId)
                    }
                    SessionTracker.currentSession = sessionInfo
                }
            }
            else -> if (!ExceptionGuard.isDisabled(ModelManager::class.java)) {
                try {
                    val sharedPreferences =
                        AppContext.context().getSharedPreferences("com.facebook.internal.MODEL_STORE", Context.MODE_PRIVATE)
                    val settingsString = sharedPreferences.getString("models", null)
                    var settingsJSONObject: JSONObject =
                        if (settingsString != null && settingsString.length != 0) JSONObject(settingsString) else JSONObject()
                    val timestampInLong = sharedPreferences.getLong("model_request_timestamp", 0L)
                    val requestEnabled =
                        com.facebook.internal.i_2.b(com.facebook.internal.i_2.b_2.ModelRequest)
                    val manager = ModelManager.instance
                    var useCache = false

                    // The cache is reused only if requestEnabled is true, the cache holds at least
                    // one key, the manager is not disabled, and the timestamp is set and recent.
                    // For example, a timestamp 86400000 ms old is under 259200000, so useCache
                    // becomes true, while one 300000000 ms old is not.
                    if (requestEnabled && settingsJSONObject.length() != 0) {
                        if (!ExceptionGuard.isDisabled(manager) && timestampInLong != 0L) {
                            try {
                                // cached models stay valid for three days
                                if (System.currentTimeMillis() - timestampInLong < 259200000L) {
                                    useCache = true
                                }
                            } catch (th: Throwable) {
                                ExceptionGuard.handle(manager, th)
                            }
                        }
                    }
                    if (!useCache) {
                        // A null fetch result returns from run() and leaves the cache and the
                        // manager untouched; a non-null one overwrites both stored values and
                        // restarts the age window at the current time.
                        settingsJSONObject = manager.fetchModels() ?: return
                        sharedPreferences.edit().putString("models", settingsJSONObject.toString())
                            .putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                    }
                    // Settings from either source are added first and enabled only afterwards.
                    manager.addModels(settingsJSONObject)
                    manager.enableModels()
                } catch (e: Exception) {
                } catch (th: Throwable) {
                    ExceptionGuard.handle(ModelManager::class.java, th)
                }
            }
        }
    }
}
