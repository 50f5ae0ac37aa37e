package com.evletix.mobile.android.robo.roboentryinbanking.model

/**
 * label holds the display label, not the constant name: CALL_BACK carries "Call Back".
 */
enum class HelpActionEnum(val label: String) {
    CALL_BACK("Call Back"),
    EMAIL("Email")
}
