/*
 * Dispatches many unrelated callback interfaces to the object held in `target`, casting it to
 * whatever type the invoked callback expects, with `kind` choosing the branch where one interface
 * has several uses (`onAction`, `execute`, `then`). The longest path is `onComplete`: it parses a
 * downloaded weights file into named tensors, renames them through the model's key mapping, builds
 * a `TensorModel` and passes it with a rule file to every waiting task. `onColorFilled` is the
 * other large path: it reorders the painting screen's palette after a colour is completed, can
 * select the next colour, tracks progress milestones and saves the finished picture. The remaining
 * callbacks forward their arguments to `target` in one or two calls. An instance only works for
 * callbacks whose cast of `target` succeeds; any other call throws a ClassCastException.
 */
package app.handlers

import abt.AbtException
import app.gallery.TopDecoration
import analytics.EventForwarder
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import app.tasks.DelayedAction
import android.os.Vibrator
import android.util.Log
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import callback.ResultHandler
import coloring.ColorBoard
import com.calvofen.jesus.PlayArea
import com.calvofen.jesus.orm.ObjectBoxUtils
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.FirebasePerfRegistrar
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import com.yandex.div.data.ErrorsCollectorEnvironment
import com.yandex.div.json.ParsingErrorLogger
import components.ComponentCreator
import components.ComponentLookup
import components.QualifiedKey
import guard.ExceptionGuard
import app.dialog.ColorThemeDialog
import app.ui.ClickBinder
import app.dialog.RestartDialog
import app.dialog.NativeAdDialog
import divutil.ParsingLoggerDefaults
import download.DownloadTask
import events.BundleListener
import fileutil.InstrumentFiles
import instrument.ErrorReport
import messaging.RegistrationClient
import ml.ModelFiles
import ml.ModelRegistry
import ml.Tensor
import ml.TensorModel
import app.paint.PaintModel
import remoteconfig.ConfigClient
import remoteconfig.ConfigException
import scheduling.DownloadCallback
import scheduling.UploadRunner
import scheduling.WorkSetup
import synchronization.SyncGuard
import transport.PayloadTransformer
import app.util.AppUtils
import app.util.PreferenceHelper
import app.util.EffectPlayer
import webkit.MessagePayload
import webkit.ReplyProxy
import webkit.WebViewSupport
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject

/**
 * Both constructor values are fixed for the instance's lifetime. Each caller must pair a `target`
 * of the right type with the callback it invokes, and a `kind` matching the branch it wants.
 */
