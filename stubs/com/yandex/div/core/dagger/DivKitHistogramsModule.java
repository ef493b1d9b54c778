// Stand-in for DivKit internals of the Yandex ads SDK: the histogram executor, which runs each command at once.
package com.yandex.div.core.dagger;

public final class DivKitHistogramsModule {
  public static void a(Runnable command) { command.run(); }

  public static Object b() { return null; }
}
