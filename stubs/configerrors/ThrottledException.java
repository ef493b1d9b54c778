// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): a throttled fetch.
package configerrors;

public class ThrottledException extends ConfigException {
  public ThrottledException(String message) { super(message, null); }
}
