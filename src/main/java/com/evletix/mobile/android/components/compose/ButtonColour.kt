package com.evletix.mobile.android.components.compose

/**
 * Button colour variants
 */
enum class ButtonColour {

    Primary,

    Secondary,

    /**
     * White
     */
    White
}
