// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): an instrument error report.
package instrument;

public class ErrorReport {
  public final String errorMessage;
  public final Long timestamp;
  public final String fileName;

  public ErrorReport(String message) {
    errorMessage = message;
    timestamp = System.currentTimeMillis() / 1000;
    fileName = "error_log_" + timestamp + ".json";
  }

  @Override
  public String toString() {
    return org.json.JSONObject.quote(errorMessage);
  }
}
