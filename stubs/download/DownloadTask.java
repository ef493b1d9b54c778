// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): on-device ML models, their files and download tasks.
package download;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class DownloadTask {
  public interface Callback {
    void onComplete(File file);
  }

  final String url;
  final File file;
  final Callback callback;

  public DownloadTask(String url, File file, Callback callback) {
    this.url = url;
    this.file = file;
    this.callback = callback;
  }

  public void execute() {
    new Thread(() -> {
      try (InputStream in = new URL(url).openStream()) {
        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        callback.onComplete(file);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }).start();
  }
}
