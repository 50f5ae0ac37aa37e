/*
 * Shows the robo step of a walk-through hosted by WalkThroughActivity, and is open so subclasses
 * can reuse the screen. onCreateView inflates the layout, binds the shared info panel to the same
 * root, wires close, next and previous, and highlights save and invest in the bottom bar. Going
 * back, by button or by removal, steps the nav graph up and highlights link accounts again.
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
import com.evletix.wealth.databinding.WalkThroughRoboBinding
import com.evletix.wealth.my360.databinding.WalkThroughInfoBinding

@StabilityInferred(parameters = 0)
open class WalkThroughRoboFragment : Fragment() {

    private lateinit var walkThroughActivity: WalkThroughActivity

    /**
     * Public and set in onCreateView, so subclasses may use it from onViewCreated onward.
     */
    lateinit var binding: WalkThroughRoboBinding

    lateinit var walkThroughInfoComponentBinding: WalkThroughInfoBinding

    private fun WalkThroughRoboFragment.navigateBack(
        root: View?, walkThroughActivity: WalkThroughActivity
    ) {
        root?.findNavController()?.navigateUp()
        walkThroughActivity.selectBottomNavItem(ViewIds.action_link_accounts)
    }

    private fun WalkThroughRoboFragment.finishActivity(view: View) {
        activity?.supportFinishAfterTransition()
    }

    private fun WalkThroughRoboFragment.navigateToStepThree(view: View) {
        binding.root.findNavController().navigate(ViewIds.action_walkThroughRoboFragment_to_walkThroughStepThreeFragment)
    }

    private fun WalkThroughRoboFragment.navigateBackWithActivity(view: View) =
        navigateBack(binding.root, walkThroughActivity)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = WalkThroughRoboBinding.inflate(inflater, container, false)
        walkThroughInfoComponentBinding = WalkThroughInfoBinding.bind(binding.root)

        binding.closeButton.setOnClickListener { finishActivity(it) }
        // The cast throws unless the host is a WalkThroughActivity, and it must run before
        // onDetach, which reads this field.
        walkThroughActivity = activity as WalkThroughActivity
        walkThroughActivity.selectBottomNavItem(ViewIds.action_save_and_invest)

        walkThroughInfoComponentBinding.apply {
            nextButton.setOnClickListener { navigateToStepThree(it) }
            previousButton.setOnClickListener { navigateBackWithActivity(it) }
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // isRemoving is true only when the fragment is being removed, not on a configuration
        // change. By now view is null, so navigateUp is skipped by the safe calls while the bottom
        // item is still reset.
        if (isRemoving) {
            navigateBack(view, walkThroughActivity)
        }
    }

    companion object
}
