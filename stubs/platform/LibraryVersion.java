// Stand-in for Firebase platform info (com.google.firebase:firebase-common): one library's version.
package platform;

public class LibraryVersion {}
