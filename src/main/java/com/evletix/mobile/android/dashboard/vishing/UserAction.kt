package com.evletix.mobile.android.dashboard.vishing

/**
 * Constants for the user action on vishing screen.
 */
enum class UserAction(val action: String) {
    /**
     * Each action string equals its constant's name, for example SIGN_OUT gives "SIGN_OUT".
     */
    SIGN_OUT("SIGN_OUT"),
    I_KNOW_THIS_CALLER("I_KNOW_THIS_CALLER"),
    CALLING_FRAUD("CALLING_FRAUD")
}