class ColorPickListener(@JvmField val target: Any?, @JvmField val kind: Int) :
    com.facebook.internal.i_2.a_2,
    SyncGuard.GuardedWork<Any?>,
    ActivityResultCallback<Any?>,
    PayloadTransformer<Any?, Any?>,
    WebViewSupport.MessageListener,
    OnSuccessListener<Any?>,
    Continuation<Any?, Any?>,
    DownloadTask.Callback,
    BundleListener,
    ParsingErrorLogger,
    ColorBoard.Listener,
    ClickBinder.ActionCallback,
    ColorThemeDialog.ColorThemeCallback,
    ComponentCreator<Any?> {

    /**
     * Reads the tensor weights from [file], builds the model from them and then
     * loads the rule file of every task that waits for this model.
     */
    override fun onComplete(file: File) {
        // Only the cast to List is checked here; the element type is not checked until a task is
        // used in the loop near the end.
        @Suppress("UNCHECKED_CAST")
        val waitingTasks = target as List<ModelRegistry.ModelTask>
        // Layout: little-endian header length, JSON header with the tensor shapes,
        // then the float data of each tensor in sorted key order.
        val weights: HashMap<String, Tensor>? = run {
            // While ExceptionGuard flags ModelFiles, parsing is skipped and weights stays null, so no
            // waiting task gets a model.
            if (!ExceptionGuard.isCrashing(ModelFiles::class.java)) {
                try {
                    // The whole file is read into memory in one array sized by available(). If
                    // readFully cannot fill it, the EOFException is caught by the Exception clause
                    // below and the result is null.
                    val input: InputStream = FileInputStream(file)
                    val available = input.available()
                    val dataInput = DataInputStream(input)
                    val bytes = ByteArray(available)
                    try {
                        dataInput.readFully(bytes)
                    } finally {
                        dataInput.close()
                    }
                    // Without at least 4 bytes there is no header length to read, so control falls
                    // through to the null at the end.
                    if (available >= 4) {
                        val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
                        headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val headerSize = headerBuffer.int
                        // The first tensor starts right after the 4-byte length and the header.
                        // For example, a header length of 20 puts the first float at offset 24.
                        var offset = headerSize + 4
                        // The whole JSON header must fit inside the file; otherwise no tensors are
                        // parsed.
                        if (available >= offset) {
                            val header = JSONObject(String(bytes, 4, headerSize, Charsets.UTF_8))
                            val names = header.names()
                            val count = names.length()
                            val keys = arrayOfNulls<String>(count)
                            for (index in 0 until count) {
                                keys[index] = names.getString(index)
                            }
                            // Sorting puts the tensors in the order their float blocks follow each
                            // other in the file. With zero or one key, the order is already fixed.
                            if (count > 1) {
                                Arrays.sort(keys)
                            }
                            val result = HashMap<String, Tensor>()
                            for (key in keys) {
                                if (key == null) continue
                                val shapeArray = header.getJSONArray(key)
                                val dimensions = shapeArray.length()
                                val shape = IntArray(dimensions)
                                // size is the product of the dimensions: shape [2, 3] gives size 6
                                // and byteCount 24, because each float takes 4 bytes. An empty
                                // shape gives size 1.
                                var size = 1
                                for (index in 0 until dimensions) {
                                    shape[index] = shapeArray.getInt(index)
                                    size *= shape[index]
                                }
                                val byteCount = size * 4
                                val end = offset + byteCount
                                // One tensor running past the end of the file discards every
                                // tensor read so far, not just this one.
                                if (end > available) {
                                    return@run null
                                }
                                val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = Tensor(shape)
                                // Exactly size floats are decoded little-endian into the tensor's
                                // own data array.
                                dataBuffer.asFloatBuffer().get(tensor.data, 0, size)
                                result[key] = tensor
                                // Advancing offset makes the next sorted key read the block that
                                // directly follows this one.
                                offset = end
                            }
                            return@run result
                        }
                    }
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    // Ordinary Exceptions are caught above and give null silently; only other
                    // Throwables are reported to ExceptionGuard.
                    ExceptionGuard.handle(ModelFiles::class.java, e)
                }
            }
            // Reached when ExceptionGuard flags ModelFiles, when the file is too short for its
            // header, or after any caught failure.
            null
        }

        // Apply the key mapping of the model to the tensor names
        val mappedWeights: HashMap<String, Tensor>? = run {
            if (weights != null) {
                val result = HashMap<String, Tensor>()
                // While ExceptionGuard flags TensorModel, no mapping is read.
                val mapping: Map<String, String>? = if (!ExceptionGuard.isCrashing(TensorModel::class.java)) {
                    try {
                        TensorModel.keyMapping
                    } catch (e: Throwable) {
                        ExceptionGuard.handle(TensorModel::class.java, e)
                        null
                    }
                } else {
                    null
                }
                for (entry in weights.entries) {
                    var key = entry.key
                    // Keys absent from the mapping, or all keys when no mapping was read, keep
                    // their own name; a key present but mapped to null makes the whole mapped
                    // result null.
                    if (mapping != null && mapping.containsKey(entry.key)) {
                        key = mapping[entry.key] ?: return@run null
                    }
                    result[key] = entry.value
                }
                return@run result
            }
            null
        }

        // Any Exception from the TensorModel constructor is swallowed and leaves model null. In
        // that case no waiting task is called back at all.
        val model: TensorModel? = if (mappedWeights != null) {
            try {
                TensorModel(mappedWeights)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (model != null) {
            for (task in waitingTasks) {
                // The cache name joins use case and version. For example, useCase "ocr" with
                // versionId 3 gives "ocr_3_rule" inside the ModelFiles directory.
                val ruleName = "${task.useCase}_${task.versionId}_rule"
                // The same DownloadCallback is used on both paths below: DownloadTask calls it
                // after fetching, or it is called directly with the cached file.
                val finalCallback = DownloadCallback(6, task, model)
                val cachedFile = File(ModelFiles.directory(), ruleName)
                val ruleUri = task.ruleUri
                // A download happens only when a rule URI exists and no cached copy is present.
                // Otherwise the callback gets the cached path at once, even when that file does
                // not exist because ruleUri is null.
                if (ruleUri != null && !cachedFile.exists()) {
                    DownloadTask(ruleUri, cachedFile, finalCallback).execute()
                    // Skipping the direct call below means each task's callback is reached through
                    // exactly one path.
                    continue
                }
                finalCallback.onComplete(cachedFile)
            }
        }
    }

    /**
     * The session event is encoded to a string by w_2.b, logged at debug level, and returned as
     * UTF-8 bytes.
     */
    override fun apply(value: Any?): Any? {
        val event = value as com.google.firebase.sessions.v_2
        target as androidx.appcompat.app.l_2
        val encoded: String = com.google.firebase.sessions.w_2.b.a(event)
        Log.d("EventGDTLogger", "Session Event: $encoded")
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun create(container: ComponentLookup): Any? {
        // Hands target, as the QualifiedKey, and the lookup to the static FirebasePerfRegistrar.b;
        // its result is returned unchanged.
        return FirebasePerfRegistrar.b(target as QualifiedKey, container)
    }

    /**
     * kind 14 confirms through the dialog's holder and runs DelayedAction 100 ms later. Handler()
     * binds to the calling thread's Looper, so this must run on a Looper thread. Every other kind
     * dismisses a NativeAdDialog.
     */
    override fun onAction() {
        when (kind) {
            14 -> {
                val dialog = target as RestartDialog
                dialog.holder?.onConfirm()
                Handler().postDelayed(DelayedAction(dialog, 3), 100L)
            }
            else -> (target as NativeAdDialog).dismiss()
        }
    }

    /**
     * The message is parsed into an ErrorReport only when result is true. A report missing
     * errorMessage or timestamp is not written, and any Exception from parsing or writing is
     * swallowed.
     */
    override fun d(result: Boolean) {
        val message = target as String
        if (result) {
            try {
                val report = ErrorReport(message)
                if (report.errorMessage != null && report.timestamp != null) {
                    InstrumentFiles.write(report.fileName, report.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun execute(): Any? {
        // kind 2 resets the uploader's health metrics. Every other kind schedules each active
        // context from the store with argument 1. Both branches return null.
        when (kind) {
            2 -> {
                val uploader = target as UploadRunner
                uploader.healthMetrics.reset()
                return null
            }

            else -> {
                val setup = target as WorkSetup
                for (context in setup.store.activeContexts()) {
                    setup.scheduler.schedule(context, 1)
                }
                return null
            }
        }
    }

    override fun onEvent(message: Bundle?) {
        (target as EventForwarder).listener.onEvent(message)
    }

    override fun logError(e: Exception) {
        // Passes target and the exception to the static ErrorsCollectorEnvironment.a.
        ErrorsCollectorEnvironment.a(target as ErrorsCollectorEnvironment, e)
    }

    override fun logTemplateError(e: Exception, templateId: String) {
        // Template errors go to ParsingLoggerDefaults, with this instance as the logger.
        ParsingLoggerDefaults.logTemplateError(this, e, templateId)
    }

    override fun onActivityResult(result: Any?) {
        // A null result stays null through the nullable cast and is handed to the ResultHandler as
        // is.
        val activityResult = result as ActivityResult?
        (target as ResultHandler).invoke(activityResult)
    }

    override fun onPostMessage(view: WebView, message: MessagePayload, sourceOrigin: Uri,
                               isMainFrame: Boolean, replyProxy: ReplyProxy) {
        (target as WebViewBridgeInterface).onHandleCallback(view,
            message, sourceOrigin, isMainFrame, replyProxy)
    }

    override fun onSuccess(result: Any?) {
        // The AppSetIdInfo result and target are passed to the static b of target's own class.
        com.vungle.ads.internal.platform.a_2.b(target as com.vungle.ads.internal.platform.a_2, result as AppSetIdInfo)
    }

    override fun then(task: Task<Any?>): Any? {
        // kind 8 handles an activation task and returns whether it succeeded. kind 12 turns a
        // registration response into a token. Every other kind copies the task's outcome into a
        // TaskCompletionSource.
        when (kind) {
            8 -> {
                val remoteConfig = target as ConfigClient
                val activated: Boolean
                if (task.isSuccessful) {
                    val activatedCache = remoteConfig.activatedCache
                    // The cache's cached task is replaced by a completed null task while holding
                    // the cache's lock. Its storage is cleared after the lock is released.
                    synchronized(activatedCache) {
                        activatedCache.cachedTask = Tasks.forResult(null)
                    }
                    activatedCache.storage.clear()

                    // A successful task may still carry null. That case is only logged, and
                    // activation still reports true.
                    val fetchedConfigs = task.result as com.google.firebase.remoteconfig.internal.b_2?
                    if (fetchedConfigs != null) {
                        // Field d of the fetched configs becomes the experiment list. A JSON or
                        // ABT error is logged and does not stop rollout publishing.
                        val experiments = fetchedConfigs.d
                        val abtClient = remoteConfig.abtClient
                        if (abtClient != null) {
                            try {
                                abtClient.replaceExperiments(ConfigClient.toExperimentList(experiments))
                            } catch (ex: JSONException) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", ex)
                            } catch (ex: AbtException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", ex)
                            }
                        }
                        val rolloutsPublisher = remoteConfig.rolloutsPublisher
                        try {
                            // Rollouts are converted once, and the same converted object is queued
                            // for every subscriber on the publisher's executor. A ConfigException
                            // skips all subscribers, but the method still returns true.
                            val updatedRollouts = rolloutsPublisher.converter.convert(fetchedConfigs)
                            for (subscriber in rolloutsPublisher.subscribers) {
                                rolloutsPublisher.executor.execute(
                                    androidx.fragment.app.h_2(22, subscriber, updatedRollouts)
                                )
                            }
                        } catch (ex: ConfigException) {
                            Log.w(
                                "FirebaseRemoteConfig",
                                "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                                ex
                            )
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    activated = true
                } else {
                    activated = false
                }
                return activated
            }
            12 -> {
                target as RegistrationClient
                // getResult rethrows an IOException failure from the task directly. A null bundle
                // is treated as SERVICE_NOT_AVAILABLE.
                val response = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are checked in this order: registration_id, then unregistered, then error.
                // For example, a bundle with only error "RST" throws INSTANCE_ID_RESET, and a
                // bundle with none of these keys is logged and throws SERVICE_NOT_AVAILABLE.
                var token = response.getString("registration_id")
                if (token == null) {
                    token = response.getString("unregistered")
                    if (token == null) {
                        val error = response.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $response", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return token
            }
            else -> {
                // A task that is not successful and has no exception leaves the source untouched,
                // so the source's task stays incomplete.
                val successful = task.isSuccessful
                @Suppress("UNCHECKED_CAST")
                val source = target as TaskCompletionSource<Any?>
                if (successful) {
                    source.setResult(task.result)
                } else if (task.exception != null) {
                    source.setException(task.exception!!)
                }
                return null
            }
        }
    }

    override fun onColorFilled(key: String) {
        // Called after the colour with this key is fully painted. It redraws the palette, moves
        // that colour to the end, may select the next one, and handles progress and completion.
        val activity = target as PlayArea
        activity.paintAdapter.notifyDataSetChanged()
        // Removing the first decoration before adding one keeps the decoration count from growing
        // over repeated calls.
        if (activity.colorList.itemDecorationCount > 0) {
            activity.colorList.removeItemDecorationAt(0)
        }
        val decorationSpacing = HashMap<String, Int>()
        decorationSpacing["top_decoration"] = 4
        activity.colorList.addItemDecoration(TopDecoration(decorationSpacing))

        val adapter = activity.paintAdapter
        // movedItem copies the matched item's fields because the original entry is removed from
        // the list.
        val movedItem = PaintModel.PaintItem()
        // move the filled color to the end of the list
        var movedIndex = 0
        // Keys match case-insensitively. movedIndex becomes -1 when nothing matches, and then the
        // list is left as it is.
        while (true) {
            if (movedIndex >= adapter.items.size) {
                movedIndex = -1
                break
            }
            val item = adapter.items[movedIndex] as PaintModel.PaintItem
            if (!item.color.equals(key, ignoreCase = true)) {
                movedIndex++
                continue
            }
            movedItem.color = item.color
            movedItem.selected = item.selected
            movedItem.index = item.index
            movedItem.finished = item.finished
            adapter.items.removeAt(movedIndex)
            break
        }

        // The filled colour is re-added at the end as finished and unselected. A removal at its
        // old index plus an insertion at the last index are notified.
        if (movedIndex >= 0) {
            movedItem.finished = true
            movedItem.selected = false
            adapter.items.add(movedItem)
            adapter.notifyItemRemoved(movedIndex)
            adapter.notifyItemRangeInserted(adapter.items.size - 1, 1)
            // The auto-switch preference defaults to true. When it is off, only a full refresh
            // follows and no colour is selected.
            if (!PreferenceHelper.getBoolean(adapter.context, "p_auto_switch_color", true)) {
                adapter.notifyDataSetChanged()
            } else {
                // unfilledCount counts unfinished items after the move, which decides which index
                // is selected below.
                var unfilledCount = 0
                for (i in 0 until adapter.items.size) {
                    if (!(adapter.items[i] as PaintModel.PaintItem).finished) {
                        unfilledCount++
                    }
                }

                // Picks the next colour after the move. For unfilled [A, B, C], filling C (movedIndex 2)
                // leaves 2 unfilled, so B at index 1 is selected. Filling A (movedIndex 0) gives [B, C,
                // A], so B, now at 0, is selected.
                if (movedIndex == unfilledCount) {
                    val lastPos = movedIndex - 1
                    // Guards the case where the only colour filled was at index 0 with nothing
                    // unfilled left, so lastPos would be -1.
                    if (lastPos >= 0 && lastPos < unfilledCount) {
                        // The listener hears about the pick before the item is marked selected and
                        // unfinished; the full refresh below then redraws it.
                        adapter.itemClickListener.onColorPicked(lastPos, (adapter.items[lastPos] as PaintModel.PaintItem).color)
                        (adapter.items[lastPos] as PaintModel.PaintItem).selected = true
                        (adapter.items[lastPos] as PaintModel.PaintItem).finished = false
                    }
                } else if (movedIndex < unfilledCount) {
                    adapter.itemClickListener.onColorPicked(movedIndex, (adapter.items[movedIndex] as PaintModel.PaintItem).color)
                    (adapter.items[movedIndex] as PaintModel.PaintItem).selected = true
                    (adapter.items[movedIndex] as PaintModel.PaintItem).finished = false
                }
                adapter.notifyDataSetChanged()
            }
        }

        // picture progress achievements
        val percent = activity.paintView.colorPercent
        // At most one milestone fires per call. Each id is removed after tracking so it fires
        // once. For example, percent 45 tracks pic_painting_40, while a jump from 10 to 45 never
        // tracks pic_painting_20.
        val achievementIds = activity.paintNames
        if (percent >= 20 && percent < 40 && achievementIds.contains("pic_painting_20")) {
            AppUtils.trackEventWithParam("pic_painting_20", activity.paintId)
            achievementIds.remove("pic_painting_20")
        } else if (percent >= 40 && percent < 60 && achievementIds.contains("pic_painting_40")) {
            AppUtils.trackEventWithParam("pic_painting_40", activity.paintId)
            achievementIds.remove("pic_painting_40")
        } else if (percent >= 60 && percent < 80 && achievementIds.contains("pic_painting_60")) {
            AppUtils.trackEventWithParam("pic_painting_60", activity.paintId)
            achievementIds.remove("pic_painting_60")
        } else if (percent >= 80 && percent < 100 && achievementIds.contains("pic_painting_80")) {
            AppUtils.trackEventWithParam("pic_painting_80", activity.paintId)
            achievementIds.remove("pic_painting_80")
        }

        // Completion is checked on every call, so the event, vibration, effect and save repeat if
        // this is called again while colorsNotPaint stays at or below zero.
        if (activity.paintView.colorsNotPaint <= 0) {
            AppUtils.trackEventWithParam("pic_painting_100", activity.paintId)
            // Vibration defaults to on and lasts 400 ms.
            if (PreferenceHelper.getBoolean(activity, "p_vibrator_open", true)) {
                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(400L)
            }
            EffectPlayer.instance.playEffect()
            // db complete
            ObjectBoxUtils.updatePaintingItem(
                "completed",
                activity.paintId, activity.paintView.filledIds, activity.paintView.pickColor,
                activity.paintView.allSortColor, 100
            )
            // PlayAreaSaveTask runs on its own single-thread executor, created on each
            // completion.
            val executor = Executors.newFixedThreadPool(1)
            // shutdown lets the already submitted task finish while the executor accepts no more.
            executor.submit(PlayAreaSaveTask(activity, false, true))
            executor.shutdown()
        }
        // Ads preload on any call from 80 percent on, whether or not the picture is complete.
        if (percent >= 80) {
            activity.preloadAds()
        }
    }
}
