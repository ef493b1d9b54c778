// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): a value mapping.
package l;

public interface a_2 {
  Object apply(Object input);
}
