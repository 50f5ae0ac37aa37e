/*
 * Hosts a five-field form bound, through a data-binding class, to UpdateDigitalIdViewModel and the
 * injected PingFieldValidations. onCreateView inflates the binding and wires the buttons and
 * scrolling. onViewCreated then seeds the view model from the navigation arguments, attaches
 * per-field validators and observes the view model's error and completion events. Tapping next
 * calls viewModel.onNextClicked only when validateFields passes, and the completion event finishes
 * the host activity with RESULT_OK.
 */
package com.evletix.mobileframework.android.ping.ui.activateprofile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.snackbar.SnackbarStyles
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.databinding.PingUpdateDigitalIdBinding
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations
import com.evletix.mobileframework.android.widget.login.ShowHidePasswordHandler
import com.evletix.mobileframework.fragment.FragmentViewProperty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpdateDigitalIdFragment : Hilt_UpdateDigitalIdFragment() {
    @Inject
    internal lateinit var pingFieldValidations: PingFieldValidations

    /**
     * Assigned in onCreateView, which runs before onViewCreated, onResume and every listener that
     * reads it.
     */
    private var binding: PingUpdateDigitalIdBinding by FragmentViewProperty()
    /**
     * Arguments are read lazily and passed to the view model in onViewCreated.
     */
    private val navArgsLazy by navArgs<UpdateDigitalIdFragmentArgs>()
    private val viewModel by viewModels<UpdateDigitalIdViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater is not asked to attach because the fragment returns the root itself; the
        // view lifecycle owner lets the layout observe LiveData only while this view exists.
        binding = PingUpdateDigitalIdBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setValidations(pingFieldValidations)
            setViewModel(this@UpdateDigitalIdFragment.viewModel)
        }

        binding.nextButton.apply {
            setOnClickListener {
                // An invalid form only moves focus and never reaches the view model.
                if (validateFields()) {
                    this@UpdateDigitalIdFragment.viewModel.onNextClicked()
                }
            }
        }

        binding.cancelButton.setOnClickListener {
            // Cancel pops this destination and leaves the activity running, unlike the completion
            // path, which finishes it.
            findNavController().popBackStack()
        }

        // Scroll the password field into view shortly after it gains focus
        binding.usernameField.addOnFocusChangedListener { view, hasFocus ->
            if (hasFocus) {
                // The delayed post runs the scroll after the focus change has been handled; x
                // stays 0 and y is the field's top offset within its parent.
                binding.containerScrollView.postDelayed({
                    binding.containerScrollView.smoothScrollTo(0, binding.usernameField.top)
                }, 300)
            }
        }

        return binding.root
    }

    /**
     * Runs after onViewCreated and again on every later resume, so text in these two fields does
     * not survive a pause.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            // Clear the password fields whenever the screen resumes
            usernameField.text = ""
            confirmPasswordField.text = ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view writes the argument values back into
        // the view model's fields.
        viewModel.initialize(navArgsLazy)

        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            LiveEvent.EventObserver { message ->
                val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                SnackbarStyles.applyNegativeStyle(snackbar)
            },
        )

        viewModel.completionEvent.observe(
            viewLifecycleOwner,
            LiveEvent.EventObserver {
                // If the fragment has no activity, the completion event has no effect.
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            },
        )

        binding.apply {
            // Each field gets its own handler instance.
            usernameField.setOnShowHidePasswordListener(ShowHidePasswordHandler())
            confirmPasswordField.setOnShowHidePasswordListener(ShowHidePasswordHandler())
            // newPasswordField gets the required check, passwordField the email rules,
            // currentPasswordField the username rules with usernameValidation, and usernameField
            // the password rules paired with confirmPasswordField.
            pingFieldValidations.apply {
                setUpRequiredValidations(newPasswordField)
                setUpEmailValidations(passwordField)

                setUpUsernameValidations(currentPasswordField, usernameValidation)

                setUpPasswordValidations(
                    usernameField,
                    passwordValidation,
                    confirmPasswordField,
                )
            }
        }
    }

    /**
     * Returns true only when all five fields pass; the when tests them in the fixed order
     * newPasswordField, passwordField, currentPasswordField, usernameField, confirmPasswordField.
     * For example, with passwordField and confirmPasswordField both invalid, passwordField
     * receives focus and false is returned.
     */
    private fun validateFields(): Boolean {
        // Every field is validated so that all errors are shown; focus goes to the first invalid one
        val preferredNameValid = binding.newPasswordField.isValid(true)
        val emailAddressValid = binding.passwordField.isValid(true)
        val usernameValid = binding.currentPasswordField.isValid(true)
        val createPasswordValid = binding.usernameField.isValid(true)
        val confirmPasswordValid = binding.confirmPasswordField.isValid(true)

        return when {
            !preferredNameValid -> {
                binding.newPasswordField.requestFocus()
                false
            }

            !emailAddressValid -> {
                binding.passwordField.requestFocus()
                false
            }

            !usernameValid -> {
                binding.currentPasswordField.requestFocus()
                false
            }

            !createPasswordValid -> {
                binding.usernameField.requestFocus()
                false
            }

            !confirmPasswordValid -> {
                binding.confirmPasswordField.requestFocus()
                false
            }

            else -> true
        }
    }
}
