package com.evletix.wealth.my360;

/**
 * Int values looked up by field name. The fields are static but not final, so reads see the last
 * value assigned.
 */
public abstract class AnimRes {
	public static int fade_in = 0x7f01001d;
	public static int rotate = 0x7f01003c;

}
