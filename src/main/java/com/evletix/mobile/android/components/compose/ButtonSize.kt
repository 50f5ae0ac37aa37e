package com.evletix.mobile.android.components.compose

/**
 * Button size variants
 */
enum class ButtonSize {

    /**
     * Default
     */
    Default,

    /**
     * Dense
     */
    Dense
}
