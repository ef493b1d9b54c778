// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): threads named after their pool.
package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
  final String name;
  final AtomicInteger count = new AtomicInteger();

  public NamedThreadFactory(String name) { this.name = name; }

  @Override
  public Thread newThread(Runnable r) { return new Thread(r, name + "-" + count.incrementAndGet()); }
}
