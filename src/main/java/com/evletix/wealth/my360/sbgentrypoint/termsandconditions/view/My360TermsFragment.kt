/*
 * Shows the terms with accept, decline and view buttons and reacts to the terms view model's three
 * live data streams. A value on responseLiveData writes terms_and_conditions_flag to
 * dashboard_prefs and pops this screen. A value on failureLiveData finishes the activity, and a
 * value on acceptedResponseLiveData shows a retry snackbar. Back finishes the activity while this
 * view exists.
 */
package com.evletix.wealth.my360.sbgentrypoint.termsandconditions.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.consent.termsandconditions.view.TermsAndConditionsActivity
import com.evletix.wealth.my360.consent.termsandconditions.viewmodel.TermsViewModel
import com.evletix.wealth.my360.databinding.TermsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The My360 terms screen, which the dashboard opens over itself until they are accepted: accepting
 * saves them and stores the dashboard's terms_and_conditions_flag; declining (or back) closes My360.
 */
@AndroidEntryPoint
class My360TermsFragment : Hilt_My360TermsFragment() {
    private val viewModel: TermsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TermsBinding.inflate(inflater, container, false)
        // Accept and decline share save and differ only in the isAccepted value they set.
        binding.termsButtonAccept.setOnClickListener { save(true) }
        binding.termsButtonDecline.setOnClickListener { save(false) }
        // The full terms open in a separate TermsAndConditionsActivity, leaving this screen on the
        // stack.
        binding.termsButtonView.setOnClickListener {
            startActivity(TermsAndConditionsActivity.createIntent(requireContext(),
                "https://www.bank.example/mobileapp/termsandconditions/wealth"))
        }
        // Every observer uses viewLifecycleOwner, so a re-created view does not keep old observers
        // that post to a destroyed binding.
        viewModel.responseLiveData.observe(viewLifecycleOwner) { onAccepted() }
        viewModel.failureLiveData.observe(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.acceptedResponseLiveData.observe(viewLifecycleOwner) {
            Snackbar.make(binding.root, getString(StringIds.something_went_wrong_please_try_again), Snackbar.LENGTH_LONG).show()
        }
        // Because the callback is bound to the view lifecycle, it is removed when the view is
        // destroyed and does not pile up when onCreateView runs again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
        return binding.root
    }

    private fun save(accepted: Boolean) {
        viewModel.isAccepted = accepted
        viewModel.saveTsAndCs()
    }

    /**
     * SharedPreferences.apply updates the in-memory value at once and writes to disk later, so the
     * flag can be read right after this call.
     */
    private fun onAccepted() {
        requireActivity().getSharedPreferences("dashboard_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("terms_and_conditions_flag", true).apply()
        // Leaves the terms screen by popping it off the navigation back stack.
        findNavController().popBackStack()
    }
}
