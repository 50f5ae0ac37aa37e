/*
 * Groups four navigation graph resource ids as public, non-final static int fields that callers
 * read directly.
 */
package com.evletix.wealth;

/**
 * Navigation graph resource ids.
 */
public abstract class NavGraphIds {
  public static int report_death_nav_graph = 2131755024;

  public static int robo_announcement_nav_graph = 2131755025;

  public static int saved_report_nav_graph = 2131755029;

  public static int walk_through_nav_graph = 2131755031;
}
