// Stand-in for Firebase concurrent (com.google.firebase:firebase-common): a future and its completer.
package executors;

public class DelegatingFuture {
  public static class Completer {}
}
