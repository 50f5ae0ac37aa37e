/*
 * Shows a terms page in a WebView for a URL passed in through the launch intent. createIntent
 * stores the URL under "url" in a Bundle nested at NavigationLauncher.EXTRA_KEY, onCreate reads it
 * back into termsUrl and wires the views, and onResume loads it. The WebView client sends each
 * non-null link followed from the page to an external viewer and toggles the loading indicator on
 * page start and finish. The optional back view and the action bar's home item both close the
 * screen with supportFinishAfterTransition.
 */
package com.evletix.mobileframework.android.login.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.controller.SbgController;
import com.evletix.mobileframework.android.flow.FlowActivityBase;
import com.evletix.mobileframework.android.navigation.NavigationLauncher;

public class TermsAndConditionsActivity extends FlowActivityBase {
    private final static String TAG = TermsAndConditionsActivity.class.getSimpleName();

    private WebView digitalIdTermsWebview;
    private String termsUrl;
    private View loadingIndicator;


    @NonNull
    public static Intent createIntent(Context context, String url) {
        Bundle extras = new Bundle();
        extras.putString("url", url);
        return new Intent(context, TermsAndConditionsActivity.class).putExtra(NavigationLauncher.EXTRA_KEY, extras);
    }

    public String getActivityTag() {
        return TAG;
    }

    @Override
    public SbgController initController(Intent intent) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.login_digital_id_terms_and_conditions_activity);
        digitalIdTermsWebview = findViewById(ViewIds.digital_id_terms_webview);
        loadingIndicator = findViewById(ViewIds.progress_view);
        Toolbar toolbar = findViewById(ViewIds.sbg_tool_bar);

        // The back view is optional in the layout; when present it closes the screen using the
        // exit transition.
        View back = findViewById(ViewIds.digital_id_terms_back);
        if(back != null)
            back.setOnClickListener(v -> supportFinishAfterTransition());


        Intent bundle = getIntent();
        // Without the extra, termsUrl stays null and onResume passes null to loadUrl.
        if (bundle != null) {
            Bundle extras = bundle.getBundleExtra(NavigationLauncher.EXTRA_KEY);
            if (extras != null) {
                termsUrl = extras.getString("url");
            }
        }

        // if no toolbar, set webview transparent
        if(toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getString(StringResources.login_terms_and_conditions));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            digitalIdTermsWebview.setBackgroundColor(Color.TRANSPARENT);
        }
        digitalIdTermsWebview.setWebViewClient(webViewClient);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;
        // Only the home item closes the screen, and the method returns false for every item, home
        // included.
        if (item.getItemId() == android.R.id.home){
            supportFinishAfterTransition();
        }
        return consumed;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate reloads the page each time the screen resumes.
        digitalIdTermsWebview.loadUrl(termsUrl);
    }

    /**
     * Field initialisers run before onCreate, so this client already exists when onCreate installs
     * it.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Non-null links are opened outside the app and true keeps the WebView from loading
            // them; a null URL returns false and is left to the WebView.
            boolean result = false;
            if (url != null) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                    // No installed app handles this link; stay on the terms page.
                }
                result = true;
            }
            return result;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            setLoading(true);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            setLoading(false);
        }

    };

    /**
     * Visible while a page loads, then GONE so it takes no layout space.
     */
    private void setLoading(boolean loading) {
        loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean doSessionCheck() {
        return false;
    }
}
