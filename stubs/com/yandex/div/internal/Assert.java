// Stand-in for DivKit internals of the Yandex ads SDK: the SDK's assertion.
package com.yandex.div.internal;

public final class Assert {
  public static void fail(String message) { throw new AssertionError(message); }
}
