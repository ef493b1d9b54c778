/*
 * Lets one context value serve many callback interfaces. Most methods cast context and forward to
 * a single call that takes it, and create() hands it back unchanged. then(Task) copies a finished
 * task's outcome into a TaskCompletionSource. then(result) ignores its input and returns an
 * already completed task holding context.
 */
package dispatch

import app.tasks.DelayedAction
import android.os.Bundle
import android.os.Handler
import com.applovin.impl.tl
import com.applovin.impl.vb_2
import com.facebook.internal.g0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.config.RemoteConfigManager
import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi
import com.yandex.mobile.ads.impl.ji
import components.InstanceContainer
import components.InstanceFactory
import app.dialog.AppInstallDialog
import app.dialog.WatchRewardAdDialog
import app.dialog.ExitDialog
import download.Downloader
import mapping.Mapper
import progress.SdkException
import storage.StoreTask
import sync.StoreGuard

/**
 * One adapter for many callback interfaces; mode affects only onAction(), while every other method casts
 * context to the type it needs.
 */
class QuitClickListener(
    val context: Any?,
    val mode: Int
) : app.ui.ClickBinder.ActionCallback,
    StoreGuard.GuardedBlock,
    vb_2.a_2,
    Mapper,
    g0_2.b_2,
    ji.a_2,
    BaseDivTabbedCardUi.Input<Nothing>,
    SuccessContinuation<Any?, Any?>,
    InstanceFactory,
    Continuation<Any?, Any?>,
    Downloader.ProgressObserver,
    OnFailureListener {

    override fun a(): Any? {
        return com.applovin.impl.adview.a_2.q(context as com.applovin.impl.adview.a_2)
    }

    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.M(context as com.applovin.impl.sdk.ad.f_2, input as tl)
    }

    override fun create(container: InstanceContainer): Any? {
        return context
    }

    /**
     * Modes 9 and 10 confirm and then schedule a DelayedAction, with codes 3 and 5 respectively.
     * Any other mode dismisses a WatchRewardAdDialog.
     */
    override fun onAction() {
        when (mode) {
            // A null holder skips the confirmation, but the delayed action is still posted.
            9 -> (context as AppInstallDialog).let {
                it.holder?.onConfirm()
                // Confirms the holder first, then posts the follow-up 100 ms later through a Handler
                // on the current thread's Looper, which must exist.
                Handler().postDelayed(DelayedAction(it, 3), 100)
            }
            // Same sequence as mode 9, using listener instead of holder.
            10 -> (context as ExitDialog).let {
                it.listener?.onConfirm()
                Handler().postDelayed(DelayedAction(it, 5), 100)
            }
            else -> (context as WatchRewardAdDialog).dismiss()
        }
    }

    override fun d(values: Bundle?, error: SdkException?) {
        val dialog = context as com.facebook.internal.e_2
        dialog.b(values, error)
    }

    override fun execute(): Any? {
        return (context as StoreTask).perform()
    }

    override fun getTabs(): List<Nothing> {
        // The returned list is cast unchecked, so its elements are not verified.
        return DivTabsAdapter.c(context as ArrayList<*>) as List<Nothing>
    }

    override fun onFailure(e: Exception) {
        RemoteConfigManager.a(context as RemoteConfigManager, e)
    }

    /**
     * Success copies the result. A failure with an exception copies the exception. A failure with
     * no exception leaves the source untouched. The try variants do nothing if the source is
     * already complete.
     */
    override fun then(task: Task<Any?>): Any? {
        val tcs = context as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            tcs.trySetResult(task.result)
        } else if (task.exception != null) {
            tcs.trySetException(task.exception!!)
        }
        return null
    }

    /**
     * The incoming result is ignored, and the returned task is already complete.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(context as com.google.firebase.remoteconfig.internal.c_2.a_2)
    }

    /**
     * Passes the three counters through unchanged.
     */
    override fun onProgress(current: Long, remaining: Long, downloadBitrate: Long) {
        com.monetization.ads.exo.offline.e_2.a(
            context as com.monetization.ads.exo.offline.e_2,
            current,
            remaining,
            downloadBitrate
        )
    }
}
