// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks): a task that completes when made.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<TResult> {
  TResult result;
  Exception exception;

  void complete(TResult result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  /**
   * An unfinished task counts as successful here; Google's Tasks answer false until it completes.
   */
  public boolean isSuccessful() {
    return exception == null;
  }

  public boolean isCanceled() {
    return false;
  }

  public TResult getResult() {
    if (exception != null) throw new RuntimeException(exception);
    return result;
  }

  public <X extends Throwable> TResult getResult(Class<X> type) throws X {
    if (type.isInstance(exception)) throw type.cast(exception);
    return getResult();
  }

  public Exception getException() {
    return exception;
  }

  public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
    if (isSuccessful()) executor.execute(() -> listener.onSuccess(result));
    return this;
  }

  public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
    TaskCompletionSource<R> source = new TaskCompletionSource<>();
    executor.execute(() -> {
      try {
        source.setResult(continuation.then(this));
      } catch (Exception e) {
        source.setException(e);
      }
    });
    return source.getTask();
  }
}
