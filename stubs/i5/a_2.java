// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the integrity feature's state.
package i5;

import java.util.Set;

public final class a_2 {
  public static final a_2 a = new a_2();
  public static Set<String> c;
  public static boolean b;
}
