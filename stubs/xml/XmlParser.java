// Replacement for an SVG parser's attribute table: the attribute names it tells apart.
package xml;

public final class XmlParser {
  public enum AttributeName {
    id, d, fill, stroke, transform, viewBox, UNSUPPORTED;

    /**
     * Only six names are known; any other gives UNSUPPORTED.
     */
    public static AttributeName fromString(String name) {
      try {
        return valueOf(name);
      } catch (IllegalArgumentException e) {
        return UNSUPPORTED;
      }
    }
  }
}
