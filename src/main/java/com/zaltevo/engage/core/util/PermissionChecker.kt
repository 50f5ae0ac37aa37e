package com.zaltevo.engage.core.util

import android.content.Context
import com.zaltevo.engage.core.EngageApp

private const val REPORTED_PERMISSIONS = "reported_permissions"

/** Answers from the permission state last sent to the server with the token. */
class PermissionChecker {
    fun hasPermissions(context: Context) = EngageApp.prefs(context).getBoolean(REPORTED_PERMISSIONS, false)

    fun setReported(context: Context, granted: Boolean) =
        EngageApp.prefs(context).edit().putBoolean(REPORTED_PERMISSIONS, granted).apply()
}
