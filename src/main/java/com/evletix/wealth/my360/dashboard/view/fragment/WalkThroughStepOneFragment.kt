/*
 * Shows the first walk-through step as a dialog. The close icon pops this step off the navigation
 * back stack, and the next button opens the step-two destination on top of it.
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
import com.evletix.wealth.my360.databinding.WalkThroughStepOneBinding

class WalkThroughStepOneFragment : DialogFragment() {

    private fun onBackClicked(v: View) {
        findNavController().popBackStack()
    }

    private fun onNextClicked(v: View) {
        findNavController()
            .navigate(ViewIds.walkThroughStepTwoFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WalkThroughStepOneBinding.inflate(inflater, container, false)
        // The shared info layout is bound onto the same root view, so its next button is found
        // inside the step-one layout.
        val infoBinding = WalkThroughInfoBinding.bind(binding.root)

        binding.walkThroughClose.setOnClickListener {
            onBackClicked(it)
        }

        infoBinding.nextButton.setOnClickListener {
            onNextClicked(it)
        }

        // Taps outside the dialog no longer dismiss it, so the step is left through its close or
        // next buttons.
        dialog?.setCanceledOnTouchOutside(false)

        return binding.root
    }

}
