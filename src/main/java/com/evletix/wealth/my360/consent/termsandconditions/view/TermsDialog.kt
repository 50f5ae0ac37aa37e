/*
 * Shows a terms-update dialog that can't be cancelled, whose accept and decline buttons both save
 * the user's choice through the view model. While a save runs, the content is hidden behind a
 * progress indicator. Three LiveData streams decide the result: responseLiveData calls the
 * accepted callback and shows the content again, failureLiveData dismisses the dialog and calls
 * the declined callback, and acceptedResponseLiveData shows the content again with an error
 * snackbar. Both callbacks must be set through newInstance before any of this runs.
 */
package com.evletix.wealth.my360.consent.termsandconditions.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobileframework.android.login.view.TermsAndConditionsActivity
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.framework.communication.messageenvelopes.SBGResponse
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.StyleRes
import com.evletix.wealth.my360.consent.termsandconditions.viewmodel.TermsViewModel
import com.evletix.wealth.my360.databinding.TermsDialogBinding
import com.evletix.wealth.my360.userverification.view.fragment.applyClickableText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsDialog : Hilt_TermsDialog() {
    private val viewModel: TermsViewModel by viewModels()

    /**
     * Set only through newInstance; calling either listener before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var termsAcceptedListener: () -> Unit
    private lateinit var termsDeclinedListener: () -> Unit

    companion object {
        /**
         * Creates the dialog and stores both callbacks on it before returning it to the caller to
         * show.
         */
        fun newInstance(
            termsAcceptedListener: () -> Unit, termsDeclinedListener: () -> Unit
        ) = TermsDialog()
            .setTermsAcceptedListener(termsAcceptedListener)
            .setTermsDeclinedListener(termsDeclinedListener)

        private fun TermsDialog.setTermsAcceptedListener(termsAcceptedListener: () -> Unit): TermsDialog =
            apply { this.termsAcceptedListener = termsAcceptedListener }

        private fun TermsDialog.setTermsDeclinedListener(termsDeclinedListener: () -> Unit): TermsDialog =
            apply { this.termsDeclinedListener = termsDeclinedListener }

        /**
         * Because these helpers are extensions declared inside the companion, they can reach the
         * dialog's private listeners, view model and view helpers.
         */
        private fun TermsDialog.onTermsLinkClicked(
            binding: TermsDialogBinding, view: View
        ) {
            // Only the alert text view opens the terms page; a click from any other view does
            // nothing.
            when (view) {
                binding.termsUpdateAlertText -> startActivity(
                    TermsAndConditionsActivity.createIntent(
                        requireContext(),
                        "https://www.bank.example/mobileapp/termsandconditions/wealth"
                    )
                )
            }
        }

        private fun TermsDialog.onTermsAccepted(
            binding: TermsDialogBinding, response: Response
        ) {
            // The dialog stays open after acceptance: the callback runs first, then the content
            // replaces the progress indicator.
            termsAcceptedListener()
            showContent(binding)
        }

        private fun TermsDialog.onTermsDeclined(response: Response) {
            // Dismisses before notifying, so the callback runs with the dialog already closing.
            dismiss()
            termsDeclinedListener()
        }

        private fun TermsDialog.onTermsError(
            binding: TermsDialogBinding, response: SBGResponse
        ) {
            showContent(binding)
            showErrorSnackbar(binding.dialogView)
        }

        private fun TermsDialog.onAcceptClicked(binding: TermsDialogBinding, view: View) {
            showLoading(binding)
            // The flag must be set before saveTsAndCs so the save records this choice; decline
            // does the same with false.
            viewModel.isAccepted = true
            viewModel.saveTsAndCs()
        }

        private fun TermsDialog.onDeclineClicked(binding: TermsDialogBinding, view: View) {
            showLoading(binding)
            viewModel.isAccepted = false
            viewModel.saveTsAndCs()
        }

        // Releasing the back key declines the terms and consumes the event.
        private fun TermsDialog.handleBackKey(
            dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent
        ): Boolean {
            // Reacting only to ACTION_UP means one press, which sends a down and an up event,
            // calls the callback once. The dialog is not dismissed here.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                termsDeclinedListener()
            }

            // Returns true only for the back release, consuming it; the back press-down returns
            // false.
            return keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), StyleRes.wealth_dialog)
        val binding = TermsDialogBinding.inflate(layoutInflater)

        applyClickableText(
            binding.termsUpdateAlertText,
            getString(StringIds.updated_terms_alert_text),
            getString(StringIds.my_360_terms_link),
            { onTermsLinkClicked(binding, it) }
        )

        // Observers are tied to the dialog fragment's lifecycle, so they stop with it.
        viewModel.responseLiveData.observe(this) {
            onTermsAccepted(binding, it as Response)
        }

        viewModel.failureLiveData.observe(this) {
            onTermsDeclined(it as Response)
        }

        // An SBGResponse goes through onTermsError; any other value takes the same two steps
        // inline, so every emission restores the content and shows the snackbar.
        viewModel.acceptedResponseLiveData.observe(this) {
            (it as? SBGResponse)?.let { response -> onTermsError(binding, response) }
                ?: run { showContent(binding); showErrorSnackbar(binding.dialogView) }
        }

        binding.acceptButton.setOnClickListener {
            onAcceptClicked(binding, it)
        }

        binding.declineButton.setOnClickListener {
            onDeclineClicked(binding, it)
        }

        builder.setOnKeyListener { dialogInterface, keyCode, event ->
            handleBackKey(dialogInterface, keyCode, event)
        }

        // Together with setCanceledOnTouchOutside(false), neither back nor an outside tap cancels
        // the dialog; only a decline result dismisses it.
        builder.setCancelable(false)

        builder.setView(binding.root)

        val termsAndConditionsDialog = builder.create()

        termsAndConditionsDialog.setCanceledOnTouchOutside(false)

        return termsAndConditionsDialog
    }

    private fun showLoading(binding: TermsDialogBinding) {
        // Hides the buttons while saving, so a second accept or decline can't start another save.
        binding.dialogView.isGone = true
        binding.progressIndicator.isVisible = true
    }

    private fun showContent(binding: TermsDialogBinding) {
        binding.progressIndicator.isGone = true
        binding.dialogView.isVisible = true
    }

    private fun showErrorSnackbar(view: View) {
        val snackBar = Snackbar.make(
            view, getString(StringIds.something_went_wrong_please_try_again), Snackbar.LENGTH_LONG
        )

        val snackbarView = snackBar.view
        // Looks up the Material snackbar's own text view so its colors can be changed.
        val snackBarText = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView

        snackBarText.setTextColor(Color.WHITE)
        // If the fragment is detached, context is null and both background colors are skipped, but
        // the text is still white.
        val negativeColor = context?.let { ContextCompat.getColor(it, Colors.white_label_negative_color) }
        negativeColor?.let { snackbarView.setBackgroundColor(it) }
        negativeColor?.let { snackBarText.setBackgroundColor(it) }
        snackBar.show()
    }
}
