// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): on-device ML models, their files and download tasks.
package scheduling;

import java.io.File;

import ml.ModelRegistry;
import ml.TensorModel;

/** Hands a loaded model and its rule file to the task that waits for them. */
public class DownloadCallback implements download.DownloadTask.Callback {
  final ModelRegistry.ModelTask task;
  final TensorModel model;

  public DownloadCallback(int kind, ModelRegistry.ModelTask task, TensorModel model) {
    this.task = task;
    this.model = model;
  }

  @Override
  public void onComplete(File file) {
    task.model = model;
    task.ruleFile = file;
  }
}
