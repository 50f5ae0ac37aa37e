/*
 * Pairs an Intent with the request code to launch it with.
 */
package com.evletix.mobileframework.android.login.viewmodel

import android.content.Intent

data class StartActivityModel(val intent: Intent, val requestCode: Int)
