// Stand-in for Firebase concurrent (com.google.firebase:firebase-common): an executor handing work to a delegate.
package executors;

public class DelegatingExecutor {
  public java.util.concurrent.Executor delegate;
}
