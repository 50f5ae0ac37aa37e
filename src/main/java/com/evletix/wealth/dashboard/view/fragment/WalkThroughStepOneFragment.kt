/*
 * Shows the first walk-through step, whose layout and the info panel bound to the same root
 * provide only close and next. Close finishes the host activity with its exit transition, and next
 * moves along the nav graph to step two. Unlike the later steps, it keeps no activity reference
 * and has no back handling.
 */
package com.evletix.wealth.dashboard.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.evletix.wealth.ViewIds
import com.evletix.wealth.databinding.WalkThroughStepOneBinding
import com.evletix.wealth.my360.databinding.WalkThroughInfoBinding

@StabilityInferred(parameters = 1)
class WalkThroughStepOneFragment : Fragment() {

    private fun WalkThroughStepOneFragment.finishActivity(view: View) {
        activity?.supportFinishAfterTransition()
    }

    private fun WalkThroughStepOneFragment.navigateToStepTwo(
        firstStepWalkthroughBinding: WalkThroughStepOneBinding, view: View
    ) {
        // The nav controller is looked up from the inflated root, so this works only while that
        // root sits inside a navigation host.
        firstStepWalkthroughBinding.root.findNavController()
            .navigate(ViewIds.action_walkThroughStepOneFragment_to_walkThroughStepTwoFragment)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val firstStepWalkthroughBinding =
            WalkThroughStepOneBinding.inflate(inflater, container, false)

        val walkThroughInfoComponentBinding =
            WalkThroughInfoBinding.bind(firstStepWalkthroughBinding.root)

        firstStepWalkthroughBinding.closeButton.setOnClickListener { finishActivity(it) }
        walkThroughInfoComponentBinding.nextButton.setOnClickListener {
            navigateToStepTwo(firstStepWalkthroughBinding, it)
        }

        return firstStepWalkthroughBinding.root
    }

    companion object
}
