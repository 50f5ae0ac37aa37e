/*
 * Gate whose isEnabled always returns true; it holds no state and checks nothing.
 */
package com.evletix.mobile.android.robo.goal.viewmodel;

public abstract class GoalViewModelGate {

	public static boolean isEnabled() {
		return true;
	}
}
