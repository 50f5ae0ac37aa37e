/*
 * Shows a web page in an SbgWebView. onCreateView reads the optional EXPLORE_URL extra and hands
 * it, with this view, to ExploreViewModel.init, which then drives the screen through the
 * ExploreView callbacks for progress and page loading. A non-exported broadcast receiver is
 * registered in onCreateView and unregistered in onDestroy. It either flashes a message for two
 * seconds or closes the activity. Back key presses step back through the web history before
 * finishing.
 */
package com.evletix.mobile.android.platform.explore;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.common.android.AppStrings;
import com.evletix.mobile.common.android.bridge.SbgWebView;
import com.evletix.mobileframework.android.SbgFragment;

import java.util.Timer;
import java.util.TimerTask;

public class ExploreFragment extends SbgFragment implements ExploreView {

	private View explorerView;
	private View progressView;
	private View errorView;
	private TextView messageView;
	private SbgWebView webView;

	private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();

			if ("ACTION_CLOSE_EXPLORE".equals(action)) {
				// When the PrimeRateMessageKey extra is true, the PrimeRateMessage text is shown
				// in the error view and hidden again after a delay; otherwise the host activity
				// finishes.
				if (intent.getBooleanExtra("PrimeRateMessageKey", false)) {
					errorView.setVisibility(View.VISIBLE);
					messageView.setText(intent.getStringExtra("PrimeRateMessage"));
					hideErrorAfterDelay();
				} else {
					getSbgActivity().finish();
				}
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(LayoutIds.fragment_explore, container, false);

		explorerView = view.findViewById(IdResources.explorer);
		progressView = view.findViewById(IdResources.progress);
		errorView = view.findViewById(IdResources.error_view);
		messageView = view.findViewById(IdResources.explore_message_text);

		webView = view.findViewById(IdResources.sbg_web_view);
		webView.setActivity(getSbgActivity());

		ActionBar actionBar = getSbgActivity().getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(AppStrings.explore_title);
		}

		Intent intent = this.requireActivity().getIntent();
		// Null when the extra is absent; the view model receives it as is.
		String url = intent.hasExtra("EXPLORE_URL") ? intent.getStringExtra("EXPLORE_URL") : null;
		ExploreViewModel viewModel = new ViewModelProvider(this).get(ExploreViewModel.class);
		viewModel.init(this, url);

		// Not exported, so only broadcasts sent from within this app reach the receiver.
		ContextCompat.registerReceiver(getSbgActivity(), closeReceiver, new IntentFilter("ACTION_CLOSE_EXPLORE"), ContextCompat.RECEIVER_NOT_EXPORTED);

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		getSbgActivity().unregisterReceiver(closeReceiver);
	}

	@Override
	public void showProgressPopup() {
		// Posting to the view's queue lets these callbacks be made from any thread, while the
		// visibility change runs on the UI thread.
		explorerView.post(this::showProgressView);
	}

	@Override
	public void dismissProgressPopup() {
		explorerView.post(this::hideProgressView);
	}

	private void showProgressView() {
		progressView.setVisibility(View.VISIBLE);
	}

	private void hideProgressView() {
		progressView.setVisibility(View.GONE);
	}

	@Override
	public void loadUrl(String url) {
		webView.loadUrl(url);
	}

	public boolean handleBackKey(int keyCode, KeyEvent event) {
		// Only the down event of the back key is handled. It is consumed whether the web view goes
		// back or the activity finishes, so ExploreActivity skips its own handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					getSbgActivity().finish();
				}
				return true;
			}
		}

		return false;
	}

	private void hideErrorAfterDelay() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task ends the timer's background thread after this single
                // run.
                timer.cancel();
                Activity activity = getActivity();
                // getActivity is null if the fragment detached during the delay, in which case the
                // error view is left alone.
                if (activity != null) {
                    activity.runOnUiThread(this::hideError);
                }
            }

            private void hideError() {
                errorView.setVisibility(View.GONE);
            }
        }, 2000);
    }
}
