/*
 * Links a FlowHost to a FlowNavigator. start shows the first step at once and returns a new state.
 * showNext and showPrevious move the navigator and ask the host to show the resulting fragment,
 * returning its tag for the caller to track.
 */
package com.evletix.mobileframework.android.flow;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FlowState {

    private FlowHost host;
    private FlowNavigator navigator;
    private List disposables;

    private FlowState(FlowHost host, FlowNavigator navigator) {
        this.host = host;
        this.navigator = navigator;
        this.disposables = new ArrayList<>();
    }

    private void disposeAll() {
        for (Object disposable : disposables) {
        }
    }

    public static FlowState start(FlowHost host, FlowNavigator navigator, Bundle...args) {

        if (navigator == null || host == null) {
            throw new IllegalArgumentException();
        }

        FlowFragment fragment = navigator.next();

        // The state is returned, not stored in the host. The caller has to pass it on, for example
        // through FlowActivityBase.setFlowState, before back presses use it.
        host.showScreen(fragment, args);

        FlowState state = new FlowState(host, navigator);
        return state;
    }

    public String showPrevious(Bundle...args) {
        FlowFragment fragment = navigator.previous();

        // A null fragment means the first step or a non-backable step, so the host's goBack leaves
        // by the default back handling.
        if (fragment == null) {
            host.goBack();
            return null;
        } else {
            host.showScreen(fragment, args);
            disposeAll();
            return fragment.getFragmentTag();
        }
    }

    public String showNext(Bundle...args) {
        // next throws IllegalStateException when the flow is already at its last step.
        FlowFragment  fragment = navigator.next();
        host.showScreen(fragment, args);
        disposeAll();
        return fragment.getFragmentTag();
    }

    public int getCurrentIndex() {
        return navigator.getCurrentIndex();
    }

    public void rewindSteps(int currentStep) {
        // Steps forward from the current index, not from the start: at index 0 with currentStep 2,
        // two calls end at index 2.
        for (int i = 0; i < currentStep; i++) {
            showNext();
        }
    }
}
