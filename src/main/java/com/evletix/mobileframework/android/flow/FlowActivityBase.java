/*
 * Hosts a multi-screen flow in one activity, swapping FlowFragment screens into the content view.
 * A FlowManager holds the per-step data bundles and the current FlowState. That data is rebuilt
 * from the "flowData" bundle on recreation, and saved again in onSaveInstanceState along with the
 * step index, which onRestoreInstanceState replays. Back presses step backwards through the flow
 * while a state is set. showScreen defers transactions requested while the activity is not resumed
 * until onPostResume, and subclasses supply the controller through initController on create and on
 * each new intent.
 */
package com.evletix.mobileframework.android.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.controller.SbgController;
import com.evletix.mobileframework.android.navigation.NavigationIntentFactory;

/**
 * Base activity for flow screens
 */
public abstract class FlowActivityBase extends SbgActivity implements FlowHost {

    private static final String TAG = "FlowActivityBase";

    protected SbgController controller;

    public NavigationIntentFactory baseNavigation;

    private FlowManager flowManager;

    /**
     * Set true only in onPostResume and false in onCreate and onPause; showScreen checks it to
     * decide whether to commit at once.
     */
    private boolean isResumed = false;

    private boolean delayShowScreen = false;

    /**
     * Holds only the last deferred screen: a second showScreen call before resume replaces it, so
     * only that one is shown.
     */
    private FlowFragment delayedScreen;

    /**
     * Controller setup for the flow
     *
     * @param intent flow start intent
     * @return the controller
     */
    public abstract SbgController initController(Intent intent);

    private void setupController(Intent intent) {
        controller = initController(intent);
    }

    //Click at background of content container
    public void backgroundClicked(View view) {
        hideKeyboard();
        // supportFinishAfterTransition finishes the activity, running a shared element exit
        // transition if one is set.
        supportFinishAfterTransition();
    }

    public void clearFlowData() {
        flowManager.getData().clear();
    }

    public FlowManager getFlowManager() {
        return flowManager;
    }

    public FlowState getFlowState() {
        return getFlowManager().getFlowState();
    }

    public Bundle getIntentBundle() {
        throw new NullPointerException();
    }

    @Override
    public void goBack() {
        super.onBackPressed();
    }

    public void hideKeyboard() {
        View view = findViewById(android.R.id.content);
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public boolean handlesHomePressed() {
        return false;
    };

    @Override
    public void onBackPressed() {
        // Without a FlowState, default back handling runs. With one, popStep drops saved step data
        // and shows the previous screen, or calls goBack when there is none.
        if (flowManager.getFlowState() != null) {
            flowManager.popStep();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the per-step bundles saved in onSaveInstanceState, so screens get their data back
        // after recreation.
        if (savedInstanceState != null) {
            flowManager = new FlowManager(savedInstanceState.getBundle("flowData"));
        }

        if (flowManager == null) {
            flowManager = new FlowManager(new Bundle());
        }
        // While this is false, any showScreen call made during setup, including one from
        // initController, is deferred until onPostResume.
        isResumed = false;
        setupController(getIntent());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When Build.BRAND matches the checked value, the menu key down is consumed so that
        // onKeyUp can open the options menu itself.
        if(keyCode == KeyEvent.KEYCODE_MENU && "LGE".equalsIgnoreCase(Build.BRAND)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_MENU && "LGE".equalsIgnoreCase(Build.BRAND)) {
            openOptionsMenu();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the controller but keeps the flow manager and its data.
        setupController(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        isResumed = true;
        // Committing a fragment transaction after state has been saved throws, which is why
        // screens requested while not resumed are queued until here.
        if (delayShowScreen) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.content_view, delayedScreen).commit();
            delayShowScreen = false;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs only if a FlowState was set since onCreate built a new FlowManager, for example
        // during initController. A saved step of 2 then makes rewindSteps call showNext twice.
        if (savedInstanceState != null && flowManager.getFlowState() != null) {
			int step = savedInstanceState.getInt("currentStep");
            flowManager.restoreStep(step);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBundle("flowData", flowManager.getData());
        if (flowManager.getFlowState() != null) {
            outState.putInt("currentStep", flowManager.getCurrentStep());
        }
        super.onSaveInstanceState(outState);
    }

    public void putStepData(String tag, Bundle bundle) {
        // A null tag or bundle is ignored, so nothing is stored for a screen without a tag.
        if (tag != null && bundle != null) {
            flowManager.putStepBundle(tag, bundle);
        }
    }

    public void setFlowState(FlowState flowState) {
        getFlowManager().setFlowState(flowState);
    }

    @Override
    public void showScreen(FlowFragment fragment, Bundle... args) {
        if (fragment != null) {
            // Merges the saved step data and the first argument bundle into the fragment's
            // arguments before any transaction uses it.
            fragment = flowManager.prepareFragment(fragment, args);
            if (isResumed) {
                getSupportFragmentManager().beginTransaction().replace(ViewIds.content_view, fragment).commit();
            } else {
                delayedScreen = fragment;
                delayShowScreen = true;
            }
        } else {
            // A null fragment ends the activity instead of showing a screen.
            finish();
        }
    }
}
