// Replacement for Firebase Crashlytics' (com.google.firebase:firebase-crashlytics) report JSON reader.
package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ReportJsonReader {
  public interface ObjectParser<T> {
    T parse(JsonReader reader) throws IOException;
  }

  public static <T> List<T> parseArray(JsonReader reader, ObjectParser<T> parser) throws IOException {
    List<T> list = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext())
      list.add(parser.parse(reader));
    reader.endArray();
    return list;
  }
}
