/*
 * Gate whose isEnabled always returns true, with no condition and no state.
 */
package com.evletix.mobile.android.robo.goaldetail.viewmodel;

public abstract class GoalDetailViewModelGate {

	public static boolean isEnabled() {
		return true;
	}
}
