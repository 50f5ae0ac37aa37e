/*
 * Holds the metadata of one statement document, mixing strings, three Dates and a nullable
 * Integer, filled by Gson from the annotated JSON keys and carried between Android components as a
 * Parcel. Strings go into the Parcel directly, while each Date and the Integer is preceded by a
 * one-byte presence flag so that null can be told apart from a real value. The Parcel constructor
 * mirrors writeToParcel field by field and flag by flag, so any field added, removed or reordered
 * has to change on both sides together. equals and hashCode cover all ten fields.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class StatementInfoItem implements Parcelable {
    @SerializedName("accountNumber")
    protected String accountNumber;
    @SerializedName("documentGuid")
    protected String documentGuid;
    @SerializedName("filename")
    protected String filename;
    /**
     * Date is mutable and held by reference here; the Parcel path rebuilds each Date from its
     * milliseconds, so an unparcelled copy holds a new Date object.
     */
    @SerializedName("fromDate")
    protected Date fromDate;
    /**
     * Boxed so that a missing size stays null rather than 0; the presence flag in the Parcel keeps
     * that distinction across a round trip.
     */
    @SerializedName("pdfSize")
    protected Integer pdfSize;
    @SerializedName("productCode")
    protected String productCode;
    @SerializedName("statementDate")
    protected Date statementDate;
    @SerializedName("statementId")
    protected String statementId;
    @SerializedName("statementPeriod")
    protected String statementPeriod;
    @SerializedName("toDate")
    protected Date toDate;

    public StatementInfoItem() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)return true;

        if (o == null)return false;

        // Exact class comparison, so a subclass instance is never equal to a StatementInfoItem.
        if (getClass() != o.getClass())return false;

        final StatementInfoItem other = (StatementInfoItem)o;

        if (this.accountNumber == null) {
            if (other.accountNumber != null)
                return false;
        } else if (!this.accountNumber.equals(other.accountNumber)) {
            return false;
        }

        if (this.documentGuid == null) {
            if (other.documentGuid != null)
                return false;
        } else if (!this.documentGuid.equals(other.documentGuid)) {
            return false;
        }

        if (this.filename == null) {
            if (other.filename != null)
                return false;
        } else if (!this.filename.equals(other.filename)) {
            return false;
        }

        // Date.equals compares millisecond values, so two different Date objects for the same
        // instant count as equal.
        if (this.fromDate == null) {
            if (other.fromDate != null)
                return false;
        } else if (!this.fromDate.equals(other.fromDate)) {
            return false;
        }

        // Integer.equals compares values rather than object identity, so sizes outside the small
        // boxed cache still compare correctly.
        if (this.pdfSize == null) {
            if (other.pdfSize != null)
                return false;
        } else if (!this.pdfSize.equals(other.pdfSize)) {
            return false;
        }

        if (this.productCode == null) {
            if (other.productCode != null)
                return false;
        } else if (!this.productCode.equals(other.productCode)) {
            return false;
        }

        if (this.statementDate == null) {
            if (other.statementDate != null)
                return false;
        } else if (!this.statementDate.equals(other.statementDate)) {
            return false;
        }

        if (this.statementId == null) {
            if (other.statementId != null)
                return false;
        } else if (!this.statementId.equals(other.statementId)) {
            return false;
        }

        if (this.statementPeriod == null) {
            if (other.statementPeriod != null)
                return false;
        } else if (!this.statementPeriod.equals(other.statementPeriod)) {
            return false;
        }

        if (this.toDate == null) {
            if (other.toDate != null)
                return false;
        } else if (!this.toDate.equals(other.toDate)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as the other fields, with null counting as 0; Integer.hashCode
        // is the value itself, so a pdfSize of 5 adds 5 at its step and is then multiplied by 31
        // five more times, once for each later field, with int overflow wrapping.
        int result = 31 + (this.accountNumber == null ? 0 : this.accountNumber.hashCode());

        result = 31 * result + (this.documentGuid == null ? 0 : this.documentGuid.hashCode());

        result = 31 * result + (this.filename == null ? 0 : this.filename.hashCode());

        result = 31 * result + (this.fromDate == null ? 0 : this.fromDate.hashCode());

        result = 31 * result + (this.pdfSize == null ? 0 : this.pdfSize.hashCode());

        result = 31 * result + (this.productCode == null ? 0 : this.productCode.hashCode());

        result = 31 * result + (this.statementDate == null ? 0 : this.statementDate.hashCode());

        result = 31 * result + (this.statementId == null ? 0 : this.statementId.hashCode());

        result = 31 * result + (this.statementPeriod == null ? 0 : this.statementPeriod.hashCode());

        result = 31 * result + (this.toDate == null ? 0 : this.toDate.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "StatementInfoItem [accountNumber= " + this.accountNumber + ", documentGuid= " + this.documentGuid + ", filename= " + this.filename
                + ", fromDate= " + this.fromDate + ", pdfSize= " + this.pdfSize + ", productCode= " + this.productCode + ", statementDate= "
                + this.statementDate + ", statementId= " + this.statementId + ", statementPeriod= " + this.statementPeriod + ", toDate= " + this.toDate + "]";
    }

    public static final Creator<StatementInfoItem> CREATOR = new Creator<StatementInfoItem>() {
        @Override
        public StatementInfoItem createFromParcel(final Parcel in) {
            return new StatementInfoItem(in);
        }

        @Override
        public StatementInfoItem[] newArray(final int size) {
            return new StatementInfoItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.accountNumber);
        dest.writeString(this.documentGuid);
        dest.writeString(this.filename);
        // A flag byte of 0 marks a null date and nothing else follows; 1 is followed by the date
        // as epoch milliseconds from getTime, so a non-null fromDate costs one byte plus one long.
        if (this.fromDate == null) {
            dest.writeByte((byte)(0));
        } else {
            dest.writeByte((byte)(1));
            dest.writeLong(this.fromDate.getTime());
        }
        // Same flag scheme for the boxed size; writeInt unboxes the Integer, and that only runs
        // once the null case has been ruled out.
        if (this.pdfSize == null) {
            dest.writeByte((byte)(0));
        } else {
            dest.writeByte((byte)(1));
            dest.writeInt(this.pdfSize);
        }
        // productCode sits as a plain string between flagged fields, so the reader must take it at
        // exactly this point in the sequence.
        dest.writeString(this.productCode);
        if (this.statementDate == null) {
            dest.writeByte((byte)(0));
        } else {
            dest.writeByte((byte)(1));
            dest.writeLong(this.statementDate.getTime());
        }
        dest.writeString(this.statementId);
        dest.writeString(this.statementPeriod);
        if (this.toDate == null) {
            dest.writeByte((byte)(0));
        } else {
            dest.writeByte((byte)(1));
            dest.writeLong(this.toDate.getTime());
        }
    }

    /**
     * Reads fields in the order writeToParcel wrote them, checking each flag before deciding
     * whether a long or an int follows; reading a value without checking its flag would shift
     * every later field.
     */
    protected StatementInfoItem(final Parcel in) {
        this.accountNumber = in.readString();
        this.documentGuid = in.readString();
        this.filename = in.readString();
        // Despite the local name, a byte of 0 means the field was null, and any other value means
        // a date follows.
        byte fromDateEmpty = in.readByte();
        if (fromDateEmpty == 0) {
            this.fromDate = null;
        } else {
            this.fromDate = new Date(in.readLong());
        }
        byte pdfSizeEmpty = in.readByte();
        if (pdfSizeEmpty == 0) {
            this.pdfSize = null;
        } else {
            // The int read here is autoboxed into the Integer field.
            this.pdfSize = in.readInt();
        }
        this.productCode = in.readString();
        byte statementDateEmpty = in.readByte();
        if (statementDateEmpty == 0) {
            this.statementDate = null;
        } else {
            this.statementDate = new Date(in.readLong());
        }
        this.statementId = in.readString();
        this.statementPeriod = in.readString();
        byte toDateEmpty = in.readByte();
        if (toDateEmpty == 0) {
            this.toDate = null;
        } else {
            this.toDate = new Date(in.readLong());
        }
    }
}
