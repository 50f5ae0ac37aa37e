/*
 * Re-exposes two animation resource ids from the app's R class as non-final static fields.
 */
package com.evletix.wealth.my360;

public abstract class AnimRes {
	public static int fade_in = com.evletix.wealth.R.anim.fade_in;
	public static int rotate = com.evletix.wealth.R.anim.rotate;

}
