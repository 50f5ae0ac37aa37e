/*
 * A RelativeLayout subclass whose only constructor is protected, with private helpers that take a
 * MultipageTooltipBuilder and apply the bottom view background drawable.
 */
package com.evletix.mobile.android.components.tooltip.multipage

import android.widget.RelativeLayout
import com.evletix.mobile.android.components.module.Drawables

class TooltipBottomView protected constructor() : RelativeLayout(null) {

    private fun setBackground(builder: MultipageTooltipBuilder) {
        // Sets the drawable resource as this view's background.
        setBackgroundResource(Drawables.tooltip_bottom_view_background)
        background
        throw NullPointerException()
    }

    private fun setElevation(builder: MultipageTooltipBuilder) {
        throw NullPointerException()
    }

}
