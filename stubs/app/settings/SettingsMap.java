// Stand-in for kotlinx.serialization JSON (org.jetbrains.kotlinx:kotlinx-serialization-json): an object.
package app.settings;

import java.util.Map;

public class SettingsMap extends MapElement {
  public final Map<String, MapElement> content;

  public SettingsMap(Map<String, MapElement> content) {
    this.content = content;
  }
}
