/*
 * Drives one screen where the user attaches a death certificate and submits it with the prospect
 * and reporter ids from the navigation arguments. The certificate can come from a PDF, a gallery
 * image or a new camera photo. Tapping the upload card reveals an options panel. Each option
 * checks runtime permissions, then opens a picker or the camera, and the result returns through
 * onActivityResult, where the view model turns the file into a DeathCertificate whose base64 text
 * is kept in certificatePath. The submit menu action uploads that text, and LiveData observers
 * either navigate to the thank-you screen or restore the form with an error snackbar. With the
 * incomplete argument set, the screen first loads prospect details with submit hidden and moves on
 * as soon as the prospect is found.
 */
package com.evletix.wealth.stl.view

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl
import com.evletix.mobile.android.components.module.Colors
import com.evletix.model.common.bean.common.SBGException
import com.evletix.wealth.DrawableResources
import com.evletix.wealth.LayoutIds
import com.evletix.wealth.StringResources
import com.evletix.wealth.ViewIds
import com.evletix.wealth.my360.MenuItemIds
import com.evletix.wealth.my360.MenuRes
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.my360.widget.ProcessWidget
import com.evletix.wealth.stl.model.DeathCertificate
import com.evletix.wealth.stl.util.BitmapHelper
import com.evletix.wealth.stl.viewmodel.UploadDeathCertificateViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.math.hypot

@ScreenName(name = "report a death")
@FlowName(name = "upload death certificate")
@AnalyticsTag(name = "wealth")
@AndroidEntryPoint
class UploadDeathCertificateFragment : Hilt_UploadDeathCertificateFragment() {

    /**
     * Tells requestPermissionOrOpen which picker to open once the read permission is held.
     */
    private enum class FileOptionType {
        PDF,
        IMAGE
    }

    private lateinit var processWidget: ProcessWidget
    private lateinit var uploadDeathCertCv: CardView
    private lateinit var sizeErrorViewTv: AppCompatTextView
    private lateinit var deathCertTitleTv: AppCompatTextView
    private lateinit var addImageIv: AppCompatImageView
    private lateinit var prospectDetailsErrorV: View
    private lateinit var uploadOptions: View
    private lateinit var stlTryAgain: TextView
    private lateinit var optionCamera: LinearLayoutCompat
    private lateinit var optionFolder: LinearLayoutCompat
    private lateinit var optionGallery: LinearLayoutCompat

    /**
     * Copied from the navigation arguments in onCreateView. fetchDetails and
     * submitDeathCertificate skip the view-model call while this or accountId is null.
     */
    private var customerId: String? = null
    private var accountId: String? = null
    /**
     * When true, the screen loads prospect details on start, keeps submit hidden, and the back
     * press reports the flag through the activity result.
     */
    private var incomplete: Boolean = false
    /**
     * Holds the base64 text of the last valid certificate, not a file path. Null means nothing
     * usable is attached, and submit then shows the select-a-file snackbar instead of uploading.
     */
    private var certificatePath: String? = null
    /**
     * Absolute path of the file given to the camera app as its output; loadCapturedCertificate
     * reads it back after request 1003 succeeds.
     */
    private var cameraFilePath: String? = null

    /**
     * Captured in onCreateOptionsMenu so hideSubmitAction and showSubmitAction can toggle the
     * submit group later; it must be set before either of them runs.
     */
    lateinit var menu: Menu
    private val args: UploadDeathCertificateFragmentArgs by navArgs()
    private val viewModel: UploadDeathCertificateViewModel by viewModels()

