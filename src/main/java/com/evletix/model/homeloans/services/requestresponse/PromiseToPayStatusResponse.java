/*
 * Reports the promise-to-pay state of an account: the allowPromise and promiseExistsIndicator
 * flags, the current amount due, the arrears, the minimum promise amount, the earliest and latest
 * promise dates, the last payment date and any existing promised amount and date. Gson fills the
 * fields from JSON by their serialized names, and the object then moves between Android components
 * as a Parcelable. writeToParcel writes the Response state and then the ten fields in declaration
 * order. The protected Parcel constructor must read them back in exactly that order and encoding.
 * equals and hashCode walk the same ten fields and then defer to Response.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class PromiseToPayStatusResponse extends Response implements Parcelable {

    /**
     * Gson builds the object through the no-argument constructor, so a flag missing from the JSON
     * stays false and a missing amount or date stays null.
     */
    @SerializedName("allowPromise")
    protected boolean allowPromise;

    @SerializedName("currentAmountDue")
    protected AmountCurrency currentAmountDue;

    @SerializedName("lastPaymentDate")
    protected Date lastPaymentDate;

    @SerializedName("maxPromiseDate")
    protected Date maxPromiseDate;

    @SerializedName("minPromiseDate")
    protected Date minPromiseDate;

    @SerializedName("promiseAmount")
    protected AmountCurrency promiseAmount;

    @SerializedName("promiseDate")
    protected Date promiseDate;

    @SerializedName("promiseExistsIndicator")
    protected boolean promiseExistsIndicator;

    @SerializedName("promiseMinimumAmount")
    protected AmountCurrency promiseMinimumAmount;

    @SerializedName("totalAmountInArrears")
    protected AmountCurrency totalAmountInArrears;

    public PromiseToPayStatusResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final PromiseToPayStatusResponse other = (PromiseToPayStatusResponse) obj;
        // The boolean flags compare by value; each object field below treats two nulls as equal
        // and a single null as a mismatch.
        if (this.allowPromise != other.allowPromise) {
            return false;
        }
        if (null == this.currentAmountDue) {
            if (null != other.currentAmountDue) {
                return false;
            }
        } else if (!this.currentAmountDue.equals(other.currentAmountDue)) {
            return false;
        }
        if (null == this.lastPaymentDate) {
            if (null != other.lastPaymentDate) {
                return false;
            }
        } else if (!this.lastPaymentDate.equals(other.lastPaymentDate)) {
            return false;
        }
        if (null == this.maxPromiseDate) {
            if (null != other.maxPromiseDate) {
                return false;
            }
        } else if (!this.maxPromiseDate.equals(other.maxPromiseDate)) {
            return false;
        }
        if (null == this.minPromiseDate) {
            if (null != other.minPromiseDate) {
                return false;
            }
        } else if (!this.minPromiseDate.equals(other.minPromiseDate)) {
            return false;
        }
        if (null == this.promiseAmount) {
            if (null != other.promiseAmount) {
                return false;
            }
        } else if (!this.promiseAmount.equals(other.promiseAmount)) {
            return false;
        }
        if (null == this.promiseDate) {
            if (null != other.promiseDate) {
                return false;
            }
        } else if (!this.promiseDate.equals(other.promiseDate)) {
            return false;
        }
        if (this.promiseExistsIndicator != other.promiseExistsIndicator) {
            return false;
        }
        if (null == this.promiseMinimumAmount) {
            if (null != other.promiseMinimumAmount) {
                return false;
            }
        } else if (!this.promiseMinimumAmount.equals(other.promiseMinimumAmount)) {
            return false;
        }
        if (null == this.totalAmountInArrears) {
            if (null != other.totalAmountInArrears) {
                return false;
            }
        } else if (!this.totalAmountInArrears.equals(other.totalAmountInArrears)) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (this.allowPromise ? 1231 : 1237);
        result = prime * result + ((null == this.currentAmountDue) ? 0 : this.currentAmountDue.hashCode());
        result = prime * result + ((null == this.lastPaymentDate) ? 0 : this.lastPaymentDate.hashCode());
        result = prime * result + ((null == this.maxPromiseDate) ? 0 : this.maxPromiseDate.hashCode());
        result = prime * result + ((null == this.minPromiseDate) ? 0 : this.minPromiseDate.hashCode());
        result = prime * result + ((null == this.promiseAmount) ? 0 : this.promiseAmount.hashCode());
        result = prime * result + ((null == this.promiseDate) ? 0 : this.promiseDate.hashCode());
        result = prime * result + (this.promiseExistsIndicator ? 1231 : 1237);
        result = prime * result + ((null == this.promiseMinimumAmount) ? 0 : this.promiseMinimumAmount.hashCode());
        result = prime * result + ((null == this.totalAmountInArrears) ? 0 : this.totalAmountInArrears.hashCode());
        // The base hash is added after the chain rather than multiplied into it.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PromiseToPayStatusResponse [allowPromise= " + this.allowPromise + ", currentAmountDue= "
                + this.currentAmountDue + ", lastPaymentDate= " + this.lastPaymentDate + ", maxPromiseDate= "
                + this.maxPromiseDate + ", minPromiseDate= " + this.minPromiseDate + ", promiseAmount= "
                + this.promiseAmount + ", promiseDate= " + this.promiseDate + ", promiseExistsIndicator= "
                + this.promiseExistsIndicator + ", promiseMinimumAmount= " + this.promiseMinimumAmount
                + ", totalAmountInArrears= " + this.totalAmountInArrears + "]";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // Each flag is sent as one byte, 1 for true and 0 for false; the constructor treats any
        // nonzero byte as true.
        dest.writeByte((byte) (this.allowPromise ? 1 : 0));
        // A nested AmountCurrency is written with its class name, and null is written as a marker
        // that reads back as null.
        dest.writeParcelable(this.currentAmountDue, flags);

        // All four dates use the same scheme: a presence byte, then the epoch milliseconds only
        // when that byte is 1. For example, a null lastPaymentDate followed by a set
        // maxPromiseDate writes 0, then 1, then the milliseconds.
        if (null == this.lastPaymentDate) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.lastPaymentDate.getTime());
        }

        if (null == this.maxPromiseDate) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.maxPromiseDate.getTime());
        }

        if (null == this.minPromiseDate) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.minPromiseDate.getTime());
        }

        // promiseAmount sits between minPromiseDate and promiseDate in the stream, and the
        // constructor reads it in the same slot.
        dest.writeParcelable(this.promiseAmount, flags);

        if (null == this.promiseDate) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.promiseDate.getTime());
        }

        // The write order follows field declaration order, which places this flag after
        // promiseDate rather than next to allowPromise; the reader mirrors that position.
        dest.writeByte((byte) (this.promiseExistsIndicator ? 1 : 0));
        dest.writeParcelable(this.promiseMinimumAmount, flags);
        dest.writeParcelable(this.totalAmountInArrears, flags);
    }

    protected PromiseToPayStatusResponse(final Parcel in) {
        // The base Response state is read first because writeToParcel wrote it first; skipping it
        // would shift every read that follows.
        super(in);
        this.allowPromise = in.readByte() != 0;
        // The class loader given here resolves the class name that writeParcelable stored ahead of
        // the amount.
        this.currentAmountDue = in.readParcelable(AmountCurrency.class.getClassLoader());

        // The presence byte decides whether a long follows; reading a long unconditionally would
        // consume the bytes of the next field.
        if (in.readByte() == 0) {
            this.lastPaymentDate = null;
        } else {
            this.lastPaymentDate = new Date(in.readLong());
        }

        if (in.readByte() == 0) {
            this.maxPromiseDate = null;
        } else {
            this.maxPromiseDate = new Date(in.readLong());
        }

        if (in.readByte() == 0) {
            this.minPromiseDate = null;
        } else {
            this.minPromiseDate = new Date(in.readLong());
        }

        this.promiseAmount = in.readParcelable(AmountCurrency.class.getClassLoader());

        if (in.readByte() == 0) {
            this.promiseDate = null;
        } else {
            this.promiseDate = new Date(in.readLong());
        }

        // Any nonzero byte becomes true, which matches the 1 or 0 written for this flag.
        this.promiseExistsIndicator = in.readByte() != 0;
        this.promiseMinimumAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        // totalAmountInArrears is the last value in the stream; any field added to the writer must
        // be read here in the same position.
        this.totalAmountInArrears = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances: createFromParcel forwards
     * to the protected constructor, and newArray serves typed arrays.
     */
    public static final Parcelable.Creator<PromiseToPayStatusResponse> CREATOR = new Parcelable.Creator<PromiseToPayStatusResponse>() {
        public PromiseToPayStatusResponse createFromParcel(final Parcel source) {
            return new PromiseToPayStatusResponse(source);
        }

        public PromiseToPayStatusResponse[] newArray(final int size) {
            return new PromiseToPayStatusResponse[size];
        }
    };
}
