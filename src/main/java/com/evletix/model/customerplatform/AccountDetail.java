/*
 * Wraps a single card number string that Gson fills from the cardNumber key and that crosses a
 * Parcel as one string. Equality and the hash depend only on that string, with null treated as a
 * value of its own.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountDetail implements Parcelable {

    @SerializedName("cardNumber")
    protected String cardNumber;

    public AccountDetail() {
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Objects of exactly this class are equal when both numbers are null or the strings are equal.
     * A null argument or a subclass instance is unequal.
     */
    public boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return result;
        } else if(other != null && this.getClass() == other.getClass()) {
            AccountDetail detail = (AccountDetail)other;
            if(this.cardNumber == null) {
                if(detail.cardNumber != null) {
                    result = false;
                }
            } else {
                result = this.cardNumber.equals(detail.cardNumber);
            }
        } else {
            result = false;
        }

        return result;
    }

    public int hashCode() {
        int hash;
        if(this.cardNumber == null) {
            hash = 0;
        } else {
            hash = this.cardNumber.hashCode();
        }

        // Adds 31, so a null number hashes to 31 and any other number hashes to its string hash
        // plus 31.
        return hash + 31;
    }

    public String toString() {
        return "AccountDetail [cardNumber= " + this.cardNumber + "]";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.cardNumber);
    }

    /**
     * Reads back the single string that writeToParcel wrote, which is the whole Parcel form.
     */
    protected AccountDetail(Parcel parcel) {
        this.cardNumber = parcel.readString();
    }

    public static final Creator<AccountDetail> CREATOR = new Creator() {
        public AccountDetail createFromParcel(Parcel parcel) {
            return new AccountDetail(parcel);
        }

        public AccountDetail[] newArray(int size) {
            return new AccountDetail[size];
        }
    };
}
