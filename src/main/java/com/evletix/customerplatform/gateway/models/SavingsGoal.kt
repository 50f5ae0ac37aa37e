/*
 * Maps a named savings goal from JSON; the amount is a BigDecimal so decimal values keep their
 * exact digits, and either field may be null.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
public data class SavingsGoal(
    @SerializedName("amount")
    val amount: BigDecimal? = null,

    @SerializedName("name")
    val name: String? = null,
) : Parcelable
