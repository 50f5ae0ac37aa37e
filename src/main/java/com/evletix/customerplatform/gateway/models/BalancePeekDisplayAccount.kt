/*
 * Holds one account's display data, filled from JSON by Gson through the field-level
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel and the
 * nested creator must stay in lockstep: each nullable object field is preceded by an int flag, 0
 * for null and 1 for present, and createFromParcel reads the same fields in the same order. Adding
 * or reordering a field means changing both sides. Nested amount and identifier values are written
 * by their own writeToParcel and rebuilt through their CREATOR.
 */
package com.evletix.customerplatform.gateway.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class BalancePeekDisplayAccount(

    @field:SerializedName("accountName")
    private val accountName: String? = null,


    @field:SerializedName("accountType")
    private val accountType: AccountType? = null,


    @field:SerializedName("amount")
    private val amount: AmountCurrency? = null,


    @field:SerializedName("maskedAccountNumber")
    private val maskedAccountNumber: String? = null,


    @field:SerializedName("systemPrincipalIdentifier")
    private val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountName)
        if (accountType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum travels as its constant name, so the reading side passes exactly that text
            // to valueOf; text with no matching constant would make valueOf throw
            // IllegalArgumentException.
            dest.writeString(accountType.name)
        }

        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The amount writes its own fields inline, so its byte layout must match what
            // AmountCurrency.CREATOR reads at the same point.
            amount.writeToParcel(dest, flags)
        }
        dest.writeString(maskedAccountNumber)
        if (systemPrincipalIdentifier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            systemPrincipalIdentifier.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gson picks a constant through its SerializedName, which here equals the constant name, so
     * the JSON text and the parcelled name are the same string.
     */
    enum class AccountType(private val value: String) {
        @SerializedName("CREDIT_CARD")
        CREDIT_CARD("CREDIT_CARD"),

        @SerializedName("CURRENT")
        CURRENT("CURRENT"),

        @SerializedName("FIXED_TERM_INVESTMENT")
        FIXED_TERM_INVESTMENT("FIXED_TERM_INVESTMENT"),

        @SerializedName("HOME_LOAN")
        HOME_LOAN("HOME_LOAN"),

        @SerializedName("NOTICE")
        NOTICE("NOTICE"),

        @SerializedName("RCP")
        RCP("RCP"),

        @SerializedName("SAVINGS")
        SAVINGS("SAVINGS"),

        @SerializedName("TERM_LOAN")
        TERM_LOAN("TERM_LOAN"),

        @SerializedName("UNKNOWN")
        UNKNOWN("UNKNOWN"),

        @SerializedName("VEHICLE")
        VEHICLE("VEHICLE"),

        @SerializedName("VAF")
        VAF("VAF")

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalancePeekDisplayAccount> = AccountParcelCreator()

        class AccountParcelCreator : Parcelable.Creator<BalancePeekDisplayAccount> {
            // Each presence int is read first and decides whether the payload that follows belongs
            // to this field, mirroring the write order exactly.
            override fun createFromParcel(parcel: Parcel): BalancePeekDisplayAccount {
                return BalancePeekDisplayAccount(
                    accountName = parcel.readString(),
                    accountType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        AccountType.valueOf(parcel.readString()!!)
                    },
                    amount = if (parcel.readInt() == 0) {
                        null
                    } else {
                        AmountCurrency.CREATOR.createFromParcel(parcel)
                    },
                    maskedAccountNumber = parcel.readString(),
                    systemPrincipalIdentifier = if (parcel.readInt() == 0) {
                        null
                    } else {
                        SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<BalancePeekDisplayAccount?> {
                // Returns an array of the requested size filled with nulls, as the framework
                // expects when it unparcels arrays of this type.
                return arrayOfNulls(size) }
        }
    }

}
