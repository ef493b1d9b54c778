// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a download's progress observer.
package download;

public class Downloader {
  public interface ProgressObserver {
    void onProgress(long current, long remaining, long bitrate);
  }
}
