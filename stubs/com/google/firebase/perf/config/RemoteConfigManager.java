// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): the remote config reader.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
  public static void a(RemoteConfigManager manager, Exception e) {}
}
