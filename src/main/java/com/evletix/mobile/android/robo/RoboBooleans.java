/*
 * Names three integer ids as static fields, one for each active-state flag.
 */
package com.evletix.mobile.android.robo;

public abstract class RoboBooleans {

   public static int is_bar_chart_active = 2131034124;

   public static int is_goal_detail_active = 2131034125;

   public static int is_reach_a_goal_active = 2131034126;
}
