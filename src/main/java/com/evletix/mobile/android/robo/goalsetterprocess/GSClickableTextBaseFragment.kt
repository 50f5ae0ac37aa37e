/*
 * Turns a phone number inside a formatted message into a link that opens the dialer.
 * setClickableText formats the message and locates the number. It then attaches a span built by
 * createPhoneSpan, which dials on tap through dialNumber and styles itself through applyLinkColor.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.components.module.Colors

internal abstract class GSClickableTextBaseFragment : GSBaseFragment() {

    private fun createPhoneSpan(phone: String): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            dialNumber(phone)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            applyLinkColor(ds)
        }
    }

    /**
     * ACTION_DIAL only prefills the dialer, so the user still has to place the call.
     */
    private fun dialNumber(phoneNumber: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        try {
            // If no app can handle the dial intent, the exception is caught and the tap has no
            // effect.
            requireContext().startActivity(dialIntent)
        } catch (e: ActivityNotFoundException) {
            // No dialer on this device; the tap does nothing.
        }
    }

    private fun applyLinkColor(ds: TextPaint) {
        // Sets the link's colour and removes the default underline that ClickableSpan draws.
        ds.color = ContextCompat.getColor(requireContext(), Colors.white_label_secondary_color)
        ds.isUnderlineText = false
    }

    fun setClickableText(
        textView: TextView,
        mainString: String,
        clickableString: String
    ) {
        // mainString is a format string. For example, "Call %s today" with "123" gives "Call 123
        // today".
        val spannableStringBuilder = SpannableStringBuilder(
            String.format(mainString, clickableString)
        )

        // The span covers the number's first occurrence. In the example above that starts at index
        // 5, so the span runs from 5 to 8.
        val clickableStartIndex = spannableStringBuilder.indexOf(clickableString)

        spannableStringBuilder.setSpan(
            createPhoneSpan(clickableString),
            clickableStartIndex,
            clickableStartIndex + clickableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.apply {
            text = spannableStringBuilder
            // Without LinkMovementMethod, taps on the TextView are not passed to the
            // ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
