// Stand-in for Firebase common (com.google.firebase:firebase-common): a library's name and version.
package versions;

public class NamedVersion {
  public final String name;
  public final String version;

  public NamedVersion(String name, String version) {
    this.name = name;
    this.version = version;
  }
}
