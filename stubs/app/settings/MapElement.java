// Stand-in for kotlinx.serialization JSON (org.jetbrains.kotlinx:kotlinx-serialization-json): an element.
package app.settings;

public class MapElement {}
