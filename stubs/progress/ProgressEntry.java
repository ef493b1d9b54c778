// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): one request's upload progress, reported when it moved on.
package progress;

public class ProgressEntry {
  public long bytesSoFar;
  public long bytesBase;
  public long stepSize;
  public long maxBytes;

  public void report() {
    // Only the base moves here; no progress callback is posted, unlike the Facebook SDK.
    if (bytesSoFar > bytesBase) bytesBase = bytesSoFar;
  }
}
