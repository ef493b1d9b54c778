// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): payload transformer.
package transport;

public interface PayloadTransformer<T, R> {
  R apply(T value);
}
