// Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class FirebaseMessaging {
  public interface Rpc {
    Task<android.content.Intent> getProxiedNotificationData();
  }

  public static class Metadata {
    public Rpc c;
  }

  public static a_2 l;
  public Metadata d;
  public Executor g;
}
