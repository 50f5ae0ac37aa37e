/*
 * Hosts a WebView page whose URL and options come from intent extras, and answers the page's
 * requests through JavaScript bridges and callbacks. onCreate picks a context parcel, either
 * straight from the intent or from the view model's LiveData, then launchWebView binds the layout,
 * builds the WebViewInstance with this activity as its listener and attaches the tear-down and
 * contact-picker bridges, plus an SMS-reading bridge behind a feature toggle. Results go back to
 * the page by loading javascript: URLs (readSmsCallback, nativeDataCallback) or through callbacks
 * held in fields, such as the pending location answer and the file chooser callback. Downloads of
 * PDF and CSV payloads are saved and opened in-app through the view model, and all others go to
 * DownloadManager.
 */
package com.evletix.mobile.android.web.view

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.huawei.hms.support.sms.ReadSmsManager
import com.evletix.mobile.android.dashboard.api.DigiMeIntentBuilder
import com.evletix.mobile.android.web.LayoutIds
import com.evletix.mobile.android.web.StringIds
import com.evletix.mobile.android.web.ViewIds
import com.evletix.mobile.android.web.api.WebViewBuilder
import com.evletix.mobile.android.web.api.WebViewEventListener
import com.evletix.mobile.android.web.api.WebViewInstance
import com.evletix.mobile.android.web.bridge.ReadSmsBridge
import com.evletix.mobile.android.web.bridge.SelectContactBridge
import com.evletix.mobile.android.web.bridge.TearDownBridge
import com.evletix.mobile.android.web.databinding.ActivityWebViewContainerBinding
import com.evletix.mobile.android.web.extensions.addJsBridge
import com.evletix.mobile.android.web.feature.WebFeature
import com.evletix.mobile.android.web.viewmodel.WebViewViewModel
import com.evletix.mobile.common.android.widget.contactpicker.ContactPickerActivity
import com.evletix.mobileframework.android.login.otp.broadcastreceiver.HMSSmsBroadcastReceiver
import com.evletix.mobileframework.android.login.otp.broadcastreceiver.SmsBroadcastReceiver
import com.evletix.mobileframework.android.mobileservices.MobileServicesAvailability
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern
import javax.inject.Inject
import org.json.JSONObject

/**
 * WebViewActivity is responsible for displaying a WebView with additional capabilities.
 */
@AndroidEntryPoint
internal open class WebViewActivity : Hilt_WebViewActivity(), WebViewEventListener, WebViewPresenter {

    companion object {
        /**
         * Links the request made in requestLocationPermission to the answer handled in
         * onRequestPermissionsResult, so both places must use this constant.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 14621
    }

    @Inject
    lateinit var mobileServices: MobileServicesAvailability

    @Inject
    lateinit var webViewDataBuilder: WebViewBuilder

    @Inject
    lateinit var digiMeIntentBuilder: DigiMeIntentBuilder

    /**
     * Subclasses may read the WebView, but only this class assigns it, in launchWebView. It stays
     * null when the activity finished for an invalid URL, so every use goes through a safe call.
     */
    protected var webView: WebView? = null
        private set
    private var securityErrorView: View? = null
    private var resultCallback: ((Boolean) -> Unit)? = null
    /**
     * Set in launchFilePicker before the chooser opens, so fileChooserLauncher's result reaches
     * the callback given for that request.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * At most one contact receiver is registered at a time, because openContactPicker unregisters
     * the previous one before storing the new one.
     */
    private var contactLookupReceiver: ContactLookupBroadcastReceiver? = null
    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Read by doSessionCheck. It is true until onCreate copies the "web_view_session_check" extra,
     * which also defaults to true when absent.
     */
    private var sessionCheckEnabled = true

    private val viewModel: WebViewViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, because activity-result launchers must
     * be registered before the activity starts. The user's selection goes to fileCallback as an
     * array, which is empty when the user cancels.
     */
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            fileCallback?.onReceiveValue(uris.toTypedArray())
        }

    /**
     * Both receivers exist from construction, but registerSmsReceiverIfEnabled registers at most
     * one of them, depending on which mobile services are available.
     */
    private val smsBroadcastReceiver = SmsBroadcastReceiver()
    private val hmsSmsBroadcastReceiver = HMSSmsBroadcastReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionCheckEnabled =
            intent.getBooleanExtra("web_view_session_check", true)

