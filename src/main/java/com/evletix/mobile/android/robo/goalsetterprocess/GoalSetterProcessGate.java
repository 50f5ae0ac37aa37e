/*
 * Gate whose isEnabled always returns true, depending on no state.
 */
package com.evletix.mobile.android.robo.goalsetterprocess;

public abstract class GoalSetterProcessGate {

	public static boolean isEnabled() {
		return true;
	}
}
