// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): the uploader and its health metrics.
package scheduling;

public class UploadRunner {
  public interface HealthMetrics {
    void reset();
  }

  public HealthMetrics healthMetrics;
}
