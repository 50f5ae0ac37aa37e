/*
 * Shows the third walk-through step, reached by next from either step two or the robo fragment,
 * with close, got-it and previous buttons. Close and got-it both finish the host activity with its
 * exit transition. On creation it highlights the more bottom item. Going back, by button or by
 * removal, steps the nav graph up and highlights save and invest.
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
import com.evletix.wealth.databinding.WalkThroughStepThreeBinding
import com.evletix.wealth.my360.databinding.WalkThroughInfoBinding

@StabilityInferred(parameters = 0)
class WalkThroughStepThreeFragment : Fragment() {

    private lateinit var walkThroughActivity: WalkThroughActivity

    private fun WalkThroughStepThreeFragment.navigateBack(
        root: View?, walkThroughActivity: WalkThroughActivity
    ) {
        root?.findNavController()?.navigateUp()
        // action_save_and_invest is also the item WalkThroughRoboFragment highlights on creation.
        walkThroughActivity.selectBottomNavItem(ViewIds.action_save_and_invest)
    }

    private fun WalkThroughStepThreeFragment.finishActivityFromHeader(view: View) {
        activity?.supportFinishAfterTransition()
    }

    private fun WalkThroughStepThreeFragment.finishActivityFromFooter(view: View) {
        activity?.supportFinishAfterTransition()
    }

    private fun WalkThroughStepThreeFragment.navigateBackFromRoot(
        walkThroughStepThreeBinding: WalkThroughStepThreeBinding, view: View
    ) = navigateBack(walkThroughStepThreeBinding.root, walkThroughActivity)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val thirdStepWalkthroughBinding =
            WalkThroughStepThreeBinding.inflate(inflater, container, false)
        val walkThroughInfoComponentBinding =
            WalkThroughInfoBinding.bind(thirdStepWalkthroughBinding.root)

        thirdStepWalkthroughBinding.closeButton.setOnClickListener { finishActivityFromHeader(it) }
        // The cast requires a WalkThroughActivity host, and it must run before onDetach, which
        // reads this field.
        walkThroughActivity = activity as WalkThroughActivity
        walkThroughActivity.selectBottomNavItem(ViewIds.action_more)
        walkThroughInfoComponentBinding.gotItButton.setOnClickListener { finishActivityFromFooter(it) }
        walkThroughInfoComponentBinding.previousButton.setOnClickListener {
            navigateBackFromRoot(thirdStepWalkthroughBinding, it)
        }

        return thirdStepWalkthroughBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // This runs only on removal. view is null once the view is destroyed, so only the
        // bottom-bar update takes effect.
        if (isRemoving) {
            navigateBack(view, walkThroughActivity)
        }
    }

    companion object
}
