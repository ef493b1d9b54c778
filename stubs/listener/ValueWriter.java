// Stand-in for kotlinx.serialization JSON internals (org.jetbrains.kotlinx:kotlinx-serialization-json): the JSON writer.
package listener;

public interface ValueWriter {
  void writeLong(long value);
}
