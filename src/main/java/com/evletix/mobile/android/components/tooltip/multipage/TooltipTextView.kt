/*
 * A TextView subclass whose only constructor is protected, with private background, elevation and
 * text helpers plus a public method for setting plain string text.
 */
package com.evletix.mobile.android.components.tooltip.multipage

import android.widget.TextView
import com.evletix.mobile.android.components.module.Drawables

class TooltipTextView protected constructor() : TextView(null) {

    private fun setBackground(builder: MultipageTooltipBuilder) {
        setBackgroundResource(Drawables.multi_tooltip_background)
        background
        throw NullPointerException()
    }

    private fun setElevation(builder: MultipageTooltipBuilder) {
        throw NullPointerException()
    }

    private fun setText(builder: MultipageTooltipBuilder) {
        throw NullPointerException()
    }

    /**
     * The cast selects TextView's CharSequence overload; calling setText with the String directly
     * would resolve to this method again and recurse.
     */
    fun setText(infoText: String) {
        setText(infoText as CharSequence)
    }
}
