/*
 * Screen where the user types an ID number, which is handed to LinkProfileIdCaptureViewModel; the
 * fragment then renders whatever that view model publishes. Its LiveData streams drive the input
 * error, the progress indicator, snackbar errors, the launch of an identification activity and
 * navigation. The launched activity's result comes back through onActivityResult and is passed to
 * the view model together with the host activity's callbacks, so the view model can continue or
 * end the flow from there.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.DashboardLayouts
import com.evletix.mobile.android.dashboard.customer.link.LinkProfileCallbacks
import com.evletix.mobile.android.dashboard.customer.link.linkFlowOf
import com.evletix.mobile.android.dashboard.customer.link.viewmodel.LinkProfileIdCaptureViewModel
import com.evletix.mobileframework.android.core.LiveEvent.EventObserver

@ScreenName(
    name = "Standalone Facial Recognition"
)
@FlowName(name = "ID Number")
@AnalyticsTag(name = "platform")
class LinkProfileIdCaptureFragment() : Hilt_LinkProfileIdCaptureFragment() {

    /**
     * Resolved lazily when the first activity result arrives, so the host activity must implement
     * LinkProfileCallbacks by then or linkFlowOf throws.
     */
    private val linkFlow: LinkProfileCallbacks by lazy { linkFlowOf(this) }
    private val captureViewModel: LinkProfileIdCaptureViewModel by viewModels()
    private val analytics: AnalyticsTracker = AnalyticsTrackerImpl.getInstance()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(
            DashboardLayouts.link_profile_id_capture_fragment,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the launched identification activity, so
        // the screen is reported again each time.
        analytics.updateScreen(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val idNumberInput = view.findViewById<TextInputEditText>(DashboardIds.capture_Id_number_input)
        // Observers are bound to viewLifecycleOwner, so they are dropped along with the view;
        // error values must be non-null string resource IDs, because !! throws on null.
        captureViewModel.getIdNumberError().observe(viewLifecycleOwner) { idNumberInput.error = getString(it!!) }
        captureViewModel.getProgressVisibility().observe(viewLifecycleOwner) { visibility ->
            visibility?.let {
                view.findViewById<View>(DashboardIds.capture_Id_progress).visibility = it
            }
        }
        captureViewModel.getServiceError().observe(viewLifecycleOwner, EventObserver(SnackbarMessageObserver(view)))
        // Request code 8443 comes back in onActivityResult and is forwarded to the view model
        // unchanged.
        captureViewModel.getIdentificationIntent().observe(viewLifecycleOwner, EventObserver { startActivityForResult(it, 8443) })
        captureViewModel.getNavigationDirections().observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })

        idNumberInput.requestFocus()
        // The safe call means a layout without this button simply gets no listener; the raw input
        // text is submitted as typed, without trimming.
        view.findViewById<View>(DashboardIds.capture_Id_number_button)?.setOnClickListener {
            analytics.logAction("NEXT", "click", "button click")
            captureViewModel.submitIdNumber(idNumberInput.text.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        captureViewModel.onIdentificationResult(requestCode, resultCode, linkFlow, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
