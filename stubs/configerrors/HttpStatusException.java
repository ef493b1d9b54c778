// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): an HTTP error of the config server.
package configerrors;

public class HttpStatusException extends ConfigException {
  public final int status;

  public HttpStatusException(int status, String message, Code code) {
    super(message, code);
    this.status = status;
  }
}
