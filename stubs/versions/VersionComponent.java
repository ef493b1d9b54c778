// Stand-in for Firebase common (com.google.firebase:firebase-common): a version read from the context.
package versions;

import android.content.Context;

public class VersionComponent {
  public interface Extractor {
    String getMinSdkVersion(Context context);
  }
}
