// Replacement for Firebase Crashlytics' (com.google.firebase:firebase-crashlytics) report element parser: reads one
// object (a stack frame) into its string and integer fields.
package parsers;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import json.ReportJsonReader;

public final class ElementParser implements ReportJsonReader.ObjectParser<Map<String, Object>> {
  public ElementParser(int kind) {}

  @Override
  public Map<String, Object> parse(JsonReader reader) throws IOException {
    Map<String, Object> fields = new LinkedHashMap<>();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      JsonToken token = reader.peek();
      if (token == JsonToken.STRING)
        fields.put(name, reader.nextString());
      else if (token == JsonToken.NUMBER)
        fields.put(name, reader.nextLong());
      else
        reader.skipValue();
    }
    reader.endObject();
    return fields;
  }
}
