// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): a batch of requests and its callbacks.
package progress;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class RequestBatch {
  public interface Callback {
    void onBatchCompleted(RequestBatch batch);
  }

  public interface ProgressCallback extends Callback {
    void notifyProgress();
  }

  public final List<Callback> callbacks = new ArrayList<>();
  public Handler callbackHandler;
}
