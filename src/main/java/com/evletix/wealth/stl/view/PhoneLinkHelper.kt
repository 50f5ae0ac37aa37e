/*
 * Turns one substring of a text view into a tappable phone link that opens the dialer.
 * setClickablePhoneText formats the message, attaches the span from createPhoneSpan and turns on
 * link movement; the span calls dialPhone when tapped and styleLink when drawn. They are Fragment
 * extensions because they need requireContext, so taps and redraws must happen while the fragment
 * is attached.
 */
package com.evletix.wealth.stl.view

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
import androidx.fragment.app.Fragment
import com.evletix.mobile.android.components.module.Colors

internal fun Fragment.setClickablePhoneText(textView: TextView, mainString: String, clickableString: String) {
    // mainString is a format pattern; the number fills its placeholder, e.g. "Call %s" with "555
    // 0100" gives "Call 555 0100".
    val fullText = String.format(mainString, clickableString)
    val spannableString = SpannableStringBuilder(fullText)
    // The span covers the first occurrence of the number, so mainString must place it in the text;
    // indexOf gives -1 when it does not.
    val start = spannableString.indexOf(clickableString)
    spannableString.setSpan(createPhoneSpan(clickableString), start, start + clickableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = spannableString
    // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

internal fun Fragment.createPhoneSpan(clickableString: String) = object : ClickableSpan() {
    override fun onClick(widget: View) {
        dialPhone(clickableString)
    }
    // super applies the default link colour and underline; styleLink runs afterwards so its grey
    // colour and no-underline setting take effect.
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        styleLink(ds)
    }
}

internal fun Fragment.dialPhone(phoneNumber: String) {
    val uri = "tel:$phoneNumber"
    // ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse(uri)
    try {
        requireContext().startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No dialer on this device; the tap does nothing.
    }
}

internal fun Fragment.styleLink(ds: TextPaint) {
    // requireContext throws IllegalStateException if the fragment is detached when the link is
    // drawn.
    ds.color = ContextCompat.getColor(requireContext(),
            Colors.white_label_medium_grey_color)
    ds.isUnderlineText = false
}
