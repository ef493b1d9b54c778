// Stand-in for Firebase components (com.google.firebase:firebase-components): the container a factory reads.
package components;

import java.util.Set;

public interface ComponentLookup {
  <T> Set<T> getAll(Class<T> type);
}
