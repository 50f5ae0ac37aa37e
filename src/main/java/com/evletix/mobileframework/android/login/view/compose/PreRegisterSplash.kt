/*
 * Plain data holder pairing a header, a subheader and an integer icon value.
 */
package com.evletix.mobileframework.android.login.view.compose

data class PreRegisterSplash(
    val header: String,
    val subHeader: String,
    val icon: Int,
)
