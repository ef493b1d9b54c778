// Plain stand-in for an Open Measurement (OM) SDK internal: a task for the event pool.
package events;

public interface EventTask extends Runnable {}
