// Stand-in for Firebase components (com.google.firebase:firebase-components): the container a factory reads.
package components;

public interface DependencyContainer extends InstanceContainer {}
