// Stand-in for Firebase common (com.google.firebase:firebase-common): its background executor.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ExecutorsRegistrar {
  /**
   * Runs each task on the caller's thread, not on a background pool.
   */
  public static final Supplier<Executor> b = () -> Runnable::run;
}
