// Plain stand-in for an Open Measurement (OM) SDK internal: runs an event task on the event pool.
package androidx.work;

public final class n_2 implements Runnable {
  final events.EventTask task;

  public n_2(Object owner, events.EventTask task) { this.task = task; }

  @Override
  public void run() { task.run(); }
}