        // The receivers are registered before the page loads, so an SMS consent started by the
        // page's ReadSmsBridge can already be answered.
        registerSmsReceiverIfEnabled()

        // The context is chosen in this order. A parcel in the intent is used directly. Otherwise,
        // a context action string makes the view model load the context, and launchView runs each
        // time its LiveData emits. With neither, the page launches without a context.
        when {
            intent.getParcelableExtra<Parcelable>("web_view_intent_key_context") != null -> {
                launchView(
                    intent.getParcelableExtra("web_view_intent_key_context")
                )
            }
            intent.getStringExtra("web_view_context_action_key") != null -> {
                intent.getStringExtra("web_view_context_action_key")?.let {
                    viewModel.getContext(it)
                    viewModel.contextLiveDataInstance.observe(this) { context -> launchView(context) }
                }
            }
            else -> launchView()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        intent?.run {
            // The toolbar is shown with the label only when this extra is present. Without it, the
            // toolbar is left as it is.
            getStringExtra("web_view_container_label")?.let { label ->

                toolbar?.run {

                    visibility = View.VISIBLE
                    title = label
                    setNavigationOnClickListener { onBackPressed() }
                }
            }
        }
    }

    private fun launchView(context: Parcelable? = null) {
        // A missing, empty or whitespace-only URL such as "  " is logged and ends the activity.
        // Otherwise the URL and the optional context go to launchWebView.
        intent.getStringExtra("web_view_intent_key_url")?.takeIf { it.isNotBlank() }?.let { uri ->
            launchWebView(uri, context)
        } ?: run {
            Log.error("Invalid URL")
            finish()
        }
    }

    private fun launchWebView(uri: String, context: Parcelable?) {
        // The content view is set here, so an invalid URL finishes the activity without inflating
        // the layout.
        val binding =
            bindContentView(this, LayoutIds.activity_web_view_container)

        webView = binding.root.findViewById(ViewIds.activity_web_view)

        val errorView: View? = binding.root.findViewById(ViewIds.web_error_view)
        val progressView: View? = binding.root.findViewById(ViewIds.web_progress_view)
        securityErrorView = binding.root.findViewById(ViewIds.web_security_error_view)
        // A missing extra becomes an empty list, which is passed to the builder as the allowed
        // hosts.
        val tokenScopes =
            intent.getStringArrayListExtra("web_view_token_scopes").orEmpty()

        // This activity is registered as the event listener. The security error handler is given
        // as the page-start callback, and launchFilePicker is the function passed to
        // setOnPageFinished.
        val webViewInstance =
            webViewDataBuilder
                .setPageUrl(uri)
                .setExtra(context)
                .setPageTitle(intent.getStringExtra("web_view_token_key"))
                .setAllowedHosts(tokenScopes)
                .setEventListener(this)
                .setOnPageStarted(createSecurityErrorHandler())
                .setProgressView(progressView)
                .setErrorView(errorView)
                .setOnPageFinished(::launchFilePicker)
                .build()

        // The lambda given to the generic error card re-runs configure on the current WebView
        // through bindWebView.
        binding.genericErrorBinding?.setCardData {
            bindWebView(webViewInstance)
        }

        // Each download the page starts is routed by handleDownload, using the download url, the
        // content disposition and the MIME type.
        webView?.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            handleDownload(uri, url, userAgent, contentDisposition, mimeType, contentLength)
        }

        binding.securityErrorBinding?.setPresenter(this)

