// Plain stand-in for an outside SDK internal: a task's work.
package background;

public interface ResultSource {
  Object compute() throws Exception;
}
