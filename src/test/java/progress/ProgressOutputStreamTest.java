package progress;

import static org.junit.Assert.assertEquals;

import com.facebook.GraphRequest;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.util.HashMap;

import org.junit.Test;

public class ProgressOutputStreamTest {

    @Test
    public void reportsEachRequestPerStepAndTheBatchPerThresholdOrAtItsEnd() throws Exception {
        int[] batchNotices = {0};
        RequestBatch batch = new RequestBatch();
        batch.callbacks.add(new RequestBatch.ProgressCallback() {
            @Override public void notifyProgress() { batchNotices[0]++; }
            @Override public void onBatchCompleted(RequestBatch b) { }
        });
        GraphRequest request = new GraphRequest();
        ProgressEntry entry = new ProgressEntry();
        entry.stepSize = 100;
        entry.maxBytes = 1000;
        HashMap<GraphRequest, ProgressEntry> progress = new HashMap<>();
        progress.put(request, entry);
        AppContext.progressThreshold.set(300);
        ProgressOutputStream out = new ProgressOutputStream(new FilterOutputStream(new ByteArrayOutputStream()), batch, progress, 350);

        // No request is current yet, so these 60 bytes count only for the batch.
        out.write(new byte[60]);
        out.onRequestChanged(request);
        out.write(new byte[60]);
        assertEquals("only the current request's bytes count, below its step", 0, entry.bytesBase);
        // 60 + 90 + 100 = 250 bytes of the request pass its 100-byte step and are reported at
        // once.
        out.write(new byte[90]);
        out.write(new byte[100], 0, 100);
        assertEquals(250, entry.bytesBase);
        assertEquals("310 bytes passed the 300 threshold once", 1, batchNotices[0]);
        out.onRequestChanged(null);
        // With no current request these 30 bytes count only for the batch, which reaches 340.
        out.write(1);
        out.write(new byte[29]);
        assertEquals(1, batchNotices[0]);
        out.onRequestChanged(request);
        // The request now holds 260 bytes, only 10 past its last report, so bytesBase waits for
        // close.
        out.write(new byte[10]);
        assertEquals("350 bytes reach the batch's maximum", 2, batchNotices[0]);
        assertEquals(250, entry.bytesBase);
        out.close();
        assertEquals("close reports what is below a step", 260, entry.bytesBase);
        assertEquals(2, batchNotices[0]);
    }
}
