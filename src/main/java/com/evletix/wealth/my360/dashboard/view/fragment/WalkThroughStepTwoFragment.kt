/*
 * Shows the second walk-through step as a dialog. The close icon and the got-it button both pop
 * back to the dashboard destination, which leaves the walk-through entirely. The previous button
 * pops only this step, which returns to step one.
 */
package com.evletix.wealth.my360.dashboard.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.databinding.WalkThroughInfoBinding
import com.evletix.wealth.my360.databinding.WalkThroughStepTwoBinding

class WalkThroughStepTwoFragment : DialogFragment() {

    // Pops every walk-through step and returns to the dashboard
    private fun navigateToDashboard() {
        // Passing false keeps the dashboard itself on the stack; only the destinations above it
        // are removed.
        findNavController()
            .popBackStack(ViewIds.dashboardFragment, false)
    }

    private fun onNextClicked(v: View) {
        navigateToDashboard()
    }

    private fun onFinishClicked(v: View) {
        navigateToDashboard()
    }

    private fun onBackClicked(v: View) {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WalkThroughStepTwoBinding.inflate(inflater, container, false)
        val infoBinding = WalkThroughInfoBinding.bind(binding.root)

        // Closing goes through onNextClicked, which, like onFinishClicked, exits to the dashboard
        // rather than stepping back one dialog.
        binding.walkThroughClose.setOnClickListener {
            onNextClicked(it)
        }

        infoBinding.gotItButton.setOnClickListener {
            onFinishClicked(it)
        }

        infoBinding.previousButton.setOnClickListener {
            onBackClicked(it)
        }

        // Outside taps are ignored, so the dialog closes only through its buttons.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

}
