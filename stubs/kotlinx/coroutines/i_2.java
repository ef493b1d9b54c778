// Stand-in for kotlinx-coroutines internals (org.jetbrains.kotlinx:kotlinx-coroutines-core): a cancellable continuation.
package kotlinx.coroutines;

public interface i_2<T> extends kotlin.coroutines.Continuation<T> {
  boolean k(Throwable cause);
}
