// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the report files' directory.
package storage;

import java.io.File;

public class FileStore {
  public File directory;
}
