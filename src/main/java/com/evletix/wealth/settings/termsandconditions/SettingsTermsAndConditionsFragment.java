/*
 * Shows one terms-and-conditions document in a WebView, with a subtitle matching that document.
 * The caller passes the document as the "type" int in the arguments. onCreateView binds the views
 * and picks the subtitle and url from that type. onViewCreated, which Android calls afterwards,
 * attaches the WebView client and starts loading that url. The progress bar is shown before
 * loading and hidden when the page finishes. Both back and the toolbar's up button return to the
 * settings home screen.
 */
package com.evletix.wealth.settings.termsandconditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.StringResources;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.settings.SettingsEnum;
import com.evletix.wealth.settings.view.fragment.SettingsBaseFragment;

public class SettingsTermsAndConditionsFragment extends SettingsBaseFragment
{
    private WebView webView;
    private TextView subtitleView;
    private View progressBar;
    /**
     * Set only by showSubtitleForType, from a string resource, and read in onViewCreated, so
     * onCreateView must run first.
     */
    private String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(LayoutIds.my360_settings_tnc_fragment, container, false);

        bindViews(view);
        int type = readType(savedInstanceState);

        // -1 is readType's marker for "no type found"; in that case the subtitle and url are left
        // as they are.
        if (type != -1)
        {
            showSubtitleForType(type);
        }
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's up arrow arrives as android.R.id.home; it goes back to settings home, and
        // the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home)
        {
            handleBack();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Set on each resume rather than once, so the title and up arrow are restored whenever
        // this screen comes back to the front.
        setupActionBar(StringResources.settings_tnc_title, true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Copies the arguments, including "type", into the saved state so readType finds the type
        // there after the fragment is recreated.
        outState.putAll(getArguments());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Loading the link here and returning true keeps every followed link inside this
                // WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url)
            {

            }
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // INVISIBLE rather than GONE keeps the bar's space in the layout.
                progressBar.setVisibility(View.INVISIBLE);
            }
        });

        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    @Override
    protected void handleBack()
    {
        // Replaces this fragment with a fresh settings home fragment; home takes no arguments.
        getSettingsActivity().navigateTo(SettingsEnum.HOME, null);
    }

    private void bindViews(View view)
    {
        webView = view.findViewById(ViewIds.settings_tnc_webview);
        subtitleView = view.findViewById(ViewIds.settings_tnc_textview);
        progressBar = view.findViewById(ViewIds.settings_tnc_progressbar);
    }

    private int readType(Bundle savedInstanceState)
    {
        // -1 means "not found yet". On first creation savedInstanceState is null, so the value
        // comes from the arguments that SettingsBaseActivity.showScreen set.
        int type = -1;

        if (savedInstanceState != null)
        {
            type = savedInstanceState.getInt("type");
        }

        if (type == -1)
        {
            type = getArguments().getInt("type");
        }

        return type;
    }

    private void showSubtitleForType(int type)
    {
        // type is the view id of the tapped row in TermsAndConditionsSettingsView, so each row id
        // maps to its own subtitle and url resources; an id matching none leaves both untouched.
        if (type == ViewIds.personal_preference)
        {
            subtitleView.setText(getString(StringResources.settings_tnc_personal_subtitle));
            url = getString(StringResources.settings_personal_url);
        }
        else if (type == ViewIds.ost_preference)
        {
            subtitleView.setText(getString(StringResources.settings_tnc_ost_subtitle));
            url = getString(StringResources.settings_ost_url);
        }
        else if (type == ViewIds.webtrader_preference)
        {
            subtitleView.setText(getString(StringResources.settings_tnc_webtrader_subtitle));
            url = getString(StringResources.settings_webtrader_url);
        }
        else if (type == ViewIds.wealth_app_preference)
        {
            // The wealth app document reuses the screen title as its subtitle.
            subtitleView.setText(getString(StringResources.settings_tnc_title));
            url = getString(StringResources.settings_wealth_app_url);
        }
    }

}
