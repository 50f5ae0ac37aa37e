package com.evletix.mobile.android.robo.stp.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.StyleResources

/**
 * Has no constructor arguments, so the system can recreate it (rotation, process restore).
 * "Continue later" goes back as a fragment result under [REQUEST_KEY], to the listener its shower
 * registers.
 */
class RegisteredTaxPayerDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Not cancelable, so one of the buttons must be chosen. OK only closes the dialog, while
        // "continue later" sets the result.
        return AlertDialog.Builder(requireActivity(), StyleResources.DialogTheme)
            .setTitle(
                getString(StringResources.registered_taxpayer_dialog_title)
            )
            .setMessage(
                getString(StringResources.registered_taxpayer_dialog_message)
            )
            .setPositiveButton(android.R.string.ok) { _, _ -> this.dismissDialog() }
            .setNegativeButton(StringResources.continue_later) { _, _ -> this.invokeAction() }
            .setCancelable(false)
            .create()
    }

    private fun dismissDialog() {
        this.dismiss()
    }

    /**
     * Runs only from the negative button.
     */
    private fun invokeAction() {
        setFragmentResult(REQUEST_KEY, bundleOf())
    }

    companion object {
        const val REQUEST_KEY = "REGISTERED_TAX_PAYER_CONTINUE_LATER"
    }

}
