// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks): a task that completes when made.
package com.google.android.gms.tasks;

public class Task<TResult> {
  TResult result;
}
