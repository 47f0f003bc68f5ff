package com.dalvitra.networkx;

/**
 * Binding ids: _all is 0, ride 1, route 2, the same as in ro.elsalin.kopilot.BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int ride = 1;

  public static final int route = 2;
}
