package com.evletix.wealth.my360.consent.data

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.evletix.mobileframework.android.StringResources
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.StyleRes
import com.evletix.wealth.my360.consent.ConsentPreferences

/**
 * Has no constructor arguments, so the system can recreate it (rotation, process restore). The site
 * stays in its arguments; Accept hands it back as a fragment result, keyed by the class of the
 * consent callback it was shown for, to the listener that callback registers ([setConsentListener]).
 */
class DataConsentDialog : DialogFragment() {

    private fun confirmConsent() {
        val context = requireContext()
        // The local flag is written before the result, so hasConsent() reports true whatever
        // saveConsent then does.
        ConsentPreferences(context).grantConsent()
        setFragmentResult(requireArguments().getString(REQUEST_KEY)!!, requireArguments())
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

    companion object {
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val SITE_ID = "SITE_ID"
        private const val SITE_NAME = "SITE_NAME"
        private const val IS_MFA = "IS_MFA"
        private const val USER_CONTROL_ID = "USER_CONTROL_ID"

        fun newInstance(
                consentCallback: ConsentDataStore, siteId: String, siteName: String, isMfa: Boolean, userControlId: String?
        ) = DataConsentDialog().apply {
            arguments = bundleOf(REQUEST_KEY to consentCallback.javaClass.name, SITE_ID to siteId, SITE_NAME to siteName,
                    IS_MFA to isMfa, USER_CONTROL_ID to userControlId)
        }

        /**
         * Hands Accept on the dialogs shown for [consentCallback] to its saveConsent while [owner]
         * lives. Registered each time the callback's screen is made, so a dialog the system
         * recreated still reaches it.
         */
        fun setConsentListener(fragmentManager: FragmentManager, owner: LifecycleOwner, consentCallback: ConsentDataStore) =
                fragmentManager.setFragmentResultListener(consentCallback.javaClass.name, owner) { _, site ->
                    consentCallback.saveConsent(site.getString(SITE_ID), site.getString(SITE_NAME),
                            site.getBoolean(IS_MFA), site.getString(USER_CONTROL_ID))
                }
    }
}
