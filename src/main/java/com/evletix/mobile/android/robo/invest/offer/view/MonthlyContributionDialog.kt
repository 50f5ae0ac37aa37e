/*
 * Shows a confirmation dialog that compares the entered monthly amount with the minimum. The user
 * can either start a recalculation through the supplied callback or cancel. Both button clicks are
 * sent on to private handlers.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.StyleResources

class MonthlyContributionDialog(
    private val formattedMonthlyAmount: String,
    private val formattedMinMonthlyAmount: String,
    private val recalculateOfferListener: () -> Unit
) : DialogFragment() {

    /**
     * Only runs the callback. Closing is left to AlertDialog, which dismisses itself after a
     * button click.
     */
    private fun onRecalculateClicked(dialog: DialogInterface, id: Int) {
        recalculateOfferListener()
    }

    private fun onCancelClicked(dialog: DialogInterface, id: Int) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The minimum amount is passed twice, because the message format takes three arguments.
        val message = getString(StringResources.monthly_contribution_dialog_message,
            formattedMonthlyAmount,
            formattedMinMonthlyAmount,
            formattedMinMonthlyAmount)
        val builder = AlertDialog.Builder(requireActivity(), StyleResources.DialogTheme)
            .setTitle(getString(StringResources.monthly_contribution_dialog_title))
            .setMessage(message)
            .setPositiveButton(StringResources.recalculate_title) { dialog, id ->
                onRecalculateClicked(dialog, id)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, id ->
                onCancelClicked(dialog, id)
            }.setCancelable(false)
        return builder.create() // Create the AlertDialog object and return it
    }
}
