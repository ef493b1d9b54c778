// Stand-in for DivKit internals of the Yandex ads SDK: an injection provider.
package inject;

public interface InstanceProvider {
  Object get();
}
