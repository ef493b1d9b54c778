// Stand-in for Firebase components (com.google.firebase:firebase-components): a component factory.
package factories;

public interface Factory<T> {
  T create(Container container);
}
