// Plain stand-in for an outside SDK internal: a file source.
package fileio;

import java.io.File;

public class FileSource {
  public interface Listener {
    void onFileReady(File file);
  }
}
