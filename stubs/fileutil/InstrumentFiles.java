// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): instrument report files.
package fileutil;

import java.io.File;
import java.io.FileWriter;

public final class InstrumentFiles {
  public static File directory = new File(System.getProperty("java.io.tmpdir"), "instrument");

  public static void write(String name, String content) {
    directory.mkdirs();
    try (FileWriter out = new FileWriter(new File(directory, name))) {
      out.write(content);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
