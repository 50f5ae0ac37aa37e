/*
 * Holds the detail of one product and passes it between Android components as a Parcel. The detail
 * is an onshore flag, a header name, total and source amounts, a protection type, an account
 * number, an asset allocation and a start date. Values are fixed at construction and read through
 * getters. writeToParcel and the Parcel constructor must use the same field order, and equals and
 * hashCode cover all eight fields.
 */
package com.evletix.wealth.my360.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;
import java.util.Objects;

public class ProductDetail implements Parcelable {

    private final boolean isOnshore;
    private final String headerName;
    private final AmountCurrency totalValue;
    private final String protectionType;
    private final String accountNumber;
    private final String assetAllocation;
    private final AmountCurrency sourceValue;
    /**
     * Unlike the other fields, this one is not final, but nothing in this class reassigns it after
     * construction.
     */
    private Date startDate;


    public ProductDetail(boolean isOnshore, String headerName,
                         AmountCurrency totalValue, String protectionType,
                         Date startDate, String accountNumber,
                         String assetAllocation, AmountCurrency sourceValue) {

        this.isOnshore = isOnshore;
        this.headerName = headerName;
        this.totalValue = totalValue;
        this.protectionType = protectionType;
        this.startDate = startDate;
        this.accountNumber = accountNumber;
        this.assetAllocation = assetAllocation;
        this.sourceValue = sourceValue;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAssetAllocation() {
        return assetAllocation;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getProtectionType() {
        return protectionType;
    }

    public AmountCurrency getSourceValue() {
        return sourceValue;
    }

    /**
     * Returns the stored Date itself, which is mutable; changing it through the returned reference
     * changes this detail's equals and hashCode results.
     */
    public Date getStartDate() {
        return startDate;
    }

    public AmountCurrency getTotalValue() {
        return totalValue;
    }

    public boolean isOnshore() {
        return isOnshore;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductDetail that = (ProductDetail) o;
        // Dates are equal when they hold the same millisecond time, so two details with the same
        // start instant in different Date objects are still equal.
        return isOnshore == that.isOnshore &&
                Objects.equals(headerName, that.headerName) &&
                Objects.equals(totalValue, that.totalValue) &&
                Objects.equals(protectionType, that.protectionType) &&
                Objects.equals(startDate, that.startDate) &&
                Objects.equals(accountNumber, that.accountNumber) &&
                Objects.equals(assetAllocation, that.assetAllocation) &&
                Objects.equals(sourceValue, that.sourceValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isOnshore, headerName, totalValue, protectionType,
                startDate, accountNumber, assetAllocation, sourceValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the constructor's parameter order, because startDate goes last.
     * The Parcel constructor reads in exactly this order, so both methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isOnshore ? (byte) 1 : (byte) 0);
        dest.writeString(this.headerName);
        dest.writeParcelable(this.totalValue, flags);
        dest.writeString(this.protectionType);
        dest.writeString(this.accountNumber);
        dest.writeString(this.assetAllocation);
        dest.writeParcelable(this.sourceValue, flags);
        // Date is Serializable, so it is written through Java serialization rather than as a long,
        // and a null date is carried through as null.
        dest.writeSerializable(this.startDate);
    }

    protected ProductDetail(Parcel in) {
        this.isOnshore = in.readByte() != 0;
        this.headerName = in.readString();
        this.totalValue = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.protectionType = in.readString();
        this.accountNumber = in.readString();
        this.assetAllocation = in.readString();
        this.sourceValue = in.readParcelable(AmountCurrency.class.getClassLoader());
        // readSerializable returns Object, hence the cast; it yields null when a null date was
        // written.
        this.startDate = (Date) in.readSerializable();
    }

    /**
     * Static CREATOR that Android uses to rebuild ProductDetail objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ProductDetail> CREATOR = new Parcelable.Creator<ProductDetail>() {
        @Override
        public ProductDetail createFromParcel(Parcel source) {
            return new ProductDetail(source);
        }

        @Override
        public ProductDetail[] newArray(int size) {
            return new ProductDetail[size];
        }
    };
}
