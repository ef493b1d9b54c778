// Stand-in for the task runner inside OkHttp (com.squareup.okhttp3:okhttp): its task log lines.
package logging;

import tasks.TaskDispatcher;

public final class TaskLog {
  public static void log(TaskDispatcher.Call call, TaskDispatcher.Queue queue, String message) {
    TaskDispatcher.logger.fine(queue + " " + call + " " + message);
  }

  public static String formatDuration(long nanos) {
    // Always whole milliseconds here, where OkHttp picks µs, ms or s and pads the width.
    return nanos / 1000000 + " ms";
  }
}
