/*
 * Collects the user's password in an alert dialog and checks it by running a full sign-in request
 * through PingAuthenticationViewModel. Pressing save validates the field locally, shows the
 * progress bar and passes the username, password and freshly made one-time values to the view
 * model. The dialog listens to the view model's authResult. On success it dismisses and reports
 * true under REQUEST_KEY. On failure it hides the progress bar and marks the field with an error,
 * leaving the dialog open for another try.
 */
package com.evletix.wealth.settings.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider
import com.evletix.mobileframework.library.profile.DigitalIdRepository
import com.evletix.mobileframework.library.profile.UserRepoFactory
import com.evletix.wealth.DialogStyleIds
import com.evletix.wealth.LayoutIds
import com.evletix.wealth.StringResources
import com.evletix.wealth.ViewIds
import com.evletix.wealth.my360.framework.validator.NotEmptyValidator
import com.evletix.wealth.my360.framework.widget.UnlabeledEditText
import com.evletix.wealth.ping.PingAuthConfig
import com.evletix.wealth.settings.repo.ping.PingAuthenticationRepositoryProvider
import com.evletix.wealth.settings.viewmodel.PingAuthenticationViewModel
import com.evletix.wealth.settings.viewmodel.PingAuthenticationViewModelFactory
import java.util.UUID
import net.openid.appauth.CodeVerifierUtil

/**
 * show an input dialog to capture the locally stored password for the current user. The dialog
 * tests to see if the password is valid. Has no constructor arguments, so the system can recreate
 * it (rotation, process restore); the outcome goes back as a fragment result under [REQUEST_KEY],
 * to the listener its shower registers ([setResultListener]).
 */
class CapturePasswordDialog : DialogFragment() {

    /**
     * Assigned in initViewModel, which onCreateDialog calls before anything reads it.
     */
    private lateinit var viewModel: PingAuthenticationViewModel
    /**
     * Set from the inflated layout in onCreateDialog, so the click handlers and result handler can
     * use it only after the dialog is built.
     */
    private lateinit var passwordField: UnlabeledEditText
    private lateinit var progressBar: ProgressBar
    /**
     * The only validator on the field, so a blank entry is rejected here and no network call is
     * made.
     */
    private val requiredValidator = NotEmptyValidator("Required")


    /**
     * set up the dialog
     * @param savedInstanceState Bundle?
     * @return Dialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The view model must exist before observeAuthResult reads its authResult, so these two
        // calls keep this order.
        initViewModel()
        observeAuthResult()

        AlertDialog.Builder(requireActivity(), DialogStyleIds.wealth_dialog).apply {
            val inflater = layoutInflater
            val dialogLayout = inflater.inflate(LayoutIds.capture_password_dialog, null)

            progressBar = (dialogLayout.findViewById<View>(ViewIds.capture_password_progress_bar) as ProgressBar)
            passwordField = dialogLayout.findViewById(ViewIds.password_et)
            passwordField.addValidator(requiredValidator)

            dialogLayout.findViewById<AppCompatButton>(ViewIds.cancel_btn)
                .setOnClickListener {
                    onCancelClick(it)
                }

            dialogLayout.findViewById<AppCompatButton>(ViewIds.save_btn)
                .setOnClickListener {
                    onSaveClick(it)
                }

            setView(dialogLayout)

            // Returns from onCreateDialog itself, out of the apply block, with the built dialog.
            return create()
        }
    }

    /**
     * clean up the dialog
     */
    private fun onCancel() {
        // Dismisses first, then sends false so the shower's listener treats the dialog as
        // cancelled.
        dismiss()
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRMED to false))
    }

    private fun showPasswordError() {
        // Sets the error on the inner EditText, so it appears on the input itself.
        passwordField.editText.error = getString(StringResources.capture_password_error)
    }

    private fun initViewModel() {
        val repo = PingAuthenticationRepositoryProvider.createRepository()
        val userRepo = UserRepoFactory.getRepository()
        val viewModelFactory = PingAuthenticationViewModelFactory(repo, userRepo)
        // Scoped to this fragment, so a recreated dialog gets the same view model back and a
        // request already running keeps going.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PingAuthenticationViewModel::class.java)
    }

    private fun onCancelClick(view: View) {
        onCancel()
    }

    private fun onSaveClick(view: View) {
        submitPassword()
    }

    /**
     * check if the password is valid
     */
    private fun isPasswordValid(): Boolean {
        return passwordField.isValid(true)
    }

    /**
     * submit the password for validation
     */
    private fun submitPassword() {
        // A failed local check sends nothing and leaves the progress bar hidden.
        if (isPasswordValid()) {
            progressBar.visibility = View.VISIBLE
            val userName = DigitalIdRepository().username
            val password = passwordField.text.toString()
            // Each attempt gets a new PKCE verifier and its derived challenge. Only the challenge
            // goes into the query, and the verifier travels separately to the service.
            val codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
            val codeVerifierChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier)
            // A random nonce per attempt, sent as the nonce query parameter.
            val nonce = UUID.randomUUID().toString()
            val config = PingAuthConfig(EnvironmentConfigProvider.getConfig())

            // Returns at once. The outcome arrives later through authResult on the observer set in
            // observeAuthResult.
            this.viewModel.authenticate(userName, password, codeVerifier, nonce, codeVerifierChallenge!!, config)
        }
    }

    private fun observeAuthResult() {
        // The observer is tied to the fragment's own lifecycle, so it stops when the dialog
        // fragment is destroyed.
        viewModel.authResult.observe(this,
            Observer {
                handleAuthResult(it)
            })
    }

    private fun handleAuthResult(success: Boolean) {
        if (success) {
            // Success reports true. The progress bar stays visible because the dialog is closing
            // anyway.
            dismiss()
            setFragmentResult(REQUEST_KEY, bundleOf(CONFIRMED to true))
        } else {
            // Failure keeps the dialog open so the user can correct the password and press save
            // again.
            progressBar.visibility = View.INVISIBLE
            showPasswordError()
        }
    }

    companion object {
        /**
         * Private keys, so only setResultListener can read the result this dialog sends.
         */
        private const val REQUEST_KEY = "CAPTURE_PASSWORD"
        private const val CONFIRMED = "CONFIRMED"

        /**
         * Hands the dialog's outcome to [callback] while [owner] lives. Registered each time the
         * shower's screen is made, so a dialog the system recreated still reaches it.
         */
        @JvmStatic
        fun setResultListener(fragmentManager: FragmentManager, owner: LifecycleOwner, callback: CapturePasswordListener) =
            fragmentManager.setFragmentResultListener(REQUEST_KEY, owner) { _, result ->
                if (result.getBoolean(CONFIRMED)) callback.onConfirm() else callback.onCancel()
            }
    }
}
