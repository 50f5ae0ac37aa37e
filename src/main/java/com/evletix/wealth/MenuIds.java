/*
 * Groups three menu resource ids as public, non-final static int fields that callers read
 * directly.
 */
package com.evletix.wealth;

/**
 * Menu resource ids.
 */
public abstract class MenuIds {
  public static int bottom_navigation_menu = 2131623936;

  public static int bottom_navigation_menu_walk_through = 2131623937;

  public static int menu_settings = 2131623950;
}
