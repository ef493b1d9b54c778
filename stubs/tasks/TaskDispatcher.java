// Stand-in for the task runner inside OkHttp (com.squareup.okhttp3:okhttp): a queue of calls run on a backend.
package tasks;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class TaskDispatcher {
  public interface Backend {
    long nanoTime();

    void execute(Runnable runnable);
  }

  public static class Queue {
    public TaskDispatcher dispatcher;
  }

  public static class Call {
    public Queue group;
    public Runnable body;
  }

  public static final Logger logger = Logger.getLogger(TaskDispatcher.class.getName());
  public Backend backend;
  public final ArrayDeque<Call> ready = new ArrayDeque<>();

  public Call awaitTaskToRun() {
    return ready.poll();
  }

  /**
   * Only runs the body; OkHttp also renames the thread and reschedules.
   */
  public static void runTask(TaskDispatcher runner, Call call) {
    call.body.run();
  }
}
