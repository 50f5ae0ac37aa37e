/*
 * Carries the title, permission name, description and resource IDs that
 * PermissionRationaleContract copies into the rationale screen's intent extras.
 */
package com.evletix.mobileframework.android.permissions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PermissionCustomizablesModel(
    val permissionTitle: String,
    val permission: String,
    val description: String,
    @StringRes val iconContentDescription: Int,
    @DrawableRes val permissionIcon: Int
)
