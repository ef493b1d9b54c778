/*
 * Wraps an output stream and counts every byte written after the underlying write succeeds. Each
 * byte is credited both to the current request's progress entry and to a batch-wide total. An
 * entry reports once its bytes reach bytesBase plus stepSize, or maxBytes. The batch callbacks
 * fire when the total grows by notifyStep or reaches maxProgress. Bytes written before
 * onRequestChanged selects an entry count only toward the total.
 */
package progress

import com.facebook.GraphRequest
import com.facebook.internal.d0_2
import java.io.FilterOutputStream
import java.io.IOException

class ProgressOutputStream(
        out: FilterOutputStream,
        val requests: RequestBatch,
        val progressMap: HashMap<GraphRequest, ProgressEntry>,
        val maxProgress: Long
) : FilterOutputStream(out), ProgressListener {

    var bytesWrittenTotal = 0L
    /**
     * Holds the total at the last notification. Callbacks fire only after the total exceeds it.
     */
    var lastReportedBytes = 0L

    val notifyStep: Long
    var currentProgress: ProgressEntry? = null

    init {
        d0_2.e()
        notifyStep = AppContext.progressThreshold.get()
    }

    override fun onRequestChanged(currentRequest: GraphRequest?) {
        // A null request, or one missing from progressMap, clears currentProgress, so later bytes
        // credit no entry.
        this.currentProgress = currentRequest?.let { progressMap[it] }
    }

    fun addBytes(numBytes: Long) {
        currentProgress?.let {
            it.bytesSoFar += numBytes
            // For example, with bytesBase 0 and stepSize 100, going from 60 to 120 bytes triggers
            // report().
            if (it.bytesSoFar >= it.bytesBase + it.stepSize
                    || it.bytesSoFar >= it.maxBytes) {
                it.report()
            }
        }

        this.bytesWrittenTotal += numBytes
        // For example, with notifyStep 8192 and lastReportedBytes 0, a total of 9000 notifies and
        // then records 9000.
        if (this.bytesWrittenTotal >= lastReportedBytes + this.notifyStep ||
                bytesWrittenTotal >= maxProgress) {
            notifyListeners()
        }
    }

    // Notifies the batch's progress callbacks, through its handler when one is set.
    fun notifyListeners() {
        // Prevents repeat notifications, such as when close() follows a notify with no new bytes.
        if (this.bytesWrittenTotal > this.lastReportedBytes) {

            for (innerCallback in this.requests.callbacks) {
                if (innerCallback is RequestBatch.ProgressCallback) {
                    val callbackHandler = this.requests.callbackHandler
                    if (callbackHandler != null) {
                        callbackHandler.post { innerCallback.notifyProgress() }
                    } else {
                        innerCallback.notifyProgress()
                    }
                }
            }

            this.lastReportedBytes = bytesWrittenTotal
        }
    }

    override fun close() {
        // The underlying stream is flushed and closed first. Every entry then reports, and the
        // batch gets a final notification.
        super.close()
        for (p in this.progressMap.values) {
            p.report()
        }
        notifyListeners()
    }

    @Throws(IOException::class)
    override fun write(buffer: ByteArray) {
        // If the underlying write throws, addBytes is never reached, so failed bytes are not
        // counted.
        this.out.write(buffer)
        addBytes(buffer.size.toLong())
    }

    @Throws(IOException::class)
    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        this.out.write(buffer, offset, length)
        addBytes(length.toLong())
    }

    @Throws(IOException::class)
    override fun write(oneByte: Int) {
        this.out.write(oneByte)
        addBytes(1)
    }
}
