/*
 * Shows a title row with a chevron and an expanding content area that opens and closes on demand.
 * The expandMode attribute chooses whether the content area sits above or below the title.
 * Children added after construction, such as those declared inside this view in XML, are
 * redirected into that content area. Each toggle switches the content between VISIBLE and GONE,
 * rotates the chevron, and passes the title text to the optional listener.
 */
package com.evletix.mobile.android.components.expandable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.designdrive.applyDesignDriveBackground
import com.evletix.mobile.android.components.input.resolveDrawable
import com.evletix.mobile.android.components.module.LayoutIds
import com.evletix.mobile.android.components.module.StyleableAttributes
import com.evletix.mobile.android.components.module.ViewIds

/**
 * [ExpandableView] is a component that gives a field which will expand or collapse to reveal or hide
 *  the contents based on the user interaction.
 */
class ExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called with the title text on every toggle; when it is null, no callback is made.
     */
    private var itemSelectedListener: ((identifier: String?) -> Unit)? = null
    private lateinit var titleTextView: TextView
    /**
     * Assigned once in init, and its initialization state decides where addView puts children.
     */
    internal lateinit var expandingView: LinearLayout
        private set
    private lateinit var chevronButton: ImageButton
    private lateinit var expanderContainer: LinearLayout

    init {
        // With a non-null root, this two-argument inflate attaches the layout to this view; that
        // happens before expandingView is set, so these children go to the frame itself.
        val view = LayoutInflater.from(context).inflate(LayoutIds.expandable_view, this)
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableAttributes.ExpandableView, defStyleAttr, 0
        )
        // The default is 2, and any value other than 1 uses the lower expanding_view.
        val expandMode = typedArray.getInt(StyleableAttributes.ExpandableView_expandMode, 2)
        val titleTextViewColor = typedArray.getColorStateList(StyleableAttributes.ExpandableView_title_color)
        titleTextView = view.findViewById(ViewIds.title)
        // Mode 1 places the expanding content above the title
        expandingView = view.findViewById(
            if (expandMode == 1)
                ViewIds.expanding_view_top
            else
                ViewIds.expanding_view
        )
        chevronButton = view.findViewById(ViewIds.right_chevron)
        expanderContainer = view.findViewById(ViewIds.expander)
        try {
            // Uses the chevron_src drawable when it resolves; otherwise it uses the default
            // downward tertiary chevron.
            chevronButton.setImageDrawable(
                if (typedArray.resolveDrawable(context, StyleableAttributes.ExpandableView_chevron_src) != null) {
                    typedArray.resolveDrawable(context, StyleableAttributes.ExpandableView_chevron_src)
                } else {
                    ContextCompat.getDrawable(context, DrawableResourceIds.icn_chevron_down_tertiary)
                }
            )
            titleTextView.text= typedArray.getString(StyleableAttributes.ExpandableView_title_text)
            // The colour is applied only when the attribute is set; otherwise the layout's text
            // colour stays.
            titleTextViewColor?.let { titleTextView.setTextColor(it) }
        } finally {
            typedArray.recycle()
        }
        // By default only the chevron toggles; container clicks toggle only after
        // setExpanderContainerClickListener is called.
        chevronButton.setOnClickListener(::onExpanderClick)
        applyDesignDriveBackground()
    }

    private fun onExpanderClick(view: View) {
        toggleExpanded()
    }

    private fun onExpanderContainerClick(view: View) {
        toggleExpanded()
    }

    /**
     * Once expandingView exists, every child is appended to its end and the requested index is
     * ignored; before that, children are appended to the frame.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (::expandingView.isInitialized) {
            expandingView.addView(child, expandingView.childCount, params)
        } else {
            super.addView(child, super.getChildCount(), params)
        }
    }

    fun setItemSelectedListener(itemSelectedListener: (identifier: String?) -> Unit){
        // The selection event is sent when the listener is registered, not on each toggle.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        this.itemSelectedListener = itemSelectedListener
    }


    fun toggleExpanded() {
        // VISIBLE becomes GONE; GONE or INVISIBLE becomes VISIBLE.
        expandingView.visibility = if (expandingView.visibility == VISIBLE) COLLAPSED_VISIBILITY else VISIBLE
        // The chevron turns to 180 degrees when open and back to 0 when collapsed, for example 0
        // to 180 on the first opening.
        val rotation = if (expandingView.visibility == View.GONE) 0f else 180f
        chevronButton.animate()
            .rotation(rotation)
            .setInterpolator(AccelerateDecelerateInterpolator())
        // The listener runs after the state has changed, whether the toggle came from the chevron
        // or the container.
        itemSelectedListener?.invoke(titleTextView.text.toString())
    }

    /**
     * Clears only the expanding content; the title row and chevron stay in place.
     */
    override fun removeAllViews() {
        expandingView.removeAllViews()
    }

    fun setExpanderContainerClickListener(expanderClickListener: (identifier: String?) -> Unit) {
        // Replaces any listener set earlier, and after this a click on the container toggles just
        // like the chevron.
        setItemSelectedListener(expanderClickListener)
        expanderContainer.setOnClickListener(::onExpanderContainerClick)
    }

    fun setTitleText(titleText: String) {
        titleTextView.text = titleText
    }

    companion object {
        /**
         * Collapsing uses GONE, so the hidden content takes no space in the layout.
         */
        private const val COLLAPSED_VISIBILITY = GONE
    }
}
