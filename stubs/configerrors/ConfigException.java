// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): a config error.
package configerrors;

public class ConfigException extends Exception {
  public enum Code {
    CONFIG_UPDATE_STREAM_ERROR
  }

  public final Code code;

  public ConfigException(String message, Code code) {
    super(message);
    this.code = code;
  }
}
