/*
 * Inflates view_pre_login_item into this LinearLayout. It keeps references to the description text
 * and icon child views for PreLoginActionItemBinder to fill.
 */
package com.evletix.mobileframework.android.prelogin.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evletix.mobileframework.android.R

class PreLoginActionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable because findViewById returns null when the inflated layout lacks the id. The binder
     * uses safe calls on both.
     */
    internal var description: TextView? = null
    internal var icon: ImageView? = null

    init {
        inflate(context, R.layout.view_pre_login_item, this)
        description = findViewById(R.id.pre_login_item_description)
        icon = findViewById(R.id.pre_login_item_icon)
    }

}
