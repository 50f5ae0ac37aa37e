/*
 * Hosts the WhatYouNeedScreen composable and, when its next action fires, logs the click and
 * starts the Activity passed in through navigation arguments. Hilt injects both trackers before
 * renderContent, onNextClicked or onResume can use them.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import javax.inject.Inject

@ScreenName(name = "Standalone Facial Recognition")
@FlowName(name = "Confirm Identity")
@AnalyticsTag(name = "platform")
internal class LinkProfileWhatYouNeedFragment : Hilt_LinkProfileWhatYouNeedFragment() {

    @Inject
    lateinit var analyticController: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsController: FirebaseTracker

    private val args by navArgs<LinkProfileWhatYouNeedFragmentArgs>()

    @Composable
    override fun renderContent() {
        WhatYouNeedScreen(onClick = ::onNextClicked)
    }

    /**
     * The click is logged and the Firebase user id is set to a fixed label before the next
     * Activity starts; args.nextIntent is read lazily here, so this fragment must be opened with
     * that argument.
     */
    private fun onNextClicked() {
        analyticController.logAction("NEXT", "click", "button click")
        firebaseAnalyticsController.setUserId("What you will need next button selected")
        startActivity(args.nextIntent)
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen on every resume, including returns from the started Activity.
        analyticController.updateScreen(this)
    }
}
