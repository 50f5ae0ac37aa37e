package com.evletix.wealth;

/**
 * Dialog style resource ids.
 */
public abstract class DialogStyleIds {
  /**
   * Must equal the packaged style resource id for style lookups to resolve.
   */
  public static int wealth_dialog = 2132018581;
}
