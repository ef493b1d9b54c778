/*
 * Adapts one pair of constructor values, target and consumer, to several callback interfaces. Each
 * callback casts them to the types it needs, so the values given at construction must match the
 * callback that will be invoked, or a ClassCastException follows. mode chooses a branch only in
 * execute() and then(). execute() either loads pending events or records dropped counts. then()
 * either records the outcome of a fetch task or handles an HTTP connection task for a streaming
 * client, releasing the connection in finally and reporting a retry or an HttpStatusException
 * through that client.
 */
package dispatch

import android.content.Context
import android.util.Log
import com.applovin.impl.sdk.ad.AppLovinAdImpl
import com.applovin.impl.tl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import components.InstanceContainer
import components.InstanceFactory
import configerrors.ConfigException
import configerrors.HttpStatusException
import configerrors.ThrottledException
import delivery.Destination
import filecache.CacheEntry
import filecache.FileLoader
import fileio.FileSource
import mapping.Mapper
import metrics.DroppedEvent
import sync.StoreGuard
import versions.NamedVersion
import versions.VersionSource
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date

class ConfigFetchHandler(
    val mode: Int,
    val target: Any?,
    val consumer: Any?
) : StoreGuard.GuardedBlock,
    Mapper,
    InstanceFactory,
    Continuation<Any?, Any?>,
    FileSource.Listener {

    /**
     * Sets entry before file and only then runs completion, so the completion sees both fields
     * filled. A null completion means nothing runs, and a null consumer leaves entry null.
     */
    override fun onFileReady(file: File) {
        val loader = target as FileLoader.Pending

        loader.entry = consumer as CacheEntry?

        loader.file = file
        loader.completion?.run()
    }

    override fun apply(input: Any?): Any? {
        return AppLovinAdImpl.b(target as String, consumer as String, input as tl)
    }

    /**
     * Gets the Context from the container and passes it to the extractor, then pairs the extracted
     * version with target as the name.
     */
    override fun create(container: InstanceContainer): Any? {
        val context = container.get(Context::class.java)
        val version = (consumer as VersionSource.Extractor).extract(context)
        return NamedVersion(target as String, version)
    }

    /**
     * Mode 0 returns whatever loadPending gives. Every other mode, 4 included, records drops and
     * returns null.
     */
    override fun execute(): Any? {
        return when (mode) {
            0 -> {
                val runner = target as SessionTaskRunner
                return runner.eventStore.loadPending(consumer as Destination)
            }
            else -> {
                val runner = target as SessionTaskRunner
                consumer as Map<*, *>
                // Each key is passed through as the last argument, and its Int value, widened to
                // Long, becomes the count. For example, {"x"=3} records one call with count 3 for
                // "x". An empty map records nothing.
                for (entry in consumer.entries) {
                    val count = (entry.value as Int).toLong()
                    runner.metricsLog.recordDropped(count, DroppedEvent.Reason.INVALID_PAYLOD, (entry.key as String?))
                }
                return null
            }
        }
    }

    /**
     * Returns the same task it received in every case. A failed task with no exception changes no
     * state.
     */
    private fun handleFetchResult(task: Task<Any?>): Any {
        val fetchHandler = target as com.google.firebase.remoteconfig.internal.c_2
        val currentTime = consumer as Date
        if (task.isSuccessful()) {
            val metadata = fetchHandler.h
            // Both keys are written inside the lock on metadata.b, so other holders of that lock
            // see them change together. apply() then commits them without blocking.
            synchronized(metadata.b) {
                val editor = metadata.a.edit()
                editor.putInt("last_fetch_status", -1)
                editor.putLong("last_fetch_time_in_millis", currentTime.time)
                editor.apply()
            }
        } else {
            val error = task.exception
            if (error == null) return task
            // A ThrottledException leads to g(), and any other failure leads to f().
            if (error is ThrottledException) {
                fetchHandler.h.g()
            } else {
                fetchHandler.h.f()
            }
        }
        return task
    }

    /**
     * Mode 4 goes to handleFetchResult. Any other mode treats target as the stream client and
     * consumer as an already finished connection task.
     */
    override fun then(task: Task<Any?>): Any? {
        if (mode == 4) {
            return handleFetchResult(task)
        }

        val streamClient = target as com.google.firebase.remoteconfig.internal.e_2
        val connectionTask = consumer as Task<*>

        // statusCode stays null when the task failed or reading responseCode threw. The finally
        // block treats null as retryable.
        var statusCode: Int? = null
        var response: HttpURLConnection? = null

        try {
            // A failed connection task is wrapped in IOException, so it takes the same logged path
            // as a network error.
            if (!connectionTask.isSuccessful) {
                throw IOException(connectionTask.exception)
            }

            // Paired with i(false) in finally, so the value is reset on every exit, including a
            // rethrown error.
            streamClient.i(true)
            response = connectionTask.result as HttpURLConnection
            val responseCode = response.responseCode
            statusCode = responseCode

            // Only status 200 sets c to 8 under the client's lock and goes on to k(response).c().
            // Every other code falls straight through to finally.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                synchronized(streamClient) {
                    streamClient.c = 8
                }

                streamClient.o.e(0, com.google.firebase.remoteconfig.internal.d_2.f)
                streamClient.k(response).c()
            }
        } catch (e: IOException) {
            Log.d(
                "FirebaseRemoteConfig",
                "Exception connecting to real-time RC backend. Retrying the connection...",
                e
            )
        } finally {
            // Runs on success, on I/O failure and before any other error is rethrown.
            com.google.firebase.remoteconfig.internal.e_2.b(response)
            streamClient.i(false)
            val isRetryable = statusCode == null || com.google.firebase.remoteconfig.internal.e_2.d(statusCode)

            // Only retryable outcomes pass the current time, taken from n, to l().
            if (isRetryable) streamClient.l(Date(streamClient.n.currentTimeMillis()))

            // For example, a null status calls l() and then h(). A 200 that d() does not mark
            // retryable calls only h(). Anything else builds an error.
            if (isRetryable || statusCode == HttpURLConnection.HTTP_OK) {
                streamClient.h()
            } else {
                val httpError = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    statusCode
                )
                var backendError = httpError

                // For 403, the message becomes the text read from the error stream. response is
                // non-null here because the status was read from it.
                if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    backendError = com.google.firebase.remoteconfig.internal.e_2.f(response!!.errorStream)
                }

                // statusCode!! holds because a null status would already count as retryable.
                streamClient.g(
                    HttpStatusException(
                        statusCode!!,
                        backendError,
                        ConfigException.Code.CONFIG_UPDATE_STREAM_ERROR
                    )
                )
            }
        }

        // Always completes with null; the outcome is reported through streamClient instead.
        return Tasks.forResult(null)
    }
}
