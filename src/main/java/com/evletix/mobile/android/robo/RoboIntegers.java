/*
 * Re-exports the insight_loading animation id from com.evletix.wealth.R under this class.
 */
package com.evletix.mobile.android.robo;

public abstract class RoboIntegers {

   public static int insight_loading= com.evletix.wealth.R.anim.insight_loading;
}
