/*
 * Read-only bank account record: Gson fills the three strings from JSON by their SerializedName
 * keys, and only getters are public, so outside the package and subclasses the values can only be
 * read. The parcel constructor restores the fields in the order writeToParcel writes them.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Bank account item as sent by the service.
 */
public class BankAccountItem implements Parcelable {

    @SerializedName("accountNumber")
    protected String accountNumber;
    @SerializedName("label")
    protected String label;
    @SerializedName("productName")
    protected String productName;

    public BankAccountItem() {
        super();
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getLabel() {
        return label;
    }

    public String getProductName() {
        return productName;
    }

    // Parcelable
    public static final Parcelable.Creator<BankAccountItem> CREATOR = new Parcelable.Creator<BankAccountItem>() {
        @Override
        public BankAccountItem createFromParcel(Parcel source) {
            return new BankAccountItem(source);
        }

        @Override
        public BankAccountItem[] newArray(int size) {
            return new BankAccountItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it, so an account field missing from the
        // JSON stays null after a round trip. All three slots are strings, so a swapped order
        // would not fail but would put values in the wrong fields.
        dest.writeString(accountNumber);
        dest.writeString(label);
        dest.writeString(productName);
    }

    protected BankAccountItem(Parcel in) {
        accountNumber = in.readString();
        label = in.readString();
        productName = in.readString();
    }
}
