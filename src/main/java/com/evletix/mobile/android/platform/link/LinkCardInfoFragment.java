/*
 * Shows a piece of help or tutorial content in a WebView and advances the link-products flow when
 * a menu action is chosen. newInstance packs the screen ids, action item, URL and HTML into the
 * argument bundle, and onCreateView reads them back. A URL is loaded if one was given; otherwise
 * the HTML string is rendered. The Up arrow goes back through the activity. Any other menu item
 * sends a NEXT event to LinkProductsController after a 300 ms delay.
 */
package com.evletix.mobile.android.platform.link;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.link.controller.LinkProductsController;
import com.evletix.mobile.common.android.AppStrings;
import com.evletix.mobileframework.android.SbgFragment;

public class LinkCardInfoFragment extends SbgFragment {

    /**
     * Created without an explicit Looper, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    private Handler handler = new Handler();
    private View progressView;
    private boolean register;
    private int previousScreen;
    private int actionItem;

    /**
     * When extras is non-null, the caller's bundle itself receives these keys and becomes the
     * fragment's arguments. A null extras is replaced by a fresh bundle.
     */
    public static LinkCardInfoFragment newInstance(int currentScreen, int nextScreen, int actionItem, String url, String content, Bundle extras) {
        LinkCardInfoFragment fragment =  new LinkCardInfoFragment();

        if (extras == null) extras = new Bundle();

        extras.putInt("previousScreen", currentScreen);
        extras.putInt("nextScreen", nextScreen);
        extras.putInt("actionItem", actionItem);
        extras.putString("url", url);
        extras.putString("content", content);

        fragment.setArguments(extras);

        return fragment;
    }

    /**
     * The null check runs inside the posted Runnable because the view may be gone, or not yet
     * inflated, by the time the post executes.
     */
    private void setProgressVisibility(final boolean visible) {
        handler.post(new Runnable() {
            public void run() {
                if (progressView == null) return;
                progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.login_info_fragment, null);

        progressView = view.findViewById(IdResources.progress_view);

        String url = null, htmlContent = null;

        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            // newInstance never writes "register", so this is true only when the caller's extras
            // already held it; a missing key reads as false.
            register = args.getBoolean("register");
            htmlContent = args.getString("content");
            previousScreen = args.getInt("previousScreen");
            actionItem = args.getInt("actionItem");
        }

        WebView webView = (WebView) view.findViewById(IdResources.login_info_container);
        // Setting a plain WebViewClient makes links that are followed load inside this WebView
        // instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient());

        // A URL takes precedence over inline HTML. LinkProductsActivity passes a null URL for its
        // tutorial screen, so that screen renders the concatenated HTML strings.
        if (url != null) {
            webView.loadUrl(url);
        } else {
            webView.loadData(htmlContent, "text/html", "UTF-8");
        }

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up is routed through the activity's back handling, which in LinkProductsActivity asks
        // the controller for a BACK transition.
        if (item.getItemId() == android.R.id.home) {
            FragmentActivity act = getActivity();
            act.onBackPressed();
            return true;
        }

        // Send the next event after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Writes "terms" into this fragment's own argument bundle, which is the same
                // object newInstance received. The NEXT event itself carries null data.
                Bundle args = getArguments();

                if (actionItem == AppStrings.login_terms_accept) {
                    args.putBoolean("terms", true);
                }

                FragmentActivity activity = getActivity();
                LinkProductsController.EVENT nextEventType = LinkProductsController.EVENT.NEXT;
                LinkProductsController.sendEvent(activity, nextEventType, null);
            }
        }, 300);

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the progress view on every resume, through the handler post.
        setProgressVisibility(false);
    }
}
