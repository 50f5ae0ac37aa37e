/*
 * Shows a data-bound form for editing account details and connects it to ManageDetailsViewModel.
 * Focus changes on the three input fields feed the view model's editing flag. That flag is
 * observed back here to clear focus when it turns false. Saving runs the field validations first
 * and hands off to the view model only when every field passes. Success and error messages from
 * the view model appear as styled snackbars. A "CHANGE_PASSWORD" fragment result from the
 * change-password screen is forwarded to the view model.
 */
package com.evletix.mobileframework.android.ping.ui.managedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.snackbar.SnackbarStyles
import com.evletix.mobileframework.android.R
import com.evletix.mobileframework.android.core.LiveEvent.EventObserver
import com.evletix.mobileframework.android.databinding.ManageDetailsBinding
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations
import com.evletix.mobileframework.fragment.FragmentViewProperty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManageDetailsFragment : Hilt_ManageDetailsFragment() {
    /**
     * Assigned in onCreateView, which must run before onViewCreated and the helpers below read it.
     */
    private var binding by FragmentViewProperty<ManageDetailsBinding>()

    private val viewModel: ManageDetailsViewModel by viewModels()

    @Inject
    lateinit var pingFieldValidations: PingFieldValidations

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ManageDetailsBinding.inflate(inflater)

        with(binding) {
            // Using the view lifecycle owner keeps layout LiveData bindings tied to the view, not
            // the longer-lived fragment.
            lifecycleOwner = viewLifecycleOwner
            setValidations(pingFieldValidations)
            setViewModel(this@ManageDetailsFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // One shared listener, so focus gained or lost on any of the three fields sets editing to
        // that field's hasFocus value.
        val listener =
            View.OnFocusChangeListener { _, hasFocus ->
                onFocusChanged(hasFocus)
            }

        with(binding) {
            usernameField.addOnFocusChangedListener { v, hasFocus -> listener.onFocusChange(v, hasFocus) }
            passwordField.addOnFocusChangedListener { v, hasFocus -> listener.onFocusChange(v, hasFocus) }
            newPasswordField.addOnFocusChangedListener { v, hasFocus -> listener.onFocusChange(v, hasFocus) }

            // Each field gets its own rule set: usernameField the required rules, passwordField
            // the email rules, and newPasswordField the username rules, with results shown in
            // validationView.
            with(pingFieldValidations) {
                setUpRequiredValidations(usernameField)
                setUpEmailValidations(passwordField)
                setUpUsernameValidations(newPasswordField, validationView)
            }

            saveButton.setOnClickListener { onSubmitClick(it) }
            notificationRow.setOnClickListener { navigateToChangePassword(it) }
        }

        viewModel.editing.observe(viewLifecycleOwner) {
            // Only a false value clears focus from the whole layout; true leaves focus where it
            // is.
            clearFocusWhenInvalid(it)
        }
        // Each message is wrapped in a long Snackbar on the root view and passed to the positive
        // style.
        viewModel.success.observe(viewLifecycleOwner,
            EventObserver { message: String ->
                SnackbarStyles.applyPositiveStyle(Snackbar.make(view, message, Snackbar.LENGTH_LONG))
            })

        viewModel.error.observe(
            viewLifecycleOwner,
            EventObserver { message: String ->
                SnackbarStyles.applyNegativeStyle(Snackbar.make(view, message, Snackbar.LENGTH_LONG))
            },
        )

        // The request key must match the one the change-password screen sets its result under.
        setFragmentResultListener("CHANGE_PASSWORD") { requestKey, bundle ->
            onChangePasswordResult(requestKey, bundle)
        }
    }

    private fun isFormValid(): Boolean {
        // All three checks run before the when, so every field is validated even after one fails.
        // Focus then goes to the first invalid field in order. For example, with the username
        // valid and the other two invalid, focus moves to passwordField and the method returns
        // false.
        val isUsernameValid = binding.usernameField.isValid(true)
        val isPasswordValid = binding.passwordField.isValid(true)
        val isNewPasswordValid = binding.newPasswordField.isValid(true)

        when {
            !isUsernameValid -> binding.usernameField.requestFocus()
            !isPasswordValid -> binding.passwordField.requestFocus()
            !isNewPasswordValid -> binding.newPasswordField.requestFocus()
            else -> return true
        }
        return false
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        viewModel.setEditing(hasFocus)
    }

    private fun onSubmitClick(view: View) {
        if (isFormValid()) {
            // Reached only when all three fields are valid.
            viewModel.onSaveClicked(view)
        }
    }

    private fun navigateToChangePassword(view: View) {
        findNavController().navigate(R.id.action_manageDetailsFragment_to_changePasswordFragment)
    }

    private fun clearFocusWhenInvalid(isInvalidSubmission: Boolean) {
        if (!isInvalidSubmission) {
            binding.root.clearFocus()
        }
    }

    private fun onChangePasswordResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        // Only the bundle is forwarded; the request key is not used.
        viewModel.onChangeDetailsResult(bundle)
    }
}
