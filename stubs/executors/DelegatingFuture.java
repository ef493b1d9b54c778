// Stand-in for Firebase common (com.google.firebase:firebase-common): a delegating future's completer.
package executors;

public class DelegatingFuture {
  public static class Completer {
    public Throwable exception;

    public void setException(Throwable exception) { this.exception = exception; }
  }
}
