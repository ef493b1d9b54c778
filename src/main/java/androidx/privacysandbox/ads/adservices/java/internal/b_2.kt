package androidx.privacysandbox.ads.adservices.java.internal

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.n0_2
import kotlinx.coroutines.o0_2

import q.c_2

/**
 * Completes [completer] with the outcome of [thisAsListenableFuture] when invoked with its
 * completion cause: cancelled, failed with the cause, or set to the completed value.
 */
class b_2(
    private val completer: c_2<Any?>,
    thisAsListenableFuture: o0_2<Any?>
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    private val thisAsListenableFuture: n0_2<Any?> = thisAsListenableFuture

    /**
     * A null cause means normal completion, so only then is the value read.
     */
    override fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            if (throwable is CancellationException) {
                // The flag is set before completing. The references are cleared only when the
                // future accepts the outcome.
                completer.d = true
                val future = completer.b
                if (future != null && future.c.cancel(true)) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
            } else {
                // Any non-cancellation cause becomes the future's failure.
                completer.d = true
                val future = completer.b
                if (future != null && future.c.j(throwable)) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
            }
        } else {
            val value = thisAsListenableFuture.d()
            completer.d = true
            val future = completer.b
            if (future != null && future.c.i(value)) {
                completer.a = null
                completer.b = null
                completer.c = null
            }
        }
    }
}
