/*
 * Base fragment that makes one substituted piece of a format string tappable inside a TextView.
 * setTextWithClickListener passes the tap to a caller-supplied listener, and setDialableText opens
 * the phone dialer with that piece as the number. Both format the string, find the piece, attach a
 * span to it and enable link movement. Both span kinds share applyLinkStyle, so they look the
 * same.
 */
package com.evletix.mobile.android.robo.stp.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.components.module.Colors

abstract class ClickableTextBaseFragment : InvestSummaryBaseFragment() {

    interface OnTextClickListener {
        fun onTextClick(view: View)
    }

    /**
     * The number is captured in the span, so each tap dials the text that was made clickable.
     */
    private fun createClickableSpan(phoneNumber: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                dialPhoneNumber(phoneNumber)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                applyLinkStyle(ds)
            }
        }
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        val uri = "tel:$phoneNumber"
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(uri)
        try {
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No dialer on this device; the tap does nothing.
        }
    }

    private fun applyLinkStyle(ds: TextPaint) {
        // Runs after the default link styling, replacing its colour and removing its underline.
        ds.color = ContextCompat.getColor(requireContext(), Colors.white_label_secondary_color)
        ds.isUnderlineText = false
    }

    fun setTextWithClickListener(
        textView: TextView,
        mainString: String,
        clickableString: String,
        onTextClicked: OnTextClickListener
    ) {
        // mainString needs a format specifier such as %s; for example "Call %s today" with "123"
        // gives "Call 123 today".
        val fullString = String.format(mainString, clickableString)
        val spannableString = SpannableStringBuilder(fullString)

        // The first occurrence is used; in the example start is 5 and end is 8. The clickable text
        // must appear in the formatted string.
        val startIndex = spannableString.indexOf(clickableString)
        val endIndex = startIndex + clickableString.length

        val clickableSpan = CallbackClickableSpan(onTextClicked, this)
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the span.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Follows the same steps as setTextWithClickListener, but the span opens the dialer instead of
     * calling a listener.
     */
    fun setDialableText(textView: TextView, mainString: String, clickableString: String) {
        val fullString = String.format(mainString, clickableString)
        val spannableString = SpannableStringBuilder(fullString)

        val startIndex = spannableString.indexOf(clickableString)
        val endIndex = startIndex + clickableString.length

        val clickableSpan = createClickableSpan(clickableString)
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Keeps the fragment so it can use the outer class's private applyLinkStyle, which also needs
     * the fragment's context.
     */
    class CallbackClickableSpan(
        private val onTextClicked: OnTextClickListener,
        private val fragment: ClickableTextBaseFragment
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            onTextClicked.onTextClick(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            fragment.applyLinkStyle(ds)
        }
    }
}
