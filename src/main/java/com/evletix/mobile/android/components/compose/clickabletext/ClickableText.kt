/*
 * Holds a link's visible text together with the URL it refers to.
 */
package com.evletix.mobile.android.components.compose.clickabletext

data class ClickableLink(val linkText: String, val url: String)
