// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): log tags.
package logging;

public final class LogTags {
  public static String tag(String name) { return name; }
}
