// Stand-in for Firebase common (com.google.firebase:firebase-common): a version read from the context.
package versions;

import android.content.Context;

public class VersionSource {
  public interface Extractor {
    String extract(Context context);
  }
}
