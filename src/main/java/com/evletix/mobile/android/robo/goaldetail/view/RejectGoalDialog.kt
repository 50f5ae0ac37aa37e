package com.evletix.mobile.android.robo.goaldetail.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.evletix.mobile.android.robo.databinding.RejectGoalDialogBinding

@StabilityInferred(parameters = 1)
class RejectGoalDialog(private val onReject: (reason: String) -> Unit) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = RejectGoalDialogBinding.inflate(layoutInflater).apply {
            // Starts disabled because the watcher only runs on text changes, and an untouched
            // empty field never fires it.
            rejectButton.isEnabled = false
            rejectReason.addTextChangedListener(RejectReasonWatcher(this, this@RejectGoalDialog))
            // Passes the untrimmed text and does not dismiss; closing after a reject is left to
            // onReject.
            rejectButton.setOnClickListener { view: View ->
                onReject(rejectReason.text.toString())
            }

            cancelButton.setOnClickListener {
                dismiss()
            }
        }

        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }
}
