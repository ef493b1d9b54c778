// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks): completes its task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
  final Task<TResult> task = new Task<>();

  public void setResult(TResult result) {
    task.complete(result, null);
  }

  public void setException(Exception e) {
    task.complete(null, e);
  }

  public Task<TResult> getTask() {
    return task;
  }
}
