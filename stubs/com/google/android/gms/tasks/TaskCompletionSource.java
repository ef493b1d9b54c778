// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks): completes its task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
  final Task<TResult> task = new Task<>();
  boolean done;

  /**
   * A second set overwrites the result here; Google's throws instead.
   */
  public void setResult(TResult result) {
    done = true;
    task.complete(result, null);
  }

  public void setException(Exception e) {
    done = true;
    task.complete(null, e);
  }

  public boolean trySetResult(TResult result) {
    if (done) return false;
    setResult(result);
    return true;
  }

  public boolean trySetException(Exception e) {
    if (done) return false;
    setException(e);
    return true;
  }

  public Task<TResult> getTask() {
    return task;
  }
}
