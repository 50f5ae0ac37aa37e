package com.evletix.mobile.android.dashboard.customer.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Banking profile context carrying the device id.
 */
@Keep
@Parcelize
data class BankingProfileContext(
    val deviceId: String?
) : Parcelable
