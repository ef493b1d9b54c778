// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): on-device ML models, their files and download tasks.
package ml;

import java.io.File;

public final class ModelFiles {
  /**
   * Under the JVM temp directory here, where the Facebook SDK uses the app's files directory.
   */
  public static File root = new File(System.getProperty("java.io.tmpdir"), "facebook_ml");

  public static File directory() {
    root.mkdirs();
    return root;
  }
}