    private companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used to override the back pressed action to finish here and not return to previous fragment
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val resultIntent = Intent()
                // The callback stays registered for the fragment's lifetime, so back always
                // finishes the host activity. Result code 1503 and the incomplete extra are set
                // only when incomplete is true; otherwise the activity's result is left as it was.
                if (incomplete) {
                    resultIntent.putExtra("incomplete", incomplete)
                    activity?.setResult(1503, resultIntent)
                }
                activity?.finish()
            }
        })
    }

    /**
     * Hides the upload options and processes either the picked document or the photo taken with the camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The options panel is hidden on every return, whatever the request code or outcome.
        uploadOptions.visibility = View.INVISIBLE

        // 1105 is the request code both openPdfPicker and openImagePicker use, so PDFs and images
        // share this copy path. A cancelled pick or a result without a data Uri changes nothing.
        if (requestCode == 1105 && resultCode == Activity.RESULT_OK && intent != null) {
            intent.data?.let {
                uploadFromUri(it)
            }
        }

        // 1003 comes from launchCamera. The photo is already written to cameraFilePath, so only
        // RESULT_OK is checked and no intent data is needed.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            loadCapturedCertificate()
        }
    }

    /**
     * Copies the picked content into a new temp file in the cache directory, lets the view model
     * read it into a DeathCertificate, then updates the UI and certificatePath from it. Each pick
     * creates its own temp file.
     */
    private fun uploadFromUri(uri: Uri) {
        val `is` = requireContext().contentResolver.openInputStream(uri)
        val tmpFile = File.createTempFile("tmp", "data", requireContext().cacheDir)
        val deathCertificate = viewModel.saveStreamToFile(tmpFile, `is`)
        updateCertificateState(deathCertificate)
    }

    /**
     * Keeps the UI and certificatePath in step. A valid certificate shows the uploaded state and
     * stores its base64 text. An invalid one shows the prompt with the size error and clears
     * certificatePath, so a later submit cannot send an earlier file.
     */
    private fun updateCertificateState(deathCertificate: DeathCertificate) {
        certificatePath =
            if (deathCertificate.isValid) {
                showUploadedState(deathCertificate)
                deathCertificate.base64String
            } else {
                showUploadPrompt()
                null
            }
    }

    /**
     * processImage may return null. Then nothing changes, and the previous certificate and UI
     * state stay as they were.
     */
    private fun loadCapturedCertificate() {
        viewModel.processImage(requireContext(), cameraFilePath)?.let { deathCertificate ->
            updateCertificateState(deathCertificate)
        }
    }

    /**
     * Success state: the green check icon, a title built from stl_document_uploaded with the size
     * made human-readable (bytes, kB, MB) by Formatter.formatFileSize, and the size error hidden
     * again.
     */
    private fun showUploadedState(deathCertificate: DeathCertificate) {
        addImageIv.setImageResource(DrawableResources.ic_icon_check_green_icn_check_circle_solid_stroke)
        val requiredTitle = getString(
            StringResources.stl_document_uploaded,
            Formatter.formatFileSize(requireContext(), deathCertificate.fileSize)
        )
        val formatTitle = String.format(requiredTitle)
        deathCertTitleTv.text = formatTitle
        sizeErrorViewTv.visibility = View.INVISIBLE
    }

    /**
     * Failure state: the red cross, the original upload prompt as title, and the size error made
     * visible.
     */
    private fun showUploadPrompt() {
        addImageIv.setImageResource(DrawableResources.ic_icon_x_red)
        deathCertTitleTv.text = getString(StringResources.stl_upload_a_copy_of_the_death_certificate)
        sizeErrorViewTv.visibility = View.VISIBLE
    }

    /**
     * Reports the screen to analytics each time it becomes visible again, not only on first
     * creation.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTrackerImpl.getInstance().updateScreen(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // These codes match those passed to requestPermissions: 1001 from the folder option, 1002
        // from the gallery option and 1004 from the camera option. Every denial shows the same
        // permission-denied snackbar.
        when (requestCode) {
            1001 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPdfPicker()
                } else {
                    showErrorSnackbar(getString(StringResources.stl_permission_denied))
                }
            }
            1002 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker()
                } else {
                    showErrorSnackbar(getString(StringResources.stl_permission_denied))
                }
            }
            // The camera request asks for two permissions at once, the storage or media permission
            // first and CAMERA second. It launches only when both are granted.
            1004 -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    launchCamera()
                } else {
                    showErrorSnackbar(getString(StringResources.stl_permission_denied))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(LayoutIds.upload_death_certificate_process, container, false)
        // Builds the need-help line from the contact-us text and the contact number string, made
        // clickable by setClickablePhoneText.
        val needHelpTv = root.findViewById<TextView>(ViewIds.stl_need_help)
        val partOne = getString(StringResources.stl_contact_us)
        val partTwo = getString(StringResources.stl_need_help_contact_number)
        setClickablePhoneText(needHelpTv, partOne, partTwo)
        // Options must be enabled for onCreateOptionsMenu to run and capture menu.
        setHasOptionsMenu(true)
        initViews(root)
        // Arguments are first needed by onActivityCreated, onCreateOptionsMenu and the click
        // handlers, all of which run after this method returns.
        customerId = args.prospectID
        accountId = args.reporterID
        incomplete = args.incomplete
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers use viewLifecycleOwner, so they are registered once the view exists and
        // are removed along with it.
        observeUploadState()
        hideKeyboard()
        // In the incomplete flow the prospect lookup starts at once, with progress shown until
        // prospectFound or prospectError arrives.
        if (incomplete) {
            observeSubmitState()
            processWidget.showProgress()
            fetchDetails()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(MenuRes.submit_menu, menu)
        // Submit stays hidden in the incomplete flow; stopProgress, called when the prospect is
        // not found, is what shows it again.
        if (incomplete) hideSubmitAction()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MenuItemIds.action_submit) {
            AnalyticsTracker.trackClick(
                AnalyticsTracker.joinLowercase("report a death", "upload death certificate"),
                "submit button"
            )
            submitDeathCertificate()
        }
        // Always falls through to the superclass, so the submit item is not reported as consumed
        // here.
        return super.onOptionsItemSelected(item)
    }

    private fun observeUploadState() {
        viewModel.uploadSuccess.observe(
            viewLifecycleOwner,
            Observer { isSuccessful ->
                if (isSuccessful) {
                    val action = UploadDeathCertificateDirections.toThankYou()
                    findNavController().navigate(action)
                } else {
                    stopProgress()
                    showErrorSnackbar()
                }
            }
        )

        viewModel.uploadError.observe(
            viewLifecycleOwner,
            Observer { it: SBGException ->
                AnalyticsTrackerImpl.getInstance().updateScreen(this, "upload death certificate:${it.response?.message}")
                stopProgress()
                showErrorSnackbar()
            }
        )
    }

    private fun observeSubmitState() {
        viewModel.prospectFound.observe(
            viewLifecycleOwner,
            Observer {
                // True navigates to thank-you passing incomplete, which is true whenever this
                // observer is registered. False only clears the progress.
                if (it) {
                    val action = UploadDeathCertificateDirections.toThankYou(incomplete)
                    findNavController().navigate(action)
                } else {
                    stopProgress()
                }
            }
        )

        viewModel.prospectError.observe(
            viewLifecycleOwner,
            Observer {
                // A failed lookup shows the content with the prospect error view. Its try-again
                // button, wired in initViews, hides that view and calls fetchDetails again.
                processWidget.showContent()
                prospectDetailsErrorV.visibility = View.VISIBLE
            }
        )
    }

    private fun fetchDetails() {
        // Does nothing if either id is null.
        customerId?.let { customerId ->
            accountId?.let { accountId ->
                viewModel.loadProspectDetails(customerId, accountId)
            }
        }
    }

    private fun initViews(view: View) {
        processWidget = view.findViewById(ViewIds.upload_death_cert_process_widget)
        stlTryAgain = view.findViewById(ViewIds.stl_try_again)
        stlTryAgain.setOnClickListener {
            submitDeathCertificate()
        }
        // Replaces the listener above: the try again button reloads the prospect details
        stlTryAgain.setOnClickListener {
            processWidget.showProgress()
            prospectDetailsErrorV.visibility = View.GONE
            fetchDetails()
        }

        // Every lateinit view is assigned here. onActivityResult, the observers and the snackbars
        // all rely on initViews having run first.
        uploadDeathCertCv = view.findViewById(ViewIds.upload_death_cert_cv)
        addImageIv = view.findViewById(ViewIds.stl_add_img)
        deathCertTitleTv = view.findViewById(ViewIds.stl_death_cert_title)
        sizeErrorViewTv = view.findViewById(ViewIds.stl_file_size_error_tv)
        prospectDetailsErrorV = view.findViewById(ViewIds.get_prospect_details_error)
        uploadOptions = view.findViewById(ViewIds.upload_death_certification_options)
        optionCamera = view.findViewById(ViewIds.option_camera)
        optionFolder = view.findViewById(ViewIds.option_folder)
        optionGallery = view.findViewById(ViewIds.option_gallery)
        setupOptionListeners(view)
    }

    private fun setupOptionListeners(view: View) {
        // Tapping the upload card toggles the options panel, and each option passes through a
        // permission check before opening anything. Codes 1001 and 1002 come back in
        // onRequestPermissionsResult to choose the PDF or image picker.
        view.findViewById<RelativeLayout>(ViewIds.stl_upload_death_cert_action)
            .setOnClickListener {
                toggleUploadOptions()
            }
        optionCamera.setOnClickListener {
            requestCameraPermission()
        }
        optionFolder.setOnClickListener {
            requestFilePermission(FileOptionType.PDF, 1001)
        }
        optionGallery.setOnClickListener {
            requestFilePermission(FileOptionType.IMAGE, 1002)
        }
    }

    private fun requestCameraPermission() {
        // The camera path also asks for read access to images: READ_MEDIA_IMAGES from API 33
        // (TIRAMISU) and READ_EXTERNAL_STORAGE below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestMediaImagesPermission()
        } else {
            requestLegacyStoragePermission()
        }
    }

    private fun requestMediaImagesPermission() {
        requestCameraAndStoragePermission(Manifest.permission.READ_MEDIA_IMAGES)
    }

    private fun requestLegacyStoragePermission() {
        requestCameraAndStoragePermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun requestCameraAndStoragePermission(permission: String) {
        // If either permission is missing, both are requested together under code 1004, even when
        // one is already granted. Only when both are held does the camera launch directly.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_DENIED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(permission, Manifest.permission.CAMERA),
                1004
            )
        } else {
            launchCamera()
        }
    }

    private fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(requireContext().packageManager)
        // The output file is created first and its path kept in cameraFilePath. Its FileProvider
        // Uri goes out as EXTRA_OUTPUT so the camera app writes the full photo there. If
        // BitmapHelper or the file is unavailable, the intent goes out without EXTRA_OUTPUT and
        // cameraFilePath keeps its old value.
        BitmapHelper.getInstance()?.createImageFile(requireContext())?.let { file ->
            cameraFilePath = file.absolutePath
            val photoUri = FileProvider.getUriForFile(
                requireContext(),
                getString(StringResources.wealth_camera_authority),
                file
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        // Caught rather than checked with resolveActivity, which from Android 11 answers null for
        // the camera unless the manifest declares a query for it.
        try {
            startActivityForResult(takePictureIntent, 1003)
        } catch (ignored: ActivityNotFoundException) {
            // No installed app takes pictures; the upload options stay as they are.
        }
    }

    private fun requestFilePermission(
        fileOptionType: FileOptionType,
        permissionCode: Int
    ) {
        // Same API 33 split as the camera path. permissionCode passes through unchanged so
        // onRequestPermissionsResult can tell the folder and gallery options apart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestMediaFilePermission(fileOptionType, permissionCode)
        } else {
            requestLegacyFilePermission(fileOptionType, permissionCode)
        }
    }

    private fun requestLegacyFilePermission(
        fileOptionType: FileOptionType,
        permissionCode: Int
    ) {
        requestPermissionOrOpen(
            fileOptionType,
            permissionCode,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    private fun requestMediaFilePermission(
        fileOptionType: FileOptionType,
        permissionCode: Int
    ) {
        requestPermissionOrOpen(
            fileOptionType,
            permissionCode,
            Manifest.permission.READ_MEDIA_IMAGES
        )
    }

    private fun requestPermissionOrOpen(
        fileOptionType: FileOptionType,
        permissionCode: Int,
        permission: String
    ) {
        // If the permission is already held, the picker opens at once. Otherwise the choice waits
        // for onRequestPermissionsResult, which maps permissionCode back to the picker.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(permission),
                permissionCode
            )
        } else {
            when (fileOptionType) {
                FileOptionType.PDF -> openPdfPicker()
                FileOptionType.IMAGE -> openImagePicker()
            }
        }
    }

    private fun submitDeathCertificate() {
        // Read into a local so the null check and the upload use the same value. With nothing
        // attached, the persistent snackbar appears and submit stays visible. Otherwise submit is
        // hidden and progress shown until an observer calls stopProgress or navigates away.
        val certificate = certificatePath
        if (certificate == null) {
            showPersistentSnackbar()
        } else {
            hideSubmitAction()
            processWidget.showProgress()
            customerId?.let { customerId ->
                accountId?.let { accountId ->
                    viewModel.uploadDeathCertificate(certificate, customerId, accountId)
                }
            }
        }
    }

    private fun stopProgress() {
        // Returns from progress to the form and makes submit available again. Every failure path
        // in the observers uses this.
        processWidget.showContent()
        showSubmitAction()
    }

    private fun openPdfPicker() {
        // The PDF picker uses request code 1105, so onActivityResult handles its result the same
        // way as an image pick.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
        startActivityForResult(intent, 1105)
    }

    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/jpg", "image/png"))
        startActivityForResult(intent, 1105)
    }

    private fun toggleUploadOptions() {
        // The panel's centre and half-diagonal give the circle a radius that reaches the corners.
        // For a 600 by 800 view, the centre is (300, 400) and the radius is hypot(300, 400) = 500.
        // The current visibility decides whether the panel opens or closes.
        val centerX = uploadOptions.width / 2
        val centerY = uploadOptions.height / 2
        val endRadius = hypot(centerX.toDouble(), centerY.toDouble()).toFloat()
        if (uploadOptions.visibility == View.VISIBLE) {
            hideUploadOptions(centerX, centerY, endRadius)
        } else {
            revealUploadOptions(centerX, centerY, endRadius)
        }
    }

    /** Android's official view animation system*/
    private fun revealUploadOptions(centerX: Int, centerY: Int, endRadius: Float) {
        ViewAnimationUtils.createCircularReveal(
            uploadOptions,
            centerX,
            centerY,
            0f,
            endRadius
        ).apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            // Visibility is set before start, so the view is shown as the circle grows outward
            // from radius 0.
            uploadOptions.visibility = View.VISIBLE
        }.start()
    }

    private fun hideUploadOptions(centerX: Int, centerY: Int, endRadius: Float) {
        ViewAnimationUtils.createCircularReveal(
            uploadOptions,
            centerX,
            centerY,
            endRadius,
            0f
        ).apply {
            // The panel must stay visible while the circle shrinks, so INVISIBLE is set only when
            // the animation ends. Unlike the reveal, this keeps the default duration and
            // interpolator.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    uploadOptions.visibility = View.INVISIBLE
                }
            })
        }.start()
    }

    private fun hideKeyboard() {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of the fragment's view; if there is no view yet, nothing is
        // hidden.
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    private fun showErrorSnackbar(
        errorMsg: String = getString(StringResources.stl_something_went_wrong_please_try_again)
    ) {
        // Long-duration snackbar anchored to the upload card on the negative colour. Only the
        // permission-denied cases pass their own message.
        val snackbar =
            Snackbar.make(uploadDeathCertCv, errorMsg, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                Colors.white_label_negative_color
            )
        )
        snackbar.show()
    }

    private fun showPersistentSnackbar(
        errorMsg: String = getString(StringResources.stl_please_select_file_to_upload)
    ) {
        val snackbar =
            Snackbar.make(uploadDeathCertCv, errorMsg, Snackbar.LENGTH_INDEFINITE)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                Colors.white_label_negative_color
            )
        )
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                requireContext(),
                Colors.white_label_white_color
            )
        )
        snackbar.setAction(getString(StringResources.stl_ok)) { snackbar.dismiss() }
        snackbar.show()
    }

    private fun hideSubmitAction() {
        // Acts on the whole submit group rather than a single item.
        menu.setGroupVisible(MenuItemIds.group_submit, false)
    }

    private fun showSubmitAction() {
        menu.setGroupVisible(MenuItemIds.group_submit, true)
    }
}
