// Stand-in for kotlinx.serialization JSON internals (org.jetbrains.kotlinx:kotlinx-serialization-json): the internal JSON writer.
package kotlinx.serialization.json.internal;

public interface f0 {
  void a(char c);

  void b(String text);

  void c(String text);
}
