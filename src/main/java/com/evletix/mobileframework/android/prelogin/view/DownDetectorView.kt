/*
 * A frame layout that only inflates pre_login_down_view_layout into itself. @JvmOverloads supplies
 * the constructors that XML inflation calls.
 */
package com.evletix.mobileframework.android.prelogin.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.evletix.mobileframework.android.R

class DownDetectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.pre_login_down_view_layout, this)
    }
}
