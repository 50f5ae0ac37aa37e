/*
 * Routes a fragment to the save and invest flow: with the enhancements toggle on it navigates into
 * that graph, otherwise it finishes the hosting activity. The object exposes the same calls for
 * callers holding a fragment.
 */
package com.evletix.mobile.android.robo.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobileframework.library.features.FeatureToggler

fun Fragment.openSaveAndInvest() {
    if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
        navigateToSaveAndInvest()
    } else {
        val activity = requireActivity()
        activity.finish()
    }
}

fun Fragment.navigateToSaveAndInvest() {
    // Popping up to this same graph inclusively removes any instance already on the back stack, so
    // only the new one remains.
    NavHostFragment.findNavController(this).navigate(
        resId = IdResources.save_and_invest_enhanced_navigation,
        args = null,
        navOptions = NavOptions.Builder()
            .setPopUpTo(
                destinationId = IdResources.save_and_invest_enhanced_navigation,
                inclusive = true,
            ).build()
    )
}

object SaveAndInvestNavigator {
    fun openSaveAndInvest(fragment: Fragment) = fragment.openSaveAndInvest()
    fun navigateToSaveAndInvest(fragment: Fragment) = fragment.navigateToSaveAndInvest()
}
