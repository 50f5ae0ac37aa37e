/*
 * Builds the manage screen: it inflates the layout, looks up the progress, error and row container
 * views, and fills the container from the row builders passed to showItems. The view model is
 * started in onStart and stopped in onStop, and the view callbacks switch the progress and error
 * views between visible and gone. All three views are looked up in onCreateView, so any method
 * that touches them needs onCreateView to have run first. viewModel must already be set when the
 * layout is inflated, because the error card is given it during inflation.
 */
package com.evletix.mobile.android.dashboard.manage.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.components.lists.DescriptiveActionRowView
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.databinding.FragmentManageBindingBase
import com.evletix.mobile.android.dashboard.manage.ManageView
import com.evletix.mobile.android.dashboard.manage.viewmodel.ManageActionViewModel
import com.evletix.mobile.common.android.views.ViewUtils

@AnalyticsTag(name = "aims")
@ScreenName(name = "release 2.0")
@FlowName(name = "manage")
class ManageFragment : Hilt_ManageFragment(), ManageView {

    lateinit var viewModel: ManageActionViewModel
    lateinit var firebaseTracker: FirebaseTracker
    lateinit var manageContainerView: ViewGroup
    lateinit var progressView: View
    lateinit var errorView: View

    override fun showMessage(message: String?) {
        ViewUtils.dismissView(this, message)
    }

    override fun showItems(builders: List<DescriptiveActionRowView.Builder>) {
        // An empty list is ignored, so any rows already shown stay in place. Otherwise the old
        // rows are removed first, so a repeated call replaces the list rather than adding to it.
        if (builders.isNotEmpty()) {
            manageContainerView.removeAllViews()
            builders.forEach {
                // Each builder gets the container to create its row view for, in list order.
                it.createView(manageContainerView)
            }
        }
    }

    override fun hideLoading() {
        errorView.visibility = View.VISIBLE
    }

    fun inflateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        // The view is not attached to the container here; onCreateView returns the root for the
        // fragment to attach.
        val binding = FragmentManageBindingBase.inflate(layoutInflater, container, false)
        //Hook up the ViewModel
        binding.genericErrorView.setCardData(viewModel)
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflateContentView(layoutInflater, container)
        // The event is logged only while the fragment is attached to an activity; the activity
        // value itself is not used.
        activity?.let { _ ->
            firebaseTracker.logEvent("manage_menu", bundleOf())
        }
        // These lookups fill the lateinit fields. Until they run, any access to the fields throws
        // UninitializedPropertyAccessException.
        progressView = contentView.findViewById(DashboardIds.manage_progress_view)
        errorView = contentView.findViewById(DashboardIds.manage_error_view)
        manageContainerView = contentView.findViewById(DashboardIds.manage_content_container)
        return contentView
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart and is paired with stopAll in onStop, so it repeats each time
        // the screen becomes visible again.
        viewModel.startAll()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopAll()
    }

    override fun start() {
        progressView.visibility = View.GONE
    }

    override fun stop() {
        progressView.visibility = View.VISIBLE
    }

    override fun showLoading() {
        errorView.visibility = View.GONE
    }
}
