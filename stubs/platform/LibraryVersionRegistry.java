// Stand-in for Firebase platform info (com.google.firebase:firebase-common): the global version registry.
package platform;

public class LibraryVersionRegistry {
  public static volatile LibraryVersionRegistry instance;
}
