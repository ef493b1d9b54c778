// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the integrity rules.
package rules;

public final class RulesManager {
  public static final RulesManager INSTANCE = new RulesManager();
  public static String rules;
  public static boolean enabled;
}
