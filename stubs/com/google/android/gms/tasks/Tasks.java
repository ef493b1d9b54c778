// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks).
package com.google.android.gms.tasks;

public final class Tasks {
  public static <TResult> Task<TResult> forResult(TResult result) {
    Task<TResult> task = new Task<>();
    task.result = result;
    return task;
  }
}
