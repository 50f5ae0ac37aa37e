/*
 * Hosts the change-password screen. It inflates a data-bound layout tied to the injected field
 * validations and the view model, checks input locally when the save menu action is chosen, and
 * hands valid input to the view model. The view model answers through events. On success the
 * fragment publishes a result under "CHANGE_PASSWORD" and pops itself off the back stack. On error
 * it builds a snackbar with the negative style applied.
 */
package com.evletix.mobileframework.android.ping.ui.managedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.snackbar.SnackbarStyles
import com.evletix.mobileframework.android.MenuResources
import com.evletix.mobileframework.android.ViewIds
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.databinding.ChangePasswordBinding
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations
import com.evletix.mobileframework.fragment.FragmentViewProperty
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {
    @Inject lateinit var pingFieldValidations: PingFieldValidations

    private val viewModel: ChangePasswordViewModel by viewModels()
    private var binding: ChangePasswordBinding by FragmentViewProperty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the menu callbacks below are not invoked, so the save action would
        // never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuResources.ping_save, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChangePasswordBinding.inflate(inflater).apply {
            // Ties the binding's LiveData observation to the view's lifetime rather than the
            // fragment's, so a destroyed view stops receiving updates.
            lifecycleOwner = viewLifecycleOwner
            setFieldValidations(pingFieldValidations)
            setViewModel(this@ChangePasswordFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(pingFieldValidations) {
            // Sets up the password rules on the new-password field, reporting through the
            // validation view, with the old-password field passed in as well.
            setUpPasswordValidations(binding.newPasswordField, binding.validationView, binding.oldPasswordField)
        }

        viewModel.success.observe(viewLifecycleOwner, LiveEvent.EventObserver {
            // The key and the bundle entry must match what isSuccess in the companion reads.
            setFragmentResult("CHANGE_PASSWORD", bundleOf("SUCCESS" to true))
            findNavController().popBackStack()
        })

        viewModel.error.observe(viewLifecycleOwner, LiveEvent.EventObserver { message ->
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
                SnackbarStyles.applyNegativeStyle(this)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        ViewIds.action_save -> {
            // The view model is called only when both fields pass; otherwise focus moves to the
            // first failing field.
            if (validateInputs()) {
                viewModel.onSaveClicked(binding.root)
            }
            // Save counts as handled even when validation fails, so the event is not passed on.
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Runs after every pause, including a return from the background, so any typed passwords
        // are always discarded.
        super.onResume()

        // Clear values
        binding.newPasswordField.text = ""
        binding.oldPasswordField.text = ""
    }

    private fun validateInputs(): Boolean {
        // Both fields are validated before either result is acted on, so the old-password field is
        // checked even when the new one fails; if both fail, the new field gets focus.
        val newPasswordValid = binding.newPasswordField.isValid(true)

        val confirmPasswordValid = binding.oldPasswordField.isValid(true)

        if (!newPasswordValid) {
            binding.newPasswordField.requestFocus()
            return false
        }
        if (!confirmPasswordValid) {
            binding.oldPasswordField.requestFocus()
            return false
        }
        return true
    }

    companion object {
        /**
         * Reads the bundle set by the success observer; a bundle without "SUCCESS" yields false.
         */
        fun isSuccess(bundle: Bundle): Boolean =
            bundle.getBoolean("SUCCESS", false)
    }
}
