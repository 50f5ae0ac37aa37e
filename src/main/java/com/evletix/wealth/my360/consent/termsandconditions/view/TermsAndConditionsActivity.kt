/*
 * Shows a terms and conditions page in a WebView for a URL passed in the launch intent, with a
 * progress view while pages load and analytics for the screen view and for back navigation.
 * createIntent nests the URL in a bundle under the navigation extra key; onCreate reads it back,
 * and onResume loads it. Links tapped inside the page open in an outside app, not in the WebView.
 */
package com.evletix.wealth.my360.consent.termsandconditions.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.evletix.mobileframework.android.LayoutIds
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.ViewIds
import com.evletix.mobileframework.android.navigation.NavigationLauncher
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAndConditionsActivity : Hilt_TermsAndConditionsActivity() {
    private var webView: WebView? = null
    private var progressView: View? = null
    private val viewModel by viewModels<ErrorAnalyticsViewModel>()

    companion object Launcher {
        // Both arguments may be null; a null url is stored as null, so onResume then loads
        // nothing.
        fun createIntent(context: Context?, url: String?): Intent {
            val bundle = Bundle().apply {
                putString("url", url)
            }
            return Intent(context, TermsAndConditionsActivity::class.java)
                .putExtra(NavigationLauncher.EXTRA_KEY, bundle)
        }
    }

    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.login_digital_id_terms_and_conditions_activity)
        // These casts throw if the layout lacks the views, while the back button lookup is
        // nullable and tolerates its absence.
        webView = findViewById<View>(ViewIds.digital_id_terms_webview) as WebView
        progressView = findViewById(ViewIds.progress_view)
        val toolbar = findViewById<View>(ViewIds.sbg_tool_bar) as Toolbar
        val backBtn = findViewById<View?>(ViewIds.digital_id_terms_back)
        backBtn?.setOnClickListener {
            supportFinishAfterTransition()
        }
        // The "url" key must match the one createIntent writes; without the extra, url stays null.
        intent?.getBundleExtra(NavigationLauncher.EXTRA_KEY)?.let {
            url = it.getString("url")
        }
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = getString(StringResources.login_terms_and_conditions)
            setDisplayHomeAsUpEnabled(true)
        }
        webView?.webViewClient = object : WebViewClient() {
            // Page start and finish toggle the progress view, so it tracks each navigation,
            // including the load started in onResume.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                setLoading(false)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                setLoading(true)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                // Returning true keeps every link out of the WebView: tapping a link starts an
                // ACTION_VIEW activity, and if no app handles it the tap does nothing.
                val url = request.url.toString()
                val browserIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    view.context.startActivity(browserIntent)
                } catch (ignored: ActivityNotFoundException) {
                    // No installed app handles this link; stay on the terms page.
                }
                return true
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate reloads the page, and sends another screen view,
        // each time the activity comes back to the foreground.
        url?.let {
            webView?.loadUrl(it)
        }
        viewModel.sendScreenView("terms and conditions")
    }

    override fun doSessionCheck(): Boolean = false

    private fun setLoading(show: Boolean) {
        progressView?.run {
            this.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                viewModel.sendLinkEvent(Analytics.TermsAndConditions.backButtonEvent())
                supportFinishAfterTransition()
            }
        }
        // Returns false even after handling home, so the selection is not reported as consumed.
        return false
    }
}
