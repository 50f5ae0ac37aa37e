/*
 * Extension helpers that make part of a formatted string tappable. applyClickableText inserts
 * clickableString into mainString, places a ClickableSpan over its first occurrence and routes
 * taps to onTextClicked. applyLinkStyle sets the span's colour and removes its underline.
 */
package com.evletix.wealth.my360.userverification.view.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evletix.mobile.android.components.module.Colors

fun Fragment.applyClickableText(
    textView: AppCompatTextView,
    mainString: String,
    clickableString: String,
    onTextClicked: (View) -> Unit
) {
    // mainString needs a format specifier; for example, "Tap %s now" with "here" gives "Tap here
    // now", and the span then covers indices 4 to 8.
    val str = String.format(mainString, clickableString)
    val spannableString = SpannableStringBuilder(str)
    val verifyIndex = spannableString.indexOf(clickableString)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onTextClicked.invoke(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            applyLinkStyle(ds)
        }
    }
    spannableString.setSpan(
        clickableSpan,
        verifyIndex,
        verifyIndex + clickableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.text = spannableString
    // Without LinkMovementMethod, taps on the text never reach the ClickableSpan's onClick.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * This uses requireContext, so it throws if the fragment is not attached when the span is drawn.
 */
fun Fragment.applyLinkStyle(ds: TextPaint) {
    ds.color = ContextCompat.getColor(
        requireContext(),
        Colors.white_label_secondary_color
    )

    ds.isUnderlineText = false
}
