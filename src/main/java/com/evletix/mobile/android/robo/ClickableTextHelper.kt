package com.evletix.mobile.android.robo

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
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evletix.mobile.android.components.module.Colors

/**
 * This is a function extension to make a clickable spannable text out of [clickableString] inside [mainString].
 * use it like this:
 * setClickableTextWithCallback(binding.footnoteText, value1, anotherValue) {
 *     content.onGetHelpClicked?.invoke()
 * }
 * */
internal fun Fragment.setClickableTextWithCallback(
    textView: AppCompatTextView,
    mainString: String,
    clickableString: String,
    onTextClicked: ((View) -> Unit),
) {
    /** in here I made the assumption that the mainString will ONLY have {one} %s and we only format one clickable string out of it,
     * it might need modification if we need it to support more than one.
     * */
    val formattedString = String.format(mainString, clickableString)
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            onTextClicked(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link colour and underline. applyLinkStyle then overrides
            // both.
            super.updateDrawState(ds)
            applyLinkStyle(ds)
        }
    }
    val spannableStringBuilder = SpannableStringBuilder(formattedString)
    // indexOf finds the first match, so the span lands on an earlier copy if the fixed text
    // already contains clickableString. Example: "Call %s now" with "0800" spans indices 5 to 9.
    val startIndexOfLink = spannableStringBuilder.indexOf(clickableString)
    spannableStringBuilder.setSpan(
        clickable,
        startIndexOfLink,
        startIndexOfLink + clickableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.text = spannableStringBuilder
    // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

internal fun Fragment.setClickablePhoneText(
    textView: TextView,
    mainString: String,
    clickableString: String,
) {
    val formattedString = String.format(mainString, clickableString)
    val spannableStringBuilder = SpannableStringBuilder(formattedString)
    // The span uses the same first-match rule as setClickableTextWithCallback, so clickableString
    // should appear only where %s was.
    val startIndexOfLink = spannableStringBuilder.indexOf(clickableString)
    spannableStringBuilder.setSpan(
        createDialSpan(clickableString),
        startIndexOfLink,
        startIndexOfLink + clickableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.text = spannableStringBuilder
    textView.movementMethod = LinkMovementMethod.getInstance()
}

fun Fragment.createDialSpan(clickableString: String) = object : ClickableSpan() {
    override fun onClick(widget: View) {
        dialPhoneNumber(clickableString)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        applyLinkStyle(ds)
    }
}

fun Fragment.dialPhoneNumber(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
    intent.data = Uri.parse("tel:$phoneNumber")
    try {
        requireContext().startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No dialer on this device; the tap does nothing.
    }
}

fun Fragment.applyLinkStyle(ds: TextPaint) {
    // requireContext throws if the fragment is detached when the span is drawn.
    ds.color = ContextCompat.getColor(requireContext(), Colors.white_label_secondary_color)
    ds.isUnderlineText = false
}
