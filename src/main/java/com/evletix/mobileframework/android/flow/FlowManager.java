/*
 * Keeps a flow's per-step data in one Bundle keyed by fragment tag, together with the current
 * FlowState and the tag returned by the last popStep. prepareFragment builds a screen's arguments
 * from its saved data first, then from the first extra bundle.
 */
package com.evletix.mobileframework.android.flow;

import android.os.Bundle;

public class FlowManager {
	private String currentTag;
	private FlowState state;
	private Bundle data;

	public FlowManager(Bundle data) {
		this.data = data;
	}

	public void popStep() {
		if (state != null) {
			getCurrentStep();
			// currentTag is assigned only by popStep, so it holds the tag from the previous
			// popStep, or null before the first one.
			data.remove(currentTag);
			// showPrevious returns null when there is no earlier step to show and the host goes
			// back instead.
			currentTag = state.showPrevious();
		}
	}

	public int getCurrentStep() {
		return state.getCurrentIndex();
	}

	public Bundle getData() {
		return data;
	}

	public FlowState getFlowState() {
		return state;
	}

	public void restoreStep(int currentStep) {
		// Needs a non-null state; the activity checks getFlowState before calling this.
		state.rewindSteps(currentStep);
	}

	public void putStepBundle(String tag, Bundle bundle) {
		data.putBundle(tag, bundle);
	}

	public void setFlowState(FlowState flowState) {
		state = flowState;
	}

	public FlowFragment prepareFragment(FlowFragment fragment, Bundle[] args) {
		Bundle bundle = new Bundle();

		Bundle savedData = data.getBundle(fragment.getFragmentTag());
		if (savedData != null) {
			bundle.putAll(savedData);
		}

		// Only args[0] is used, and later bundles are ignored. Its keys override saved keys with
		// the same name: saved "name"="a" and args[0] "name"="b" give "b".
		if (args != null && args.length >0 && args[0] != null) {
			bundle.putAll(args[0]);
		}

		fragment.setArguments(bundle);

		return fragment;
	}
}
