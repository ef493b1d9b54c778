// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): stream helpers.
package com.google.firebase.crashlytics.internal.common;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class CommonUtils {
  public static String readStream(InputStream stream) throws IOException {
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
    return out.toString(StandardCharsets.UTF_8.name());
  }

  public static void closeQuietly(Closeable closeable, String message) {
    if (closeable == null) return;
    try {
      closeable.close();
    } catch (IOException e) {
      android.util.Log.e("FirebaseCrashlytics", message, e);
    }
  }
}
