package com.evletix.mobile.android.robo.roboentryinbanking.model

/**
 * action holds the display label, not the constant name: CALL_BACK carries "Call Back".
 */
enum class HelpActionEnum(val action: String) {
    CALL_BACK("Call Back"),
    EMAIL("Email")
}
