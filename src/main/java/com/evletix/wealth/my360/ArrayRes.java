/*
 * Holds three named int values as public static fields that are not final, so any code can
 * reassign them.
 */
package com.evletix.wealth.my360;

public abstract class ArrayRes {
	public static int crypto_types = 0x7f030001;
	public static int inner_piechart_colors = 0x7f030003;
	public static int outer_piechart_colors = 0x7f030007;

}
