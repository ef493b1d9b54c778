package androidx.privacysandbox.ads.adservices.java.internal

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import androidx.concurrent.futures.CallbackToFutureAdapter

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Completes [completer] with the outcome of [thisAsListenableFuture] when invoked with its
 * completion cause: cancelled, failed with the cause, or set to the completed value.
 */
class b_2(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    thisAsListenableFuture: Deferred<Any?>
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    private val thisAsListenableFuture: Deferred<Any?> = thisAsListenableFuture

    /**
     * A null cause means normal completion, so only then is the value read.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            if (throwable is CancellationException) {
                // The completer clears its references only when the future accepts the outcome.
                completer.setCancelled()
            } else {
                // Any non-cancellation cause becomes the future's failure.
                completer.setException(throwable)
            }
        } else {
            val value = thisAsListenableFuture.getCompleted()
            completer.set(value)
        }
    }
}
