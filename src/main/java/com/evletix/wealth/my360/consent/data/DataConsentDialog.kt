package com.evletix.wealth.my360.consent.data

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evletix.mobileframework.android.StringResources
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.StyleRes
import com.evletix.wealth.my360.consent.ConsentPreferences

class DataConsentDialog(
        private val consentCallback: ConsentDataStore, private val siteId: String, private val siteName: String, private val isMfa: Boolean, private val userControlId: String?
) : DialogFragment() {

    private fun confirmConsent() {
        val context = requireContext()
        // The local flag is written before the callback, so hasConsent() reports true whatever
        // saveConsent then does.
        ConsentPreferences(context).grantConsent()
        consentCallback.saveConsent(siteId, siteName, isMfa, userControlId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Not cancelable, so the back button and outside taps do nothing. The dialog closes only
        // through Accept or Cancel, and Cancel stores nothing.
        return AlertDialog.Builder(requireActivity(), StyleRes.wealth_dialog)
                .setTitle(getString(StringIds.data_consent_title))
                .setMessage(getString(StringIds.data_consent_message))
                .setPositiveButton(StringResources.accept) { _, _ ->
                    confirmConsent()
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    dismiss()
                }
                .setCancelable(false)
                .create()
    }
}
