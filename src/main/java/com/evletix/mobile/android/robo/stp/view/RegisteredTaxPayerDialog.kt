package com.evletix.mobile.android.robo.stp.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.StyleResources

class RegisteredTaxPayerDialog(private val actionListener: () -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Not cancelable, so one of the buttons must be chosen. OK only closes the dialog, while
        // "continue later" runs actionListener.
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
     * actionListener comes from the constructor and runs only from the negative button.
     */
    private fun invokeAction() {
        actionListener()
    }

}
