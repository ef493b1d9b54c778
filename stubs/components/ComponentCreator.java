// Stand-in for Firebase components (com.google.firebase:firebase-components): a component factory.
package components;

public interface ComponentCreator<T> {
  T create(ComponentLookup lookup);
}
