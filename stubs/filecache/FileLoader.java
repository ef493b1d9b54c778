// Plain stand-in for an outside SDK internal: a pending file load.
package filecache;

import java.io.File;

public class FileLoader {
  public static class Pending {
    public CacheEntry entry;
    public File file;
    public Runnable completion;
  }
}
