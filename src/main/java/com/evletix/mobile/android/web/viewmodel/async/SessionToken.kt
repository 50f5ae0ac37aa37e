package com.evletix.mobile.android.web.viewmodel.async

/**
 * The access token a ping token task hands to the web page.
 */
data class SessionToken(val value: String)
