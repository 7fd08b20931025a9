package com.solvivia.glayacrm;

/*** * GENERATED CLASS * * All the Bindings */
public class BR {
  /**
   * Id 0 is the catch-all binding id; InnerBrLookup maps it back to "_all".
   */
  public static final int _all = 0;
}
