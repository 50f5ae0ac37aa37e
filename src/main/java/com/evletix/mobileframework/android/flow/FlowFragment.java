/*
 * Base for one screen of a flow, managing an optional progress view and error view found by fixed
 * ids in the layout. setRequestInProgress and setErrorView store a flag and post the matching view
 * update to a Handler. Tapping a shown error view calls retryLoad, which calls getData again. Step
 * data is handed to the hosting FlowActivityBase under getFragmentTag, and FlowManager merges it
 * into the arguments when that screen is shown again.
 */
package com.evletix.mobileframework.android.flow;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evletix.mobile.android.analytics.singleton.AnalyticsConfigStore;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.navigation.NavigationIntentFactory;

/**
 * Base fragment for a screen of a flow.
 */
public abstract class FlowFragment extends Fragment {

    private static final String TAG = "FlowFragment";
    protected static final long REFRESH_DELAY = 500;

    //Flags
    protected boolean requestInProgress = false;
    protected boolean isErrorView = false;

    /**
     * A Handler built without arguments binds to the Looper of the creating thread, so the
     * fragment must be created on a thread that has one, normally the main thread.
     */
    private Handler uiHandler = new Handler();

    View errorView;
    View progressView;

    public NavigationIntentFactory baseNavigation;

    /**
     * Clears the error flag first so the posted update hides the error view, then reloads. The
     * direct setVisibility calls below apply at once, and the posted ones follow later.
     */
    private void retryLoad(View view) {
        setErrorView(false);
        getData();
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        // Only reached from the error view's click listener, so errorView is non-null here.
        errorView.setVisibility(View.GONE);
    }

    /**
     * Loads the data of the screen; also called when the error view is clicked
     */
    public abstract void getData();

    /**
     * This is used to identify the screen.
     * It is the key under which the screen's step data is saved
     * @return the fragment tag
     */
    public abstract String getFragmentTag();

    @Nullable
    protected FlowActivityBase getFlowBaseActivity() {
        // Returns null when the fragment is not attached; the cast throws ClassCastException if
        // the host is not a FlowActivityBase.
        return (FlowActivityBase) getActivity();
    }

    public void hideDeviceKeyboard() {
        final View view = getView();
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as not
        // connected; a network that is still connecting counts as connected.
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    public boolean isRequestInProgress() {
        return requestInProgress;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (progressView != null) {
            // Reapplies the stored requestInProgress flag to the progress view each time the
            // screen resumes.
            postProgressView(requestInProgress);
        }
        setTrackerScreenName(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(ViewIds.progress_view);
        errorView = view.findViewById(ViewIds.error_view);
        // Drops touches delivered while another window covers this view.
        view.setFilterTouchesWhenObscured(true);
    }

    @NonNull
    protected FlowActivityBase requireFlowBaseActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return (FlowActivityBase) requireActivity();
    }

    /**
     * Stores the bundle as this screen's step data under getFragmentTag. putStepData ignores a
     * null tag or bundle, and prepareFragment copies the stored data into the arguments the next
     * time this tag is shown.
     */
    protected void saveInstance(Bundle savedInstanceState) {
        ((FlowActivityBase) getActivity()).putStepData(getFragmentTag(), savedInstanceState);
    }

    protected void setErrorView(boolean flag) {
        isErrorView = flag;
        postErrorView(isErrorView);
    }

    protected void setRequestInProgress(boolean flag) {
        requestInProgress = flag;
        postProgressView(requestInProgress);
    }

    protected void setTrackerScreenName(String screenName) {
        AnalyticsConfigStore.getInstance().setUserId(screenName);
    }

    private void showErrorView(boolean show) {
        // the layout may have no error view
        if (errorView == null) {
            return;
        }
        if (show) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setOnClickListener(this::retryLoad);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    // the layout may have no progress view
    private void showProgressView(boolean show) {
        if (progressView == null) {
            return;
        }
        if (show) {
            progressView.setVisibility(View.VISIBLE);
        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    private void postErrorView(boolean show) {
        // Updates run on the handler's thread in the order they were posted, so the last setter
        // call decides the final visibility.
        uiHandler.post(() -> showErrorView(show));
    }

    private void postProgressView(boolean show) {
        uiHandler.post(() -> showProgressView(show));
    }
}
