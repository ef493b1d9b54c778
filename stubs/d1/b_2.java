// Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging): a direct executor.
package d1;

public final class b_2 implements java.util.concurrent.Executor {
  public b_2(int kind) {}

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
