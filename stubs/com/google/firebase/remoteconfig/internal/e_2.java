// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): the realtime stream client; it opens no stream.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public class e_2 {
  public interface Clock {
    long currentTimeMillis();
  }

  public static class AutoFetch {
    public void c() {}
  }

  public int c;
  public final d_2 o;
  public final Clock n = System::currentTimeMillis;
  public boolean streaming;
  public Date retryAt;
  public Exception error;

  public e_2(platform.AppInstance app, analytics.AnalyticsService installations, c_2 fetcher, app.config.ConfigStore store,
      Context context, String namespace, LinkedHashSet listeners, d_2 metadata, ScheduledExecutorService executor) {
    o = metadata;
  }

  public void e(long delayMillis) {}

  public void i(boolean streaming) { this.streaming = streaming; }

  public AutoFetch k(HttpURLConnection connection) { return new AutoFetch(); }

  public static void b(HttpURLConnection connection) {
    if (connection != null) connection.disconnect();
  }

  public static boolean d(int status) { return status == 429 || status >= 500; }

  public void l(Date retryAt) { this.retryAt = retryAt; }

  public void h() {}

  public static String f(InputStream in) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    try {
      for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
    } catch (IOException e) {
      return "";
    }
    return out.toString();
  }

  public void g(Exception error) { this.error = error; }
}
