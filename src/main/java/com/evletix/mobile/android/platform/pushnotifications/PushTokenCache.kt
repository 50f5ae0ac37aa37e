/*
 * Keeps the last push token in a private SharedPreferences file under one key; getToken returns
 * null until saveToken has run.
 */
package com.evletix.mobile.android.platform.pushnotifications

import android.app.Application
import android.content.Context
import androidx.core.content.edit

class PushTokenCache(private val application: Application) {

    fun getToken(): String? {
        return application.getSharedPreferences("pushTokenPrefs", Context.MODE_PRIVATE)
            .getString("token", null)
    }

    fun saveToken(pushToken: String) {
        application.getSharedPreferences("pushTokenPrefs", Context.MODE_PRIVATE)
            .edit {
                putString("token", pushToken)
            }
    }
}
