/*
 * Shows the last walk-through step, which has got-it and previous buttons but no next. Both close
 * and got-it finish the host activity with its exit transition. On creation it turns off checkable
 * menu items on the host instead of highlighting a bottom item. Going back, by button or by
 * removal, steps the nav graph up and highlights the more item.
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
import com.evletix.wealth.dashboard.WalkThroughActivity
import com.evletix.wealth.databinding.WalkThroughStepFourBinding
import com.evletix.wealth.my360.databinding.WalkThroughInfoBinding

@StabilityInferred(parameters = 0)
class WalkThroughStepFourFragment : Fragment() {

    private lateinit var walkThroughActivity: WalkThroughActivity

    private fun WalkThroughStepFourFragment.navigateBack(
        root: View?, walkThroughActivity: WalkThroughActivity
    ) {
        root?.findNavController()?.navigateUp()
        // action_more is also the item WalkThroughStepThreeFragment highlights on creation.
        walkThroughActivity.selectBottomNavItem(ViewIds.action_more)
    }

    private fun WalkThroughStepFourFragment.finishActivityFromHeader(view: View) {
        activity?.supportFinishAfterTransition()
    }

    private fun WalkThroughStepFourFragment.finishActivityFromFooter(view: View) {
        activity?.supportFinishAfterTransition()
    }

    private fun WalkThroughStepFourFragment.navigateBackFromRoot(
        walkThroughStepFourBinding: WalkThroughStepFourBinding, view: View
    ) = navigateBack(walkThroughStepFourBinding.root, walkThroughActivity)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val fourthStepWalkthroughBinding =
            WalkThroughStepFourBinding.inflate(inflater, container, false)
        val walkThroughInfoComponentBinding =
            WalkThroughInfoBinding.bind(fourthStepWalkthroughBinding.root)

        fourthStepWalkthroughBinding.closeButton.setOnClickListener { finishActivityFromHeader(it) }
        // The cast requires a WalkThroughActivity host, and the field must be set here before
        // onDetach reads it.
        walkThroughActivity = activity as WalkThroughActivity
        walkThroughActivity.disableMenuCheckable()
        walkThroughInfoComponentBinding.gotItButton.setOnClickListener { finishActivityFromFooter(it) }
        walkThroughInfoComponentBinding.previousButton.setOnClickListener {
            navigateBackFromRoot(fourthStepWalkthroughBinding, it)
        }
        return fourthStepWalkthroughBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // This runs only when the fragment is being removed. The view is destroyed by then, so
        // navigateUp is skipped through the safe calls and only the bottom-bar update runs.
        if (isRemoving) {
            navigateBack(view, walkThroughActivity)
        }
    }

    companion object
}
