/*
 * Base for profile-detail screens: it sets a shared layout, lets the subclass set up views, then
 * wires the subclass's view model to a progress view, an error widget, a fragment container and a
 * navigate-and-finish action. Loading starts with showError(referrer), which the error widget's
 * button repeats.
 */
package com.evletix.mobile.android.dashboard.customer.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evletix.mobile.android.components.error.ErrorWidget
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.DashboardLayouts
import com.evletix.mobile.android.dashboard.customer.viewmodel.BaseMessageViewModel
import com.evletix.mobileframework.android.SbgActivity

abstract class UserProfileBaseActivity : SbgActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(DashboardLayouts.activity_banking_profile_details)
        setupViews()
        val progressView = findViewById<View?>(
            DashboardIds.banking_profile_details_progress_view
        )
        val errorView = findViewById<ErrorWidget?>(
            DashboardIds.banking_profile_details_error_view
        )

        // Null when the extra is absent; the same value serves the retry button and the initial
        // call.
        val referrer = intent.getStringExtra("append")
        errorView?.setButtonOnClick { viewModel.showError(referrer) }

        toolbar?.setNavigationOnClickListener { onBackPressed() }

        // Values arrive untyped and are cast, so a wrong-typed emission throws ClassCastException.
        viewModel.successMessageLiveData.observe(this) { visibility ->
            errorView?.visibility = visibility as Int
        }
        viewModel.errorMessageLiveData.observe(this) { visibility ->
            progressView?.visibility = visibility as Int
        }
        viewModel.loadingStateLiveData.observe(this) { fragment ->
            supportFragmentManager.beginTransaction().replace(
                DashboardIds.banking_profile_fragment_container,
                fragment as Fragment
            ).commit()
        }
        // The emitted intent is started and this activity finished, so it leaves the back stack.
        viewModel.dismissEventLiveData.observe(this) {
            startActivity(it as Intent)
            finish()
        }

        viewModel.showError(referrer)
    }

    abstract fun setupViews()

    abstract val viewModel: BaseMessageViewModel

    companion object
}
