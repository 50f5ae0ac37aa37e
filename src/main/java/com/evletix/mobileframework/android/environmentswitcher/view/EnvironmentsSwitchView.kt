/*
 * Floating action button that opens a new environment switch dialog on every tap. The JvmOverloads
 * constructor lets it be inflated from XML layouts.
 */
package com.evletix.mobileframework.android.environmentswitcher.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

class EnvironmentsSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FloatingActionButton(context, attrs, defStyleAttr) {

    init {
        setOnClickListener {
            EnvironmentSwitchDialog(context)
                .show()
        }
    }
}
