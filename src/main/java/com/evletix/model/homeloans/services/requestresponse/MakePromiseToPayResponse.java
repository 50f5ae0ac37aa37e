/*
 * Carries the reply to a promise-to-pay request: a confirmation number, a promised amount and a
 * promised date. Gson fills these fields from JSON by their serialized names, and the object moves
 * between Android components as a Parcelable. writeToParcel and the protected Parcel constructor
 * must stay in step: the base Response state goes first, then the three fields in one fixed order,
 * and CREATOR sends unparceling to that constructor. equals and hashCode cover the same three
 * fields and then defer to Response.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class MakePromiseToPayResponse extends Response implements Parcelable {

    @SerializedName("confirmationNumber")
    protected String confirmationNumber;

    @SerializedName("promiseAmount")
    protected AmountCurrency promiseAmount;

    @SerializedName("promiseDate")
    protected Date promiseDate;

    public MakePromiseToPayResponse() {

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
        // The classes must match exactly, so an instance of any subclass never equals a plain
        // MakePromiseToPayResponse, even when every field is the same.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final MakePromiseToPayResponse other = (MakePromiseToPayResponse) obj;
        if (null == this.confirmationNumber) {
            if (null != other.confirmationNumber) {
                return false;
            }
        } else if (!this.confirmationNumber.equals(other.confirmationNumber)) {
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

        // Only when all three fields match does the Response part decide the result.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((null == this.confirmationNumber) ? 0 : this.confirmationNumber.hashCode());
        result = prime * result + ((null == this.promiseAmount) ? 0 : this.promiseAmount.hashCode());
        result = prime * result + ((null == this.promiseDate) ? 0 : this.promiseDate.hashCode());
        // The base hash is added at the end rather than multiplied into the chain, so it
        // contributes unscaled.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "MakePromiseToPayResponse [confirmationNumber= " + this.confirmationNumber + ", promiseAmount= "
                + this.promiseAmount + ", promiseDate= " + this.promiseDate + "]";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.confirmationNumber);
        // A null amount is written as a null marker, and readParcelable turns it back into null.
        dest.writeParcelable(this.promiseAmount, flags);

        // A Date is sent as a presence byte followed by its epoch milliseconds, so null survives
        // the trip; for example, a date at epoch 0 writes 1 and then 0L, while null writes a
        // single 0.
        if (null == this.promiseDate) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.promiseDate.getTime());
        }
    }

    protected MakePromiseToPayResponse(final Parcel in) {
        super(in);
        this.confirmationNumber = in.readString();
        // The AmountCurrency class loader lets the parcel resolve the class name that
        // writeParcelable stored with the value.
        this.promiseAmount = in.readParcelable(AmountCurrency.class.getClassLoader());

        if (in.readByte() == 0) {
            this.promiseDate = null;
        } else {
            this.promiseDate = new Date(in.readLong());
        }
    }

    public static final Parcelable.Creator<MakePromiseToPayResponse> CREATOR = new Parcelable.Creator<MakePromiseToPayResponse>() {
        public MakePromiseToPayResponse createFromParcel(final Parcel source) {
            return new MakePromiseToPayResponse(source);
        }

        public MakePromiseToPayResponse[] newArray(final int size) {
            return new MakePromiseToPayResponse[size];
        }
    };
}
