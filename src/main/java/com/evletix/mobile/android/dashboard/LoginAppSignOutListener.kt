package com.evletix.mobile.android.dashboard

/**
 * Told when the user's session is cleared, so it can drop what it holds for that user.
 */
interface LoginAppSignOutListener {
    fun signOut()
}
