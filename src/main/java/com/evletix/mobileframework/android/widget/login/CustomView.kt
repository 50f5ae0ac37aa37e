package com.evletix.mobileframework.android.widget.login

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Vertical base layout of the login widgets.
 */
abstract class CustomView(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {
    init {
        orientation = VERTICAL
    }
}
