// Plain stand-in for an outside SDK internal: an intent processor.
package background;

import android.content.Intent;

public final class IntentProcessor {
  public static void process(Intent intent) {}
}
