/*
 * Runs one deferred job per instance, chosen by kind: loading a preview, loading the ad
 * configuration, showing a toast, dismissing a dialog, or draining a TaskDispatcher. The last is a
 * worker loop that keeps taking tasks until none is ready.
 */
package app.handlers

import config.AdConfigStore
import appcore.CommonUtils
import com.alibaba.fastjson.JSON
import com.calvofen.jesus.Completed
import com.calvofen.jesus.Launcher
import app.dialog.NativeAdDialog
import app.dialog.ConfirmDialog
import android.app.Dialog
import java.util.logging.Level
import logging.TaskLog
import tasks.TaskDispatcher
import app.util.FileUtils
import util.ToastUtils

class DialogTimerTask (
    val target: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                try {
                    (target as Completed).loadPreview()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val context = (target as Launcher).applicationContext
                try {
                    // A saved config.dat takes priority, and the bundled asset is read only when
                    // it is null or empty. Any exception, including a parse failure, leaves
                    // AdConfigStore.current unchanged and skips onConfigLoaded.
                    var json: String? = FileUtils.readConfig(context, "config.dat")
                    if (null == json || "" == json) {
                        json = FileUtils.readAsset(context, "bin/data/config.json")
                    }
                    val config: AdConfigStore? = JSON.parseObject(json, AdConfigStore::class.java)
                    AdConfigStore.getInstance()
                    AdConfigStore.current = config
                    CommonUtils.onConfigLoaded()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> ToastUtils.show(3000, (target as NativeAdDialog).info)
            3 -> (target as Dialog).dismiss()
            4 -> ToastUtils.show(2000, (target as ConfirmDialog).message)
            else -> {
                val runner = target as TaskDispatcher
                while (true) {
                    // awaitTaskToRun is called while holding the runner's lock. A null result ends
                    // the loop, and with it this worker.
                    val call = synchronized(runner) { runner.awaitTaskToRun() }?:break
                    val queue = call.group!!
                    val taskLog = TaskDispatcher.logger.isLoggable(Level.FINE)
                    // Timing and logging happen only when FINE logging is enabled; otherwise
                    // startNanos stays -1 and is never read.
                    val startNanos = if (taskLog) queue.dispatcher.backend.nanoTime() else -1L
                    if (taskLog) {
                        TaskLog.log(call, queue, "starting")
                    }
                    try {
                        try {
                            TaskDispatcher.runTask(runner, call)
                        } catch (e: Throwable) {
                            // hand this runner back to the backend so the remaining tasks still run
                            runner.backend.execute(this)
                            throw e
                        }
                    } catch (e: Throwable) {
                        if (taskLog) {
                            TaskLog.log(call, queue, "failed a run in ${TaskLog.formatDuration(queue.dispatcher.backend.nanoTime() - startNanos)}")
                        }
                        throw e
                    }
                    if (taskLog) {
                        TaskLog.log(call, queue, "finished run in ${TaskLog.formatDuration(queue.dispatcher.backend.nanoTime() - startNanos)}")
                    }
                }
            }
        }
    }
}
