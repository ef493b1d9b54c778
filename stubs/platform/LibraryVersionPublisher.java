// Stand-in for Firebase platform info (com.google.firebase:firebase-common): the user-agent publisher.
package platform;

import java.util.Set;

public class LibraryVersionPublisher {
  public LibraryVersionPublisher(Set<LibraryVersion> versions, LibraryVersionRegistry registry) {}
}
