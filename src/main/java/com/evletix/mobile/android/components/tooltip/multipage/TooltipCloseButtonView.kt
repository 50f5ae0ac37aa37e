/*
 * A LinearLayout subclass whose only constructor is protected, with private helpers that take a
 * MultipageTooltipBuilder and apply the close button background drawable.
 */
package com.evletix.mobile.android.components.tooltip.multipage

import android.widget.LinearLayout
import com.evletix.mobile.android.components.module.Drawables

class TooltipCloseButtonView protected constructor() : LinearLayout(null) {

    private fun setBackground(builder: MultipageTooltipBuilder) {
        // Sets the close button drawable resource as this view's background.
        setBackgroundResource(Drawables.tooltip_close_button_background)
        getBackground()
        throw NullPointerException()
    }

    private fun setElevation(builder: MultipageTooltipBuilder) {
        throw NullPointerException()
    }
}
