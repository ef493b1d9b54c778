// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the SDK's settings under their R8 name.
package progress;

public final class m_2 {
  public static boolean n;

  public static String b() { return AppContext.getApplicationId(); }
}