        webView?.let {
            webViewInstance?.configure(it)

            // The bridges are added after configure. TearDownBridge finishes the activity, and
            // SelectContactBridge hands its pair of request code and contact type to
            // openContactPicker.
            it.addJsBridge(TearDownBridge { finish() })
            it.addJsBridge(SelectContactBridge { openContactPicker(it) })

            // Uses the same toggle as registerSmsReceiverIfEnabled and onDestroy, so the bridge is
            // offered only when an SMS receiver may be registered.
            if (FeatureToggler.isEnabled(WebFeature.READ_SMS_BRIDGE)) {
                it.addJsBridge(ReadSmsBridge { startSmsConsent() })
            }
        }
    }

    /**
     * The presenter action of the security error view opens the intent from digiMeIntentBuilder
     * and closes this screen.
     */
    override fun onSecurityErrorAction() {
        startActivity(digiMeIntentBuilder.createIntent())
        finish()
    }

    private fun handleDownload(
        uri: String,
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        // PDF is checked first, then CSV, then anything else. For example, mimeType
        // "application/pdf" with a URL for which getPdfFileName returns null calls handlePdf(url),
        // which saves under "PDF Document.pdf".
        when {
            viewModel.isPdfDataUrl(url) || mimeType == "application/pdf" -> {
                viewModel.getPdfFileName(url)?.let {
                    handlePdf(url, it)
                } ?: handlePdf(url)
            }
            viewModel.isCsvDataUrl(url) || mimeType == "text/csv" -> {
                viewModel.getCsvFileName(url)?.let {
                    handleCsv(url, it)
                } ?: handleCsv(url)
            }
            else -> {
                // Every other download goes to the system DownloadManager. It saves into the
                // public Downloads folder and shows a notification that stays visible after
                // completion.
                val request = DownloadManager.Request(Uri.parse(url))
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType))
                request.setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
                )

                // The saved file's name and the notification title are both guessed from the
                // download url.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, contentDisposition, mimeType)
                )

                ContextCompat.getSystemService(this, DownloadManager::class.java)?.enqueue(request)

                // Only from API 26 on, a receiver reloads the WebView on each download-complete
                // broadcast it receives.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    val broadcastReceiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context?, intent: Intent?) {
                            webView?.reload()
                        }
                    }

                    ContextCompat.registerReceiver(
                        this,
                        broadcastReceiver,
                        intentFilter,
                        ContextCompat.RECEIVER_NOT_EXPORTED
                    )
                }
            }
        }
    }

    /**
     * Google services take priority when both kinds are available. With neither, or with the
     * toggle off, no SMS receiver is registered.
     */
    private fun registerSmsReceiverIfEnabled() {
        if (!FeatureToggler.isEnabled(WebFeature.READ_SMS_BRIDGE)) return
        when {
            mobileServices.isGoogleAvailable() -> registerSmsReceiver()
            mobileServices.isHuaweiAvailable() -> registerHmsSmsReceiver()
        }
    }

    private fun registerSmsReceiver() {
        // In the Google flow, the receiver's onSuccess hands over an intent, which is launched
        // through consentLauncher. The SMS text comes back in that activity's result.
        smsBroadcastReceiver.smsBroadcastReceiverListener = (object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                intent?.let { consentLauncher.launch(it) }
            }
        })
        // Passing SmsRetriever.SEND_PERMISSION as the broadcast permission means only senders
        // holding that permission can reach this receiver.
        ContextCompat.registerReceiver(
            this,
            smsBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    private fun registerHmsSmsReceiver() {
        // In the Huawei flow, the listener receives the message text itself, which goes straight
        // to injectSmsCode.
        hmsSmsBroadcastReceiver.hmsSmsBroadcastReceiverListener = (object :
            HMSSmsBroadcastReceiver.HMSSmsBroadcastReceiverListener {
            override fun onSuccess(message: String) {
                injectSmsCode(message)
            }
        })
        ContextCompat.registerReceiver(
            this,
            hmsSmsBroadcastReceiver,
            IntentFilter("com.huawei.hms.auth.api.phone.SMS_RETRIEVED"),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Uses the same branch order as registerSmsReceiverIfEnabled. It therefore unregisters the
     * receiver that was registered, as long as availability gives the same answers both times.
     */
    private fun unregisterSmsReceivers() {
        when {
            mobileServices.isGoogleAvailable() -> unregisterReceiver(smsBroadcastReceiver)
            mobileServices.isHuaweiAvailable() -> unregisterReceiver(hmsSmsBroadcastReceiver)
        }
    }

    /**
     * Passed to the builder as the page-start handler. Every error string goes to
     * showSecurityError, which acts on only one code.
     */
    private fun createSecurityErrorHandler(): (String) -> Unit = { error ->
        showSecurityError(error)
    }

    private fun showSecurityError(error: String) {
        // Any other error string leaves the screen unchanged. When the label extra is missing,
        // both the title and the description's format argument are null.
        when(error) {
            // Error code for which the security error view is shown
            "9008" -> {
                toolbar?.run {
                    visibility = View.VISIBLE
                    title = intent?.getStringExtra("web_view_security_error_container_label")
                }

                toolbar?.setNavigationOnClickListener { onBackPressed() }

                // The description is formatted with the same label that is used as the toolbar
                // title.
                securityErrorView?.findViewById<TextView>(
                    ViewIds.security_error_description
                )?.let { secDescription ->
                    secDescription.text =
                        this.getString(
                            StringIds.security_error_description,
                            intent?.getStringExtra("web_view_security_error_container_label"),
                        )
                }

                securityErrorView?.visibility = View.VISIBLE
            }
        }
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // An empty grantResults array, as when the request is interrupted, gives null at
                // index 0 and is treated as denied.
                if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                    resultCallback?.invoke(true)
                } else {
                    resultCallback?.invoke(false)
                }
            }
        }
    }

    /**
     * Started by ReadSmsBridge. A null sender number lets the Google client accept a message from
     * any sender, and the Huawei call is also given null.
     */
    private fun startSmsConsent() {
        when {
            mobileServices.isGoogleAvailable() -> {
                SmsRetriever.getClient(this).startSmsUserConsent(null)
            }
            mobileServices.isHuaweiAvailable() -> {
                ReadSmsManager.startConsent(this, null)
            }
        }
    }

    private fun injectSmsCode(message: String?) {
        // Null messages and messages without a five-digit run are dropped. Otherwise the code is
        // passed to the page as the string argument of readSmsCallback, and because the token
        // holds only digits it needs no escaping inside the quotes.
        message?.let { msg ->
            val token = fetchVerificationCode(msg)
            if ("".equals(token, ignoreCase = true)) {
                return
            }
            webView?.loadUrl("javascript:readSmsCallback('$token')")
        }
    }

    // Returns the first five-digit code in the message, or an empty string
    private fun fetchVerificationCode(message: String): String {
        // For example, "Code 123456 expires" yields "12345", the first five digits of the longer
        // run, because the pattern has no word boundaries.
        val pattern = Pattern.compile("\\d{5}")
        val matcher = pattern.matcher(message)
        return if (matcher.find()) {
            matcher.group()
        } else {
            ""
        }
    }

    private fun openContactPicker(pair: Pair<Int, String>) {
        // The pair comes from SelectContactBridge. The request code goes to the picker, and the
        // contact type is sent back to the page with the result.
        val (requestCode, contactType) = pair

        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // The previous receiver is removed first, so a second pick does not leave two receivers
        // answering one result.
        contactLookupReceiver?.let { localBroadcastManager?.unregisterReceiver(it) }
        val receiver = ContactLookupBroadcastReceiver(contactType)
        contactLookupReceiver = receiver
        localBroadcastManager?.registerReceiver(receiver, ContactPickerActivity.createResultFilter())
        // The result is read by the local broadcast receiver registered above, so this call does
        // not wait for an activity result.
        val intent = ContactPickerActivity.createPickerIntent(this, requestCode)
        this.startActivity(intent)
    }

    /**
     * When the view model reports a plain payload, it is written to a local file and opened once
     * saved. Otherwise the URL is handed to ACTION_VIEW. The default name applies when
     * handleDownload finds no name.
     */
    private fun handlePdf(uri: String, downloadedFileName: String? = "PDF Document.pdf") {
        if (viewModel.hasPlainPayload(uri)) {
            val documentFile = downloadedFileName?.let {
                getDocumentFile(
                    downloadedFileName,
                    applicationContext
                )
            }
            // The observers are owned by this activity and are removed when it is destroyed. The
            // file is opened only on a true result with a non-null file. Observers of an earlier
            // download are removed, and a value already held when observing starts is ignored.
            viewModel.pdfSavedLiveData.removeObservers(this@WebViewActivity)
            viewModel.pdfErrorLiveData.removeObservers(this@WebViewActivity)
            var awaitingResult = false
            viewModel.pdfSavedLiveData.observe(this@WebViewActivity) {
                if (awaitingResult) onPdfDownloaded(documentFile, this@WebViewActivity, it)
            }

            viewModel.pdfErrorLiveData.observe(this@WebViewActivity) {
                if (awaitingResult) showPdfError(it)
            }
            awaitingResult = true

            // The stream is opened without append, so an earlier file with the same name is
            // overwritten.
            viewModel.savePdf(uri, FileOutputStream(documentFile, false))
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uri)
            startActivity(intent)
        }
    }

    private fun handleCsv(uri: String, downloadedFileName: String? = "CSV Document.csv") {
        if (viewModel.hasPlainPayload(uri)) {
            val documentFile = downloadedFileName?.let {
                getDocumentFile(
                    downloadedFileName,
                    applicationContext
                )
            }
            // Saving starts before the observers are added. A LiveData observer is handed the
            // value it already holds, so a result set in between still reaches them.
            viewModel.saveCsv(uri, FileOutputStream(documentFile, false))

            viewModel.csvSavedLiveData.observe(this@WebViewActivity) {
                onCsvDownloaded(documentFile, this@WebViewActivity, it)
            }

            viewModel.csvErrorLiveData.observe(this@WebViewActivity) {
                showCsvError(it)
            }
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uri)
            startActivity(intent)
        }
    }

    /**
     * Only a true result with a non-null file opens the viewer. A false result or a missing file
     * does nothing here.
     */
    private fun onPdfDownloaded(documentFile: File?, activity: WebViewActivity, state: Boolean) {
        if (state && documentFile != null) {
            activity.openPdfFile(documentFile, activity)
        }
    }

    private fun onCsvDownloaded(documentFile: File?, activity: WebViewActivity, state: Boolean) {
        if (state && documentFile != null) {
            activity.openCsvFile(documentFile, activity)
        }
    }

    /**
     * Failures are logged with the exception's message and shown to the user as the generic error
     * string, the same way as for CSV.
     */
    private fun showPdfError(exception: Exception) {
        Log.error("PDF Download Failure: ${exception.message}")
        showSBGMessage(
            getString(StringIds.generic_error),
            ResponseType.ERROR,
        )
    }

    private fun showCsvError(exception: Exception) {
        Log.error("CSV Download Failure: ${exception.message}")
        showSBGMessage(
            getString(StringIds.generic_error),
            ResponseType.ERROR,
        )
    }

    /**
     * Uses the app-specific external files directory when external storage is mounted, and
     * internal storage otherwise. For example, mounted storage with the default name gives "PDF
     * Document.pdf" inside the external files directory.
     */
    private fun getDocumentFile(documentName: String, context: Context): File {
        return if ((Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())) {
            File(context.getExternalFilesDir(null), documentName)
        } else {
            File(context.filesDir, documentName)
        }
    }

    /**
     * The viewer is started from the application context, which requires FLAG_ACTIVITY_NEW_TASK.
     * FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI.
     */
    private fun openCsvFile(csvFile: File, activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION or
            Intent.FLAG_ACTIVITY_NEW_TASK

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val fileUri: Uri = FileProvider.getUriForFile(
                activity.applicationContext,
                activity.packageName + ".provider",
                csvFile
            )
            intent.setDataAndType(fileUri, "text/csv")
        } else {
            intent.setDataAndType(Uri.fromFile(csvFile), "text/csv")
        }

        // A failed start, such as having no app for text/csv, is logged and shown as the generic
        // error.
        try {
            ContextCompat.startActivity(activity.applicationContext, intent, null)
        } catch (e: Exception) {
            Log.error("CSV Open Failure: ", e)
            showSBGMessage(
                getString(StringIds.generic_error),
                ResponseType.ERROR,
            )
        }
    }

    /**
     * Follows the same steps as openCsvFile, using the application/pdf type.
     */
    private fun openPdfFile(pdfFile: File, activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION or
            Intent.FLAG_ACTIVITY_NEW_TASK

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val fileUri: Uri = FileProvider.getUriForFile(
                activity.applicationContext,
                activity.packageName + ".provider",
                pdfFile
            )
            intent.setDataAndType(fileUri, "application/pdf")
        } else {
            intent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf")
        }

        try {
            ContextCompat.startActivity(activity.applicationContext, intent, null)
        } catch (e: Exception) {
            Log.error("PDF Open Failure: ", e)
            showSBGMessage(
                getString(StringIds.generic_error),
                ResponseType.ERROR,
            )
        }
    }

    /**
     * Does nothing unless both the WebView and the instance exist.
     */
    private fun bindWebView(webViewInstance: WebViewInstance?) {
        webView?.let { webViewInstance?.configure(it) }
    }

    fun bindContentView(
        activity: Activity,
        @LayoutRes layoutResId: Int
    ): ActivityWebViewContainerBinding {
        // The cast throws ClassCastException if layoutResId inflates a layout with a different
        // binding class. The caller here passes activity_web_view_container.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutResId)

        return binding as ActivityWebViewContainerBinding
    }

    private fun launchFilePicker(callback: ValueCallback<Array<Uri>>?) {
        fileCallback = callback
        fileChooserLauncher.launch("*/*")
    }

    /**
     * Declared after its use in registerSmsReceiver, but initialised during construction, so it is
     * registered before the activity starts. A cancelled consent, or a result without data, is
     * ignored.
     */
    private val consentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val intent = result.data
            if (result.resultCode == RESULT_OK && intent != null) {
                val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                injectSmsCode(message)
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // The SMS receivers are unregistered behind the same toggle used for registration. The
        // contact receiver is also removed in case no result arrived, and the WebView is destroyed
        // last.
        if (FeatureToggler.isEnabled(WebFeature.READ_SMS_BRIDGE)) {
            unregisterSmsReceivers()
        }
        contactLookupReceiver?.let { localBroadcastManager?.unregisterReceiver(it) }
        webView?.destroy()
    }

    override fun onBackPressed() {
        // When "web_view_back_button_disabled" is set, back does nothing, including the toolbar
        // navigation, which also calls onBackPressed.
        if (intent.getBooleanExtra("web_view_back_button_disabled", false)) {
            return
        }

        // Otherwise, back first moves through the WebView history. It leaves the activity only
        // when there is no history left or when no WebView was created.
        webView?.let {
            if (it.canGoBack()) {
                it.goBack()
            } else {
                super.onBackPressed()
            }
        } ?: run {
            super.onBackPressed()
        }
    }

    /**
     * When fine location is already granted, the callback is answered with true at once. Otherwise
     * it is stored, and onRequestPermissionsResult answers it after the user responds.
     */
    override fun setOnEventHandler(resultCallback: (Boolean) -> Unit) {
        val permission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        )

        if (permission == PackageManager.PERMISSION_GRANTED) {
            resultCallback.invoke(true)
        } else {
            requestLocationPermission(resultCallback)
        }
    }

    private fun requestLocationPermission(resultCallback: (Boolean) -> Unit) {
        this.resultCallback = resultCallback
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        ActivityCompat.requestPermissions(this, permissions, LOCATION_PERMISSION_REQUEST_CODE)
    }

    override fun doSessionCheck(): Boolean = sessionCheckEnabled

    /**
     * Sends one contact to the page and then unregisters itself, so each picker launch produces at
     * most one callback.
     */
    internal inner class ContactLookupBroadcastReceiver(private val contactType: String) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val contact = ContactPickerActivity.parseResult(intent)
            if (contact != null) {
                // JSONObject.quote escapes each value and wraps it in double quotes, so a contact
                // type phone becomes "phone", and values containing quotes or backslashes stay
                // inside their strings.
                val message =
                    "{" +
                        "\"type\": \"CONTACT\"," +
                        "\"data\": {" +
                        "\"contactType\": " + JSONObject.quote(contactType) + ", " +
                        "\"value\": " + JSONObject.quote(contact.detail) + ", " +
                        "} }"
                webView?.loadUrl("javascript:nativeDataCallback($message)")
            }
            // Unregisters even when parsing gave no contact, so a failed pick also ends the wait.
            localBroadcastManager?.unregisterReceiver(this)
        }
    }
}
