// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): the fetch metadata.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public class d_2 {
  public static final Date f = new Date(-1L);
  public SharedPreferences a;
  public final Object b = new Object();
  public int failedStreams;
  public Date backoffEnd;

  public void e(int failedStreams, Date backoffEnd) {
    this.failedStreams = failedStreams;
    this.backoffEnd = backoffEnd;
  }

  public void f() {}

  public void g() {}
}
