/*
 * Represents one account or holding: its name, number, currency, classification strings,
 * institution, flags and current amount. It can be passed between Android components as a Parcel.
 * Full data comes from the long constructor or from a Parcel; the two short constructors set only
 * the name, the id and optionally the number. Only isSelected and numDecimals can change after
 * construction, through their setters. Instances sort by account name, and equals and hashCode
 * cover every field, including the selection flag.
 */
package com.evletix.wealth.my360.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Objects;

public class Product implements Parcelable, Comparable<Product> {

    private String id;
    private String accountName;
    private String accountNumber;
    private boolean isOffShore;
    private boolean isLinked;
    private String currencyCode;
    private String netWealthType;
    private String assetAllocationType;
    private String protectionType;
    private String institution;
    private boolean isEditable;
    private boolean hasDetail;
    private boolean isSelected;
    private AmountCurrency currentValue;
    /**
     * This field is boxed so it can be absent. It stays null until setNumDecimals is called, and
     * writeToParcel records the absence with a leading flag byte.
     */
    private Integer numDecimals;
    private boolean isHomeLoan;

    public Product(String id,
                   String accountName,
                   String accountNumber,
                   boolean isOffShore,
                   boolean isLinked,
                   String currencyCode,
                   String netWealthType,
                   String assetAllocationType,
                   String protectionType,
                   String institution,
                   boolean isEditable,
                   boolean hasDetail,
                   AmountCurrency currentValue,
                   boolean isHomeLoan) {

        this.id = id;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.isOffShore = isOffShore;
        this.isLinked = isLinked;
        this.currencyCode = currencyCode;
        this.netWealthType = netWealthType;
        this.assetAllocationType = assetAllocationType;
        this.protectionType = protectionType;
        this.institution = institution;
        this.isEditable = isEditable;
        this.hasDetail = hasDetail;
        this.currentValue = currentValue;
        this.isHomeLoan = isHomeLoan;
    }

    /**
     * Every other field keeps its default value: strings and the amount are null, the flags are
     * false and numDecimals is null.
     */
    public Product(final String accountName, @NonNull final String id) {
        this.accountName = accountName;
        this.id = id;
    }

    public Product(final String accountName, final String accNumber, @NonNull final String id) {
        this.accountName = accountName;
        accountNumber = accNumber;
        this.id = id;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAssetAllocationType() {
        return assetAllocationType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }


    public AmountCurrency getCurrentValue() {
        return currentValue;
    }

    public String getId() {
        return id;
    }

    public String getInstitution() {
        return institution;
    }

    public String getNetWealthType() {
        return netWealthType;
    }

    public Integer getNumDecimals() {
        return numDecimals;
    }

    public String getProtectionType() {
        return protectionType;
    }

    public boolean hasDetail() {
        return hasDetail;
    }

    /**
     * The selection flag is part of equality, so calling setSelected changes both equality and
     * hash. A product should not be toggled while it is a key in a HashMap or a member of a
     * HashSet, or the collection can no longer find it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Product product = (Product) o;
        return isOffShore == product.isOffShore &&
                isLinked == product.isLinked &&
                isHomeLoan == product.isHomeLoan &&
                isEditable == product.isEditable &&
                hasDetail == product.hasDetail &&
                isSelected == product.isSelected &&
                Objects.equals(id, product.id) &&
                Objects.equals(accountName, product.accountName) &&
                Objects.equals(accountNumber, product.accountNumber) &&
                Objects.equals(currencyCode, product.currencyCode) &&
                Objects.equals(netWealthType, product.netWealthType) &&
                Objects.equals(assetAllocationType, product.assetAllocationType) &&
                Objects.equals(protectionType, product.protectionType) &&
                Objects.equals(institution, product.institution) &&
                Objects.equals(currentValue, product.currentValue) &&
                Objects.equals(numDecimals, product.numDecimals);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal products always share a
        // hash.
        return Objects.hash(id,
                accountName,
                accountNumber,
                isOffShore,
                isLinked,
                currencyCode,
                netWealthType,
                assetAllocationType,
                protectionType,
                institution,
                isEditable,
                hasDetail,
                isSelected,
                currentValue,
                numDecimals,
                isHomeLoan);
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isHomeLoan() {
        return isHomeLoan;
    }

    public boolean isLinked() {
        return isLinked;
    }

    public boolean isOffShore() {
        return isOffShore;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The parameter is a primitive int, so this method can change the value once set but can never
     * return it to null.
     */
    public void setNumDecimals(final int numDecimals) {
        this.numDecimals = numDecimals;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back one for one, and
     * each boolean becomes one byte (1 or 0). Adding, removing or reordering a write without the
     * matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
        dest.writeByte(this.isOffShore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLinked ? (byte) 1 : (byte) 0);
        dest.writeString(this.currencyCode);
        dest.writeString(this.netWealthType);
        dest.writeString(this.assetAllocationType);
        dest.writeString(this.protectionType);
        dest.writeString(this.institution);
        // Presence flag: 0 means null and no int follows, while 1 is followed by the int. For
        // example, numDecimals 2 is written as byte 1 and then int 2.
        if (this.numDecimals == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numDecimals);
        }
        dest.writeByte(this.isHomeLoan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEditable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasDetail ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // The amount is written last, so it is read last; readParcelable needs the AmountCurrency
        // class loader to rebuild it.
        dest.writeParcelable(this.currentValue, flags);
    }

    protected Product(Parcel in) {
        this.id = in.readString();
        this.accountName = in.readString();
        this.accountNumber = in.readString();
        this.isOffShore = in.readByte() != 0;
        this.isLinked = in.readByte() != 0;
        this.currencyCode = in.readString();
        this.netWealthType = in.readString();
        this.assetAllocationType = in.readString();
        this.protectionType = in.readString();
        this.institution = in.readString();
        // Reads the presence flag first and reads the int only when the flag is non-zero,
        // mirroring writeToParcel.
        this.numDecimals = in.readByte() == 0 ? null : in.readInt();
        this.isHomeLoan = in.readByte() != 0;
        this.isEditable = in.readByte() != 0;
        this.hasDetail = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        this.currentValue = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR field by name and uses it to rebuild Product instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Orders by accountName with String.compareTo, which compares UTF-16 code units
     * case-sensitively: "Zebra" sorts before "apple" because 'Z' (90) is less than 'a' (97). Both
     * names must be non-null, or a NullPointerException is thrown. Two products with the same name
     * compare as 0 even when equals is false, so a TreeSet or TreeMap keeps only one of them.
     */
    @Override
    public int compareTo(@NonNull Product o) {
        return accountName.compareTo(o.accountName);
    }
}
