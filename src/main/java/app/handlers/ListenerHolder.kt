/*
 * Holds one untyped target whose kind is fixed by a constructor or by initInterstitial, and each
 * method casts it to the type it needs. The Int constructor builds a container: 6 gives an
 * ArrayList, 7 a LinkedHashSet, 8 an asynchronous main-looper Handler, and any other value a
 * LinkedHashMap. snapshot and putElement expect that map, and removeRoute expects the set. The
 * same class also listens for permission results for a Completed, deletes a PreviewDialog's art on
 * confirm, wraps an MBNewInterstitialHandler, resumes a coroutine continuation from a Task, and
 * forwards MediaView video completion.
 */
package app.handlers

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import app.ads.NativeAdHolder
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import app.callback.Listener
import app.callback.Callback
import app.preview.PreviewDialog
import app.settings.MapElement
import app.settings.SettingsMap
import app.util.AppUtils
import reporting.ErrorReporter
import app.util.OneShotFlags
import com.calvofen.jesus.Completed
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import okhttp3.Route
import oshinoko.anime.coloring.paint.by.number.R
import java.lang.reflect.InvocationTargetException

class ListenerHolder : Listener, Callback, MediaViewListener, OnCompleteListener<Any?> {

    /**
     * No constructor checks what it stores, so a mismatch with the called method surfaces as
     * ClassCastException at that method's cast.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    constructor(kind: Int) {
        when (kind) {
            6 -> target = ArrayList<Any?>()
            7 -> target = LinkedHashSet<Any?>()
            8 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                // From API 28 createAsync is public; below that, reflection reaches the hidden
                // constructor that takes an async flag, and passes true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = Handler.createAsync(mainLooper)
                } else {
                    // Asynchronous Handler constructor is hidden before API 28
                    handler = try {
                        Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                            .newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        // Reflection failures meaning the constructor cannot be used fall back to
                        // an ordinary synchronous main-looper Handler.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // An exception thrown inside the constructor itself is unwrapped:
                        // RuntimeException and Error are rethrown unchanged, and any other cause
                        // is wrapped in a RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                target = handler
            }
            else -> target = LinkedHashMap<Any?, Any?>()
        }
    }

    constructor()

    override fun onCancel() {
    }

    override fun onResult(granted: Boolean) {
        if (granted) {
            val completed = target as Completed
            if (!AppUtils.requestStoragePermission(completed)) {
                ErrorReporter.onPermissionDenied()
                return
            }
            // Same flow as DelegateHandler.onResult, except that savePicture receives true.
            completed.savePicture(true)
        } else {
            ErrorReporter.onPermissionDenied()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun snapshot(): SettingsMap {
        // Requires the LinkedHashMap from the Int constructor; a list, set or handler target
        // throws ClassCastException.
        return SettingsMap(target as LinkedHashMap<String, MapElement>)
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    override fun onConfirm() = deleteArt()

    fun deleteArt() {
        val dialog = target as PreviewDialog
        val itemId = dialog.itemId
        val activity = dialog.activity
        // Files are deleted and the event tracked first, then flags 1, 2 and 3 are set, and only
        // then is the callback told.
        AppUtils.deleteProjectFiles(activity, itemId)
        AppUtils.trackEvent("my_art_delete")
        Toast.makeText(activity, R.string.delete_sucess, Toast.LENGTH_SHORT).show()
        OneShotFlags.getInstance()
        OneShotFlags.setFlag(1)
        OneShotFlags.getInstance()
        OneShotFlags.setFlag(2)
        OneShotFlags.getInstance()
        OneShotFlags.setFlag(3)
        val callback = dialog.callback
        if (callback != null) {
            callback.onDeleted()
        }
        // The close task is started last, on a new thread, after onDeleted has run on the calling
        // thread.
        Thread(androidx.activity.ClosePreviewTask(dialog, 4)).start()
    }

    fun initInterstitial(context: Context, placementId: String, adUnitId: String) {
        // Replaces whatever target held, so any map, set or handler that a constructor placed
        // there is dropped.
        target = MBNewInterstitialHandler(context, placementId, adUnitId)
    }

    fun loadInterstitial() {
        val handler = target as MBNewInterstitialHandler?
        if (handler != null) {
            handler.load()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun putElement(key: String, element: MapElement): MapElement? {
        // Returns the element previously stored under key, or null for a new key; a replaced key
        // keeps its original position in iteration order.
        return (target as LinkedHashMap<String, MapElement>).put(key, element)
    }

    fun setVideoListener(listener: NewInterstitialListener) {
        val handler = target as MBNewInterstitialHandler?
        if (handler != null) {
            handler.setInterstitialVideoListener(listener)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        // A failed task resumes the continuation with its exception and a successful one with its
        // result, while a cancelled task without an exception calls k(null) instead.
        val continuation = target as kotlinx.coroutines.i_2<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.k(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * Only video completion is acted on; these other MediaView events are ignored.
     */
    override fun onEnterFullscreen(view: MediaView?) {
    }

    override fun onExitFullscreen(view: MediaView?) {
    }

    override fun onFullscreenBackground(view: MediaView?) {
    }

    override fun onFullscreenForeground(view: MediaView?) {
    }

    override fun onPause(view: MediaView?) {
    }

    override fun onPlay(view: MediaView?) {
    }

    override fun onVolumeChange(view: MediaView?, volume: Float) {
    }

    override fun onComplete(view: MediaView?) {
        // A null mediationCallback drops the completion event.
        val callback: MediationNativeAdCallback? = (target as NativeAdHolder).mediationCallback
        if (callback != null) {
            callback.onVideoComplete()
        }
    }
}
