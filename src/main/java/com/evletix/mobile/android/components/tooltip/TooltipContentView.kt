/*
 * Lays out the tooltip text beside a close icon in one horizontal row. The tooltip owner sets the
 * text, one colour shared by the text and the icon, a rounded background and the close action.
 * Each colour setter resolves its id with ContextCompat against this view's context.
 */
package com.evletix.mobile.android.components.tooltip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.components.module.Dimensions
import com.evletix.mobile.android.components.module.IntegerRes

/**
 * The tooltip's body: its text and a close button on a rounded background. Colours are resource ids.
 */
class TooltipContentView(context: Context) : LinearLayout(context) {
    private val textView = TextView(context)
    private val closeButton = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.TOP
        // The bottom-padding dimension is used on all four sides.
        val padding = resources.getDimensionPixelSize(Dimensions.tooltip_text_view_bottom_padding)
        setPadding(padding, padding, padding, padding)
        // The integer resource goes to TextView.setTextSize(float), which reads it as sp.
        textView.textSize = resources.getInteger(IntegerRes.tooltip_text_size).toFloat()
        // Zero width with weight 1 lets the text take whatever width the close icon leaves.
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTooltipText(text: String) {
        textView.text = text
    }

    fun setTooltipTextColor(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        textView.setTextColor(color)
        // The close icon gets the same tint, so the text and icon colours always match.
        closeButton.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * This overloads View.setBackground by parameter type. Each call builds a new
     * GradientDrawable, with the corner radius read from resources.
     */
    fun setBackground(colorRes: Int) {
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, colorRes))
            cornerRadius = resources.getDimension(Dimensions.tooltip_text_view_corner_radius)
        }
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setCloseButtonOnClickListener(onClick: () -> Unit) {
        closeButton.setOnClickListener { onClick() }
    }
}
