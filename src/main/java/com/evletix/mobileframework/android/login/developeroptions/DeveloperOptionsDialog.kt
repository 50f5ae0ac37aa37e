/*
 * Shows a dialog telling the user that developer options are on. Creating it logs an analytics
 * screen event. The positive button opens the system developer settings and closes the host
 * activity, and the negative button just dismisses the dialog.
 */
package com.evletix.mobileframework.android.login.developeroptions

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.components.module.DialogStyles
import com.evletix.mobileframework.android.StringResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills firebaseAnalyticsController before onCreateDialog reads it.
 */
@AndroidEntryPoint
class DeveloperOptionsDialog: Hilt_DeveloperOptionsDialog() {

    @Inject
    lateinit var firebaseAnalyticsController: FirebaseTracker

    private fun openDeveloperSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
        // FLAG_ACTIVITY_NO_HISTORY keeps the settings activity out of the back stack once the user
        // leaves it.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(intent)
        // requireActivity throws if the fragment is no longer attached.
        requireActivity().finish()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is discarded; the AlertDialog built below is the one returned.
        super.onCreateDialog(savedInstanceState)

        // Analytics is skipped when no activity is attached.
        activity?.let {
            firebaseAnalyticsController.setCurrentScreen(it,
                "DEVELOPER OPTIONS DIALOG",
                "The user has turned on developer options")
        }

        return AlertDialog.Builder(requireContext(), DialogStyles.Sbg_Dialog).apply {
            setTitle(StringResources.developer_options_title)
            setMessage(StringResources.developer_options_message)

            setPositiveButton(StringResources.developer_options_positive_btn_text) { _, _ ->
                openDeveloperSettings()
            }

            setNegativeButton(StringResources.developer_options_negative_btn_text) { dialog, _ ->
                dialog.dismiss()
            }

        }.create()
    }
}
