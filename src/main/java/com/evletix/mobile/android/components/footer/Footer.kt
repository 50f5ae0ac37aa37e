/*
 * Custom LinearLayout footer that inflates its layout into itself, fills a message line and a
 * contact number from XML attributes, and lets callers replace either text or react to taps on the
 * number. The constructor reads the attributes once. Later setters overwrite those texts. The
 * click listener reads the number at tap time, so it sees any later setFooterContact call.
 */
package com.evletix.mobile.android.components.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.module.LayoutIds
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.ViewIds

class Footer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var footerTextView: TextView
    private var contactNumberView: TextView

    init {
        // With this view as root and attachToRoot true, inflate returns this Footer itself, so the
        // findViewById calls below search its new children.
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.footer,
            this, true
        )

        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttributes.Footer,
            defStyleAttr,
            0
        )

        footerTextView = view.findViewById(ViewIds.footerText)
        contactNumberView = view.findViewById(ViewIds.footerContactNumber)

        try {

            // A missing attribute gives null, which becomes an empty string so the view shows no
            // stray text.
            var footerText = typedArray.getString(
                StyleableAttributes.Footer_footer_text_message
            )
            footerTextView.setText(if (footerText != null) footerText else "")

            val telePhoneNumber = typedArray.getString(
                StyleableAttributes.Footer_footer_contact
            )

            this.contactNumberView.text = if (telePhoneNumber != null) telePhoneNumber else ""

        } finally {
            // Recycling in finally releases the typed array even when a lookup throws.
            typedArray.recycle()
        }

        applyDesignDriveBackground()
    }

    fun setContactOnClickListener(listener: (phoneNumber: String) -> Unit) {
        contactNumberView.setOnClickListener {
            // Reads the text at click time rather than capturing it, so a later setFooterContact
            // changes what the listener receives.
            listener.invoke(contactNumberView.text.toString())
        }
    }

    fun setFooterContact(text: String) {
        contactNumberView.text = text
    }

    fun setFooterText(text: String) {
        footerTextView.text = text
    }
}
