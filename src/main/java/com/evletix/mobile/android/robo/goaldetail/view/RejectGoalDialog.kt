package com.evletix.mobile.android.robo.goaldetail.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.evletix.mobile.android.robo.databinding.RejectGoalDialogBinding

/**
 * Has no constructor arguments, so the system can recreate it (rotation, process restore). The
 * reason goes back as a fragment result under [REQUEST_KEY], to the listener its shower registers.
 */
@StabilityInferred(parameters = 1)
class RejectGoalDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = RejectGoalDialogBinding.inflate(layoutInflater).apply {
            // Starts disabled because the watcher only runs on text changes, and an untouched
            // empty field never fires it.
            rejectButton.isEnabled = false
            rejectReason.addTextChangedListener(RejectReasonWatcher(this, this@RejectGoalDialog))
            // Passes the untrimmed text and does not dismiss; closing after a reject is left to
            // the result's listener.
            rejectButton.setOnClickListener { view: View ->
                setFragmentResult(REQUEST_KEY, bundleOf(REASON to rejectReason.text.toString()))
            }

            cancelButton.setOnClickListener {
                dismiss()
            }
        }

        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    companion object {
        const val REQUEST_KEY = "REJECT_GOAL"
        const val REASON = "REASON"
    }
}
