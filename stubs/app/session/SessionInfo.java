// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): an app events session.
package app.session;

import java.util.UUID;

public class SessionInfo {
  public final long startTime;
  public final long endTime;
  public int interruptionCount;
  public SourceAppInfo sourceAppInfo;
  public long restoredAt;
  public UUID sessionId;

  public SessionInfo(long startTime, long endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
