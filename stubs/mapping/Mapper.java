// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): a value mapping.
package mapping;

public interface Mapper {
  Object apply(Object input);
}
