package com.evletix.mobile.android.web.view

/**
 * Handles the security error screen's action.
 */
interface WebViewPresenter {
    fun onSecurityErrorAction()
}
