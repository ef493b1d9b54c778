// Stand-in for kotlinx.serialization JSON internals (org.jetbrains.kotlinx:kotlinx-serialization-json): the string escape tables. b: 0 keeps a char, 1 replaces it by a, else the char after a backslash.
package kotlinx.serialization.json.internal;

public final class l0_2 {
  public static final String[] a = new String[93];
  public static final byte[] b = new byte[93];

  static {
    for (int c = 0; c < 32; c++) {
      a[c] = String.format("\\u%04x", c);
      b[c] = 1;
    }
    b['"'] = '"';
    b['\\'] = '\\';
    b['\b'] = 'b';
    b['\t'] = 't';
    b['\n'] = 'n';
    b['\f'] = 'f';
    b['\r'] = 'r';
  }
}
