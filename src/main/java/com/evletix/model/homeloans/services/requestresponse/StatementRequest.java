/*
 * Requests a statement for an account over a start and end date at a given statement frequency.
 * The fields map to JSON through Gson, and the object is carried between Android components as a
 * Parcelable. The Parcel constructor reads the Request state and then accountNumber, endDate,
 * startDate and statementFrequency in the order writeToParcel writes them. getObjectCopy uses that
 * write-and-read pair to produce an independent copy. StatementEmailRequest builds on this class,
 * so its parcel data begins with exactly this layout.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.homeloans.StatementFrequencyType;

import java.util.Date;

public class StatementRequest extends Request implements Parcelable {

    @SerializedName("accountNumber")
    protected String accountNumber;

    @SerializedName("endDate")
    protected Date endDate;

    @SerializedName("startDate")
    protected Date startDate;

    @SerializedName("statementFrequency")
    protected StatementFrequencyType statementFrequency;

    public StatementRequest() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public StatementRequest getObjectCopy() {
        // Parcel.obtain draws from a pool, so recycle must run only after createFromParcel has
        // read everything; the copy gets newly built Date objects rather than shared ones.
        final Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data; without this rewind,
        // createFromParcel would start reading past the data.
        parcel.setDataPosition(0);
        final StatementRequest request = StatementRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return request;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The classes must match exactly, so a StatementEmailRequest never equals a
        // StatementRequest, even with the same account and dates.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final StatementRequest other = (StatementRequest) obj;
        if (null == this.accountNumber) {
            if (null != other.accountNumber) {
                return false;
            }
        } else if (!this.accountNumber.equals(other.accountNumber)) {
            return false;
        }
        if (null == this.endDate) {
            if (null != other.endDate) {
                return false;
            }
        } else if (!this.endDate.equals(other.endDate)) {
            return false;
        }
        if (null == this.startDate) {
            if (null != other.startDate) {
                return false;
            }
        } else if (!this.startDate.equals(other.startDate)) {
            return false;
        }
        if (null == this.statementFrequency) {
            if (null != other.statementFrequency) {
                return false;
            }
        } else if (!this.statementFrequency.equals(other.statementFrequency)) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((null == this.accountNumber) ? 0 : this.accountNumber.hashCode());
        result = prime * result + ((null == this.endDate) ? 0 : this.endDate.hashCode());
        result = prime * result + ((null == this.startDate) ? 0 : this.startDate.hashCode());
        result = prime * result + ((null == this.statementFrequency) ? 0 : this.statementFrequency.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "StatementRequest [accountNumber= " + this.accountNumber + ", endDate= " + this.endDate
                + ", startDate= " + this.startDate + ", statementFrequency= " + this.statementFrequency + "]";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.accountNumber);

        // endDate is written before startDate, and the reader keeps that order. Each date is a
        // presence byte and then, only when that byte is 1, its epoch milliseconds.
        if (null == this.endDate) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.endDate.getTime());
        }

        if (null == this.startDate) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.startDate.getTime());
        }

        // writeParcelable records the frequency's class name before its contents, which is why the
        // reader passes StatementFrequencyType's class loader; a null frequency reads back as
        // null.
        dest.writeParcelable(this.statementFrequency, flags);
    }

    protected StatementRequest(final Parcel in) {
        // The Request state comes first, mirroring writeToParcel, and subclass constructors call
        // this constructor before reading their own fields.
        super(in);
        this.accountNumber = in.readString();

        if (in.readByte() == 0) {
            this.endDate = null;
        } else {
            this.endDate = new Date(in.readLong());
        }

        if (in.readByte() == 0) {
            this.startDate = null;
        } else {
            this.startDate = new Date(in.readLong());
        }

        this.statementFrequency = in.readParcelable(StatementFrequencyType.class.getClassLoader());
    }

    /**
     * Rebuilds instances through the protected constructor; getObjectCopy depends on it.
     */
    public static final Parcelable.Creator<StatementRequest> CREATOR = new Parcelable.Creator<StatementRequest>() {
        public StatementRequest createFromParcel(final Parcel source) {
            return new StatementRequest(source);
        }

        public StatementRequest[] newArray(final int size) {
            return new StatementRequest[size];
        }
    };
}
