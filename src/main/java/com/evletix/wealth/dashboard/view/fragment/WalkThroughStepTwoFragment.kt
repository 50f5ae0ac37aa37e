/*
 * Shows the second walk-through step, with close, next and previous buttons on its layout and on
 * the shared info panel bound to the same root. Its next button branches on a feature toggle,
 * going to step three or to the robo step. On creation it highlights link accounts in the host's
 * bottom bar. Going back, by button or by removal, steps the nav graph up and highlights home.
 */
package com.evletix.wealth.dashboard.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.wealth.ViewIds
import com.evletix.wealth.dashboard.WalkThroughActivity
import com.evletix.wealth.databinding.WalkThroughStepTwoBinding
import com.evletix.wealth.my360.databinding.WalkThroughInfoBinding
import com.evletix.wealth.my360.features.My360ModuleFeatures

@StabilityInferred(parameters = 0)
class WalkThroughStepTwoFragment : Fragment() {

    private lateinit var walkThroughActivity: WalkThroughActivity

    private fun WalkThroughStepTwoFragment.navigateBack(
        root: View?, walkThroughActivity: WalkThroughActivity
    ) {
        root?.findNavController()?.navigateUp()
        walkThroughActivity.selectBottomNavItem(ViewIds.action_home)
    }

    private fun WalkThroughStepTwoFragment.finishActivity(view: View) {
        activity?.supportFinishAfterTransition()
    }

    private fun WalkThroughStepTwoFragment.navigateByFeatureToggle(
        walkThroughStepTwoBinding: WalkThroughStepTwoBinding, view: View
    ) {
        // With INTERNATIONAL enabled, next goes straight to step three and skips the robo step.
        // When it is disabled, next goes to the robo step, whose own next button then leads to
        // step three.
        if (FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL)) {

            walkThroughStepTwoBinding.root.findNavController()
                .navigate(ViewIds.action_walkThroughStepTwoFragment_to_walkThroughStepThreeFragment)
        } else {
            walkThroughStepTwoBinding.root.findNavController()
                .navigate(ViewIds.action_walkThroughStepTwoFragment_to_walkThroughRoboFragment)
        }
    }

    private fun WalkThroughStepTwoFragment.navigateBackFromRoot(
        walkThroughStepTwoBinding: WalkThroughStepTwoBinding, view: View
    ) = navigateBack(walkThroughStepTwoBinding.root, walkThroughActivity)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val secondStepWalkthroughBinding =
            WalkThroughStepTwoBinding.inflate(inflater, container, false)
        val walkThroughInfoComponentBinding =
            WalkThroughInfoBinding.bind(secondStepWalkthroughBinding.root)

        secondStepWalkthroughBinding.closeButton.setOnClickListener { finishActivity(it) }
        // The cast requires a WalkThroughActivity host, and the reference is stored here so that
        // previous and onDetach can reuse it.
        walkThroughActivity = activity as WalkThroughActivity
        // Link accounts is also the item the robo fragment restores when it is left by going back.
        walkThroughActivity.selectBottomNavItem(ViewIds.action_link_accounts)
        walkThroughInfoComponentBinding.nextButton.setOnClickListener {
            navigateByFeatureToggle(
                secondStepWalkthroughBinding, it
            )
        }
        walkThroughInfoComponentBinding.previousButton.setOnClickListener {
            navigateBackFromRoot(
                secondStepWalkthroughBinding, it
            )
        }
        return secondStepWalkthroughBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // This runs only on removal. With the view already destroyed, view is null, so navigateUp
        // is skipped by the safe calls and only the home highlight is applied.
        if (isRemoving) {
            navigateBack(view, walkThroughActivity)
        }
    }

    companion object
}
