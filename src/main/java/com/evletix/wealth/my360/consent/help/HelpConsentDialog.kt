package com.evletix.wealth.my360.consent.help

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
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
 * Has no constructor arguments, so the system can recreate it (rotation, process restore). Once
 * consent is granted, Accept goes back as a fragment result under [REQUEST_KEY], with the URL it was
 * shown for, to the listener its shower registers ([setHelpListener]).
 */
class HelpConsentDialog : DialogFragment() {

    /**
     * Consent is saved before the listener runs, so the listener already sees it as granted.
     */
    private fun acceptConsent() {
        val context = requireContext()
        ConsentPreferences(context).grantHelpConsent()
        setFragmentResult(REQUEST_KEY, requireArguments())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity(), StyleRes.wealth_dialog)
            .setTitle(getString(StringIds.help_consent_title))
            .setMessage(StringIds.help_consent_message)
            .setPositiveButton(StringResources.accept) { _, _ -> acceptConsent() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dismiss() }
            .setCancelable(false)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the message view only exists once the dialog is shown; the
        // dialog is shown in super.onStart.
        getDialog()?.apply {
            (findViewById<View>(android.R.id.message) as TextView).let {
                // Makes URL spans in the message respond to taps.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.removeLinkUnderlines()
            }
        }
    }

    companion object {
        private const val REQUEST_KEY = "HELP_CONSENT"
        private const val URL = "URL"

        fun newInstance(url: String) = HelpConsentDialog().apply { arguments = bundleOf(URL to url) }

        /**
         * Tells [consentCallback] of Accept, with the URL the dialog was shown for, while [owner]
         * lives. Registered each time the shower's screen is made, so a dialog the system recreated
         * still reaches it.
         */
        fun setHelpListener(fragmentManager: FragmentManager, owner: LifecycleOwner, consentCallback: (String) -> Unit) =
            fragmentManager.setFragmentResultListener(REQUEST_KEY, owner) { _, result ->
                consentCallback(result.getString(URL)!!)
            }
    }
}

// Remove link styling
fun TextView.removeLinkUnderlines() {
    // The original URL spans stay in place; each one gets a second span over the same range that
    // turns the underline off.
    val spannable = SpannableString(this.text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val url = span.url
        val noUnderlineSpan: URLSpan = object : URLSpan(url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(
            noUnderlineSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span),
            0
        )
    }
    // The copy carrying the extra spans replaces the text only after every link has been handled.
    this.text = spannable
}
