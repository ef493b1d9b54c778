// Stand-in for an internal of Material Components (com.google.android.material:material): the clear-text end icon.
package com.google.android.material.textfield;

public class a_2 {
  public TextInputLayout a;
}
