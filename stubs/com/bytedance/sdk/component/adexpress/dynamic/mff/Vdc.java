// Plain stand-in for Pangle internals (com.pangle.global:ads-sdk): a dynamic view's node.
package com.bytedance.sdk.component.adexpress.dynamic.mff;

public class Vdc {
  public Vdc pH() { return this; }

  public String Xx() { return null; }
}
