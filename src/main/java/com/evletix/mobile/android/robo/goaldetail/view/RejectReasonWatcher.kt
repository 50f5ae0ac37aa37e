/*
 * Keeps the reject dialog's button in step with the reason field on every edit. A reason that is
 * non-empty after trimming gets the secondary label color and an enabled button, and anything else
 * gets grey and a disabled button. Colors are looked up through the dialog's context, so edits
 * must arrive while the dialog is attached.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.robo.databinding.RejectGoalDialogBinding

// Enables the reject button only while a non-blank reason is entered.
class RejectReasonWatcher(
    private val binding: RejectGoalDialogBinding,
    private val dialog: RejectGoalDialog
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().trim().isNotEmpty()) {
            binding.rejectButton.setTextColor(
                ContextCompat.getColor(
                    dialog.requireContext(),
                    Colors.white_label_secondary_color
                )
            )
        } else {
            binding.rejectButton.setTextColor(
                ContextCompat.getColor(
                    dialog.requireContext(),
                    Colors.white_label_light_grey_color
                )
            )

        }
        // For example, three spaces trim to empty and leave the button disabled, while " ok "
        // enables it.
        binding.rejectButton.isEnabled = s.toString().trim().isNotEmpty()
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
