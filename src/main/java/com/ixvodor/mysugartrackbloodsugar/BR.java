/*
 * Holds two public int constants: _all set to 0 and arrayList set to 1.
 */
package com.ixvodor.mysugartrackbloodsugar;

public class BR  {
  public static final int _all = 0;

  public static final int arrayList = 1;
}
