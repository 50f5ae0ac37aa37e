/*
 * Builds a full error panel by inflating a fixed layout into itself and reading the ErrorWidget
 * styled attributes once during construction. Those attributes choose the fail or reload icon,
 * show or hide the action button, set the texts, and set footer and divider visibility. After
 * construction, the public setters change the same child views directly, so calls made later
 * override the attribute values.
 */
package com.evletix.mobile.android.components.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.module.LayoutIds
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.ViewIds

/**
 * Layout for Error widget
 */
class ErrorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val failIconView: ImageView
    private val reloadIconView: ImageView
    private val messageTextView: TextView
    private val actionButton: Button
    private val footerTextView: TextView
    private val footerContactNumberView: TextView
    private val footerLayout: LinearLayout
    private val subHeadingTextView: TextView
    private val footerDividerView: View

    init {
        // attachToRoot is true, so the layout's children are added to this widget and the lookups
        // below search them.
        val view = LayoutInflater.from(context).inflate(LayoutIds.error_widget, this, true)
        // The typed array has to be recycled, and the finally block does that even if one of the
        // reads throws.
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableAttributes.ErrorWidget, defStyleAttr, 0
        )
        failIconView = view.findViewById(ViewIds.errorWidgetFailIconImageView)
        reloadIconView = view.findViewById(ViewIds.errorWidgetReloadIconImageView)
        messageTextView = view.findViewById(ViewIds.errorWidgetMessageTextView)
        actionButton = view.findViewById(ViewIds.errorWidgetActionButton)
        footerTextView  = view.findViewById(ViewIds.errorWidgetFooterText)
        footerContactNumberView  = view.findViewById(ViewIds.errorWidgetFooterContactNumber)
        footerLayout  = view.findViewById(ViewIds.errorWidgetFooter)
        subHeadingTextView = view.findViewById(ViewIds.errorWidgetSubHeadingTextView)
        footerDividerView = view.findViewById(ViewIds.errorWidgetFooterDivider)
        try {
            // The default of 1 leaves both icons as the layout defines them; only the value 2
            // changes them.
            val presentationType =
                typedArray.getInt(StyleableAttributes.ErrorWidget_widget_type, 1)
            // Type 2 shows the reload icon in place of the fail icon
            if (presentationType == 2) {
                // INVISIBLE, rather than GONE, keeps the fail icon's space, so the reload icon
                // takes its place without the layout shifting.
                failIconView.visibility = INVISIBLE
                reloadIconView.visibility = VISIBLE
            }
            val isActionButtonVisible =
                typedArray.getBoolean(StyleableAttributes.ErrorWidget_is_action_button_visible, true)
            // The default is true, so the button is hidden only when the attribute is explicitly
            // false.
            if (isActionButtonVisible) {
                actionButton.visibility = VISIBLE
            } else {
                actionButton.visibility = GONE
            }
            val message = typedArray.getString(StyleableAttributes.ErrorWidget_message)
            // A missing attribute gives null, which orEmpty turns into an empty text; the same
            // applies to the three texts below.
            messageTextView.text = message.orEmpty()
            val buttonText = typedArray.getString(StyleableAttributes.ErrorWidget_button_text)
            actionButton.text = buttonText.orEmpty()
            val footerText = typedArray.getString(StyleableAttributes.ErrorWidget_footer_text)
            footerTextView.text = footerText.orEmpty()
            val footerContactNumberText = typedArray.getString(StyleableAttributes.ErrorWidget_footer_contact_number)
            footerContactNumberView.text = footerContactNumberText.orEmpty()
            // The integer from the attribute is passed straight to visibility, so it has to be a
            // View visibility constant; an unset attribute gives GONE.
            val footerVisibility = typedArray.getInt(StyleableAttributes.ErrorWidget_footer_visibility, GONE)
            footerLayout.visibility = footerVisibility
            val enableFooterDivider = typedArray.getBoolean(StyleableAttributes.ErrorWidget_enable_footer_divider, false)
            // The divider is shown only when the attribute is true.
            footerDividerView.visibility = if (!enableFooterDivider) GONE else VISIBLE
        } finally {
            typedArray.recycle()
        }
        // The subheading always starts hidden, whatever the layout says; only setSubHeading with a
        // non-null value shows it.
        subHeadingTextView.visibility = GONE
        // Runs after the attributes are applied and changes the background only when the
        // design-drive flag is on.
        applyDesignDriveBackground()
    }

    fun setMessage(value: String) {
        messageTextView.text = value
    }

    fun setButtonText(value: String) {
        actionButton.text = value
    }

    /**
     * Each call replaces the previous click listener on the button.
     */
    fun setButtonOnClick(function: () -> Unit) {
        actionButton.setOnClickListener {
            function.invoke()
        }
    }

    fun setFailIcon(@DrawableRes resId: Int) {
        failIconView.setImageResource(resId)
    }

    fun setReloadIcon(@DrawableRes resId: Int) {
        reloadIconView.setImageResource(resId)
    }

    /**
     * The attribute code here makes the reload icon visible only for presentation type 2.
     */
    fun setReloadOnClickListener(listener: OnClickListener) {
        reloadIconView.setOnClickListener(listener)
    }

    fun setFooterText(value: String) {
        footerTextView.text = value
    }

    fun setFooterContactNumberText(value: String) {
        footerContactNumberView.text = value
    }

    /**
     * Expects VISIBLE, INVISIBLE or GONE, as for the footer_visibility attribute.
     */
    fun setFooterVisibility(value: Int) {
        footerLayout.visibility = value
    }

    /**
     * The number is read when the click happens, so a later setFooterContactNumberText is
     * reflected.
     */
    fun setOnContactNumberClickListener(listener: (number: String) -> Unit) {
        footerContactNumberView.setOnClickListener {
            listener(footerContactNumberView.text.toString())
        }
    }

    /**
     * A null value changes nothing, so the subheading stays hidden or keeps its earlier text; this
     * method cannot hide it again.
     */
    fun setSubHeading(value: String?) {
        value?.let {
            subHeadingTextView.text = it
            subHeadingTextView.visibility = VISIBLE
        }
    }
}
