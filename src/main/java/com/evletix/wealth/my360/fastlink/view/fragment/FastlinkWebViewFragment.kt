/*
 * Shows the Fastlink web page in a WebView and turns script callbacks from that page into
 * snackbars and navigation. Nothing loads in onCreateView: the page is posted only when a fragment
 * result under REQUEST_OBJECT_KEY arrives. At that point onRequestResult picks the URL, wires the
 * bridge and the WebViewClient, and posts the request body. webView, yodleeUrl and request are
 * assigned only there, so back presses and retries rely on that result having arrived first.
 * Success and in-progress callbacks show a snackbar and close the screen three seconds later.
 * Named errors finish the activity, and any other error opens the error screen.
 */
package com.evletix.wealth.my360.fastlink.view.fragment

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.databinding.FastlinkAddSiteBinding
import com.evletix.wealth.my360.databinding.ProcessWidgetBinding
import com.evletix.wealth.my360.fastlink.web.bridge.WebViewBridge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The page containing the Yodlee Fastlink web page.
 */
@AndroidEntryPoint
class FastlinkWebViewFragment @Inject constructor(
    private val navigationController: NavigationController,
    private val environmentRepo: EnvironmentConfig
) :
    Hilt_FastlinkWebViewFragment() {
    /**
     * Assigned from binding in onRequestResult, not when the view is created.
     */
    private lateinit var webView: WebView
    private lateinit var binding: FastlinkAddSiteBinding
    private lateinit var processWidgetBinding: ProcessWidgetBinding
    private lateinit var yodleeUrl: String
    /**
     * Set to true only by a result whose IS_REFRESH_KEY flag is true, and never reset;
     * onBridgeComplete reads it to choose between the refresh and linking messages.
     */
    private var startRefresh: Boolean = false
    private lateinit var request: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FastlinkAddSiteBinding.inflate(layoutInflater)
        // The process widget is bound to the same root, so its progress, error and content
        // containers are views inside the inflated layout.
        processWidgetBinding = ProcessWidgetBinding.bind(binding.root)

        processWidgetBinding.contentContainer.visibility = View.GONE

        setFragmentResultListener(REQUEST_OBJECT_KEY) { key, bundle ->
            onRequestResult(key, bundle)
        }

        // The callback is tied to viewLifecycleOwner, so it stops intercepting back presses once
        // this fragment's view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            onBackPressedHandler(this)
        }

        return binding.root
    }

    private fun hideProcessWidget() {
        processWidgetBinding.errorViewContainer.visibility = View.GONE
    }

    private fun hidePageIndicator() {
        processWidgetBinding.progressViewContainer.visibility = View.GONE
    }

    private fun sendLinkSuccess() {
        getSnackBarProvider().showSnackBar(
            getString(StringIds.fastlink_successfully_linked_account_message),
            ResponseType.SUCCESS
        )
        startThreeSecondDelay()
    }

    /**
     * Shows the error page from the main thread.
     */
    private fun scheduleNavigationOnMainThread() {
        // Posting to the main looper makes showError run on the UI thread, whichever thread
        // handleErrorResult was called from.
        Handler(requireContext().mainLooper).post {
            dispatchNavigationAction()
        }
    }

    private fun dispatchNavigationAction() {
        navigationController.showError()
    }

    /**
     * Called after a pause allotted for the success message to appear.
     */
    private fun openNextScreen() {
        navigationController.closeScreen()
    }

    /**
     * Handles the fragment result that carries the Fastlink request.
     */
    private fun onRequestResult(key: String, bundle: Bundle) {
        // If the bundle lacks this key, toString turns the null into the text "null", and that
        // text is what gets posted.
        request = bundle.getString(REQUEST_OBJECT_KEY).toString()

        // isEnabled() returning true selects the production Fastlink URL; false selects the SIT
        // one.
        yodleeUrl = when (environmentRepo.isEnabled()) {
            true -> getString(StringIds.yodlee_101_fastlink_url_prod)
            false -> getString(StringIds.yodlee_101_fastlink_url_sit)
        }
        webView = binding.addSiteWebView

        // The bridge and client are set up before postUrl so that the first page load already
        // reports progress and can call the bridge.
        setupWebView(request)
        // postUrl sends the request string's bytes as the POST body to the chosen URL.
        webView.postUrl(yodleeUrl, request.toByteArray())

        if (bundle.getBoolean(IS_REFRESH_KEY)) {
            startRefresh = true
        }
    }

    private fun onBackPressedHandler(callback: OnBackPressedCallback) {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            navigationController.showProgress()
        }
    }

    /**
     * Updates the state of the web view.
     */
    private fun setupWebView(request: String) {
        // JavaScript must be on, both for the page itself and for its calls into the bridge added
        // below.
        webView.settings.javaScriptEnabled = true

        val context = requireContext()

        // The bridge's three callbacks map as follows: onTearDown goes to handleErrorResult,
        // onSuccess to sendLinkSuccess, and inProgress to onBridgeComplete.
        WebViewBridge(
            context = context,
            onTearDown = {
                handleErrorResult(it)
            },
            onSuccess = {
                sendLinkSuccess()
            },
            inProgress = {
                onBridgeComplete()
            }
        ).also {
            // The page's script reaches the bridge under the name returned by logTag.
            webView.addJavascriptInterface(it, it.logTag)
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                hidePageIndicator()
            }

            // Each new page load shows progress and hides the error container, which also clears
            // an error left over from a previous failed load.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgressWidget()
                hideProcessWidget()
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only the page itself failing shows the error; a failed image or script does not.
                if (request?.isForMainFrame == true) {
                    hidePageIndicator()
                    processWidgetBinding.errorViewContainer.visibility = View.VISIBLE
                }
            }

            override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                return super.shouldOverrideKeyEvent(view, event)
            }
        }

        // Retry reposts the same request string that was captured when the WebView was set up.
        processWidgetBinding.errorView.tryAgainButton.setOnClickListener {
            onRetryClicked(request, it)
        }
    }

    /**
     * Shows the error for a result reported by the bridge.
     */
    private fun handleErrorResult(result: String) {
        // For example, "DATA_NOT_AVAILABLE" shows its snackbar and finishes the activity after 3
        // seconds, while any string not listed here opens the error screen instead.
        when (result) {
            "UNEXPECTED_SITE_ERROR" -> showErrorMessage(getString(StringIds.yodlee_unexpected_error_message))
            "DATA_NOT_AVAILABLE" -> showErrorMessage(getString(StringIds.yodlee_data_not_available_error_message))
            else -> scheduleNavigationOnMainThread()
        }
    }

    /**
     * Shows the in-progress message matching the refresh state.
     */
    private fun onBridgeComplete() {
        when (startRefresh) {
            true -> sendRefreshInProgress()
            false -> sendLinkingInProgress()
        }
    }

    /**
     * Retries posting the url to the web view.
     */
    private fun onRetryClicked(
        retryRequest: String?,
        view: View?
    ) {
        // Clears the error container before showing progress, so only one of the two is visible
        // while the request is reposted.
        hideProcessWidget()
        showProgressWidget()
        if (retryRequest != null) {
            webView.postUrl(yodleeUrl, retryRequest.toByteArray())
        }
    }

    private fun showProgressIndicator() {
        processWidgetBinding.progressViewContainer.visibility = View.VISIBLE
    }

    private fun sendLinkingInProgress() {
        getSnackBarProvider().showSnackBar(
            getString(StringIds.fastlink_linking_in_progress_message),
            ResponseType.SUCCESS
        )
        startThreeSecondDelay()
    }

    private fun showProgressWidget() {
        processWidgetBinding.progressViewContainer.visibility = View.VISIBLE
    }

    private fun sendRefreshInProgress() {
        getSnackBarProvider().showSnackBar(
            getString(StringIds.fastlink_refresh_in_progress_message),
            ResponseType.SUCCESS
        )
        startThreeSecondDelay()
    }

    private fun startThreeSecondDelay() {
        // Launched in lifecycleScope, so if the fragment's lifecycle is destroyed during the wait,
        // the delay is cancelled and closeScreen is not called.
        lifecycleScope.launch {
            delay(3000)
            openNextScreen()
        }
    }

    private fun showErrorMessage(errorMessage: String) {
        getSnackBarProvider().showSnackBar(
            errorMessage,
            ResponseType.ERROR
        )

        // Unlike the success paths, this finishes the whole activity rather than closing just this
        // screen.
        lifecycleScope.launch {
            delay(3000)
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * The sender of the fragment result must use these keys: the request string under
         * REQUEST_OBJECT_KEY and the refresh flag under IS_REFRESH_KEY.
         */
        const val REQUEST_OBJECT_KEY = "fastlink_request_object_key"
        const val IS_REFRESH_KEY = "fastlink_start_refresh_key"
    }
}
