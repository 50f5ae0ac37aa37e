/*
 * Immutable, Parcelable bundle of optional user and app details; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.evletix.mobile.android.platform.explore.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExploreContext(
    val profileId: String?,
    val digitalIdId: String?,
    val userPreferredName: String?,
    val channel: String?,
    val email: String?,
    val appVersion: String?
) : Parcelable
