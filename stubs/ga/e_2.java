// Plain stand-in for an outside SDK internal: a listener.
package ga;

public class e_2 {
  public interface a_2 {}
}
