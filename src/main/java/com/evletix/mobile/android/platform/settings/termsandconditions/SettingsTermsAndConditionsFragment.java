/*
 * Picks one of three terms pages and loads it. onCreateView binds the views, reads the preference
 * type, and maps it to a subtitle and URL. onViewCreated then installs a web client and starts
 * loading that URL, showing a progress bar until the page finishes. Both the home menu item and
 * back navigation return to the settings home screen.
 */
package com.evletix.mobile.android.platform.settings.termsandconditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.settings.SettingsEnum;
import com.evletix.mobile.android.platform.settings.view.fragment.SettingsBaseFragment;

/**
 * Shows the terms and conditions page for the selected preference in a web view.
 */

public class SettingsTermsAndConditionsFragment extends SettingsBaseFragment {
	private WebView webView;

	private TextView subtitleView;

	private View progressBar;

	private String url;

	private void bindViews(final View view) {
		webView = view.findViewById(IdResources.settings_tnc_webview);
		subtitleView = view.findViewById(IdResources.settings_tnc_textview);
		progressBar = view.findViewById(IdResources.settings_tnc_progressbar);
	}

	/**
	 * The saved bundle is consulted first. The arguments are read only when there is no saved
	 * bundle or it yields -1, so arguments must be set in that case.
	 */
	private int readTypeArgument(final Bundle savedInstanceState) {
		int preferenceType = -1;
		if (savedInstanceState != null) {
			preferenceType = savedInstanceState.getInt("type");
		}
		if (preferenceType == -1) {
			preferenceType = getArguments().getInt("type");
		}
		return preferenceType;
	}

	/**
	 * The type is compared against the view ids of the three rows in
	 * TermsAndConditionsSettingsView, which passes the clicked row id as "type". Any other value
	 * leaves the subtitle and url unchanged.
	 */
	private void applyPreferenceType(final int preferenceType) {
		if (preferenceType == IdResources.personal_preference) {
			subtitleView.setText(getString(StringIds.settings_tnc_personal_subtitle));
			url = getString(StringIds.settings_personal_url);
		} else if (preferenceType == IdResources.ost_preference) {
			subtitleView.setText(getString(StringIds.settings_tnc_ost_subtitle));
			url = getString(StringIds.settings_ost_url);
		} else if (preferenceType == IdResources.webtrader_preference) {
			subtitleView.setText(getString(StringIds.settings_tnc_webtrader_subtitle));
			url = getString(StringIds.settings_webtrader_url);
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(LayoutIds.settings_tnc_fragment, container, false);
		bindViews(view);
		final int type = readTypeArgument(savedInstanceState);
		// The value -1 means no type was found, so the subtitle and url are not set.
		if (type != -1) {
			applyPreferenceType(type);
		}
		return view;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackNavigation();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		setupActionBar(StringIds.settings_tnc_title, true);
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		// Copying the arguments into the saved state keeps "type" readable by readTypeArgument
		// after the fragment is recreated.
		outState.putAll(getArguments());
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onLoadResource(final WebView view, final String url) {
				// Do nothing
			}

			@Override
			public void onPageFinished(final WebView view, final String url) {
				// INVISIBLE hides the bar but keeps its layout space.
				progressBar.setVisibility(View.INVISIBLE);
			}

			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
				// Every followed link loads inside this same web view rather than being handed to
				// another app.
				view.loadUrl(url);
				return true;
			}
		});
		// This relies on onCreateView having already set url for the chosen type.
		progressBar.setVisibility(View.VISIBLE);
		webView.loadUrl(url);
	}

	@Override
	protected void onBackNavigation() {
		getSettingsActivity().openSettingsScreen(SettingsEnum.HOME, null);
	}
}
