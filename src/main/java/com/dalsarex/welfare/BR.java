/*
 * Integer ids for the bindable variables, mapped back to names by the data-binding mapper.
 */
package com.dalsarex.welfare;

public class BR {
  public static final int _all = 0;

  public static final int LoginVm = 1;

  public static final int RegistVm = 2;

  public static final int ResetPswVm = 3;
}
