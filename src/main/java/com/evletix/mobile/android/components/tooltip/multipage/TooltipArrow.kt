/*
 * An ImageView subclass whose only constructor is protected and takes no arguments, so instances
 * can only be created from within the class.
 */
package com.evletix.mobile.android.components.tooltip.multipage

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Suppresses the lint warning about custom views lacking the standard constructors that XML
 * inflation needs.
 */
@SuppressLint("ViewConstructor")
class TooltipArrow protected constructor() : ImageView(null) {

    private fun setLayout(layoutParams: LinearLayout.LayoutParams) {
        throw NullPointerException()
    }
}
