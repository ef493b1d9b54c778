// Stand-in for Firebase components (com.google.firebase:firebase-components): a component factory, under either of its two method names.
package components;

public interface InstanceFactory {
  default Object create(InstanceContainer container) { return createComponent((DependencyContainer) container); }

  default Object createComponent(DependencyContainer container) { return create(container); }
}
