/*
 * Integer ids for bindable properties: _all stands for every property and vm for the view model
 * variable.
 */
package com.meldalin.common;

public class BR {
  public static final int _all = 0;

  public static final int vm = 85;
}
