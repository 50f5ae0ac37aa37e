/*
 * Base for the goal-setter screens, setting up the host's toolbar and back behaviour only while
 * the SAVE_AND_INVEST_ENHANCEMENTS toggle is off. When the toggle is on, both methods do nothing
 * and hostActivity stays unassigned. configureToolbar either shows the activity's custom toolbar
 * or the standard action bar, titled by the subclass through getToolbarTitle.
 * configureBackNavigation then swallows system back presses for as long as the fragment's view
 * exists. The host must be a GoalDetailActivity, because configureToolbar casts to it.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evletix.mobile.android.robo.databinding.GoalDetailActivityBinding
import com.evletix.mobile.android.robo.goaldetail.view.GoalDetailActivity
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobileframework.library.features.FeatureToggler

internal abstract class GSBaseFragment : Fragment() {
    /**
     * Assigned only in configureToolbar and used only there.
     */
    private lateinit var goalDetailActivityBinding: GoalDetailActivityBinding
    /**
     * lateinit and assigned only by configureToolbar, so any other access before that call throws.
     */
    lateinit var hostActivity: AppCompatActivity

    /**
     * Method responsible for setting or hiding toolbar on top of the fragment
     * @param isCustomToolBar True if you want custom toolbar to show,
     * pass false if you want default toolbar to show
     */
    fun configureToolbar(isCustomToolBar: Boolean) {
        if (!FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            hostActivity = (activity as AppCompatActivity)
            // This cast throws ClassCastException if the fragment is hosted by any other activity.
            goalDetailActivityBinding = (activity as GoalDetailActivity).goalDetailActivityBinding
            if (isCustomToolBar) {
                hostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                hostActivity.supportActionBar?.setDisplayShowHomeEnabled(false)
                // Custom mode hides the action bar's home and up icons and shows the layout's own
                // toolbar with the title.
                goalDetailActivityBinding.goalDetailToolbar.root.visibility = View.VISIBLE
                goalDetailActivityBinding.goalDetailToolbar.titleText.text = getToolbarTitle()
            } else {
                // Default mode hides the custom toolbar and puts the title and up arrow on the
                // standard action bar.
                goalDetailActivityBinding.goalDetailToolbar.root.visibility = View.GONE
                hostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                hostActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
                hostActivity.supportActionBar?.title = getToolbarTitle()
            }
        }
    }

    abstract fun getToolbarTitle(): String

    fun configureBackNavigation() {
        if (!FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            // Keeps the home icon but removes the up arrow, so the action bar offers no way back.
            hostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            hostActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
            // Bound to viewLifecycleOwner, so the callback is removed automatically when this
            // fragment's view is destroyed.
            hostActivity.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                NoOpBackCallback()
            )
        }
    }

    /**
     * Callback that is enabled all the time so that back presses are consumed and do nothing.
     */
    private class NoOpBackCallback : OnBackPressedCallback(true) {
        /**
         * Being enabled, this callback takes the press, so nothing further happens.
         */
        override fun handleOnBackPressed() {
            // Do nothing
            return
        }
    }
}
