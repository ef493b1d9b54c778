// Replacement for Firebase Crashlytics' (com.google.firebase:firebase-crashlytics) report thread entry.
package report;

import java.util.List;

public final class ThreadEntry {
  public final String name;
  public final int importance;
  public final List frames;

  public ThreadEntry(String name, int importance, List frames) {
    this.name = name;
    this.importance = importance;
    this.frames = frames;
  }
}
