/*
 * Holds how a payment confirmation is sent: an address, a value, a recipient name, a confirmation
 * type and a flag for future-dated payments. Gson fills the fields from the JSON keys in the
 * SerializedName annotations, and Android moves an instance between components through
 * writeToParcel, CREATOR and the Parcel constructor. Those two parcel methods must agree on field
 * order and types. equals, hashCode and toString use all five fields in the same order, so a new
 * field has to be added to each of these methods.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentConfirmation implements Parcelable
{
    @SerializedName("address")
    protected String address;
    
    /**
     * Parcelled with writeParcelable, so the type must be Parcelable and may be null.
     */
    @SerializedName("confirmationType")
    protected ConfirmationType confirmationType;
    
    @SerializedName("recipientName")
    protected String recipientName;
    
    @SerializedName("sendFutureDated")
    protected boolean sendFutureDated;
    
    @SerializedName("value")
    protected String value;
    
    /**
     * Needs the same runtime class. Each string or type field matches when both are null or when
     * this side's equals accepts the other, and the flag is compared directly. The method returns
     * false at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        PaymentConfirmation other = (PaymentConfirmation) obj;
        if (this.address == null)
        {
            if (other.address != null)
            {
                return false;
            }
        }
        else if (!this.address.equals(other.address))
        {
            return false;
        }
        if (this.confirmationType == null)
        {
            if (other.confirmationType != null)
            {
                return false;
            }
        }
        else if (!this.confirmationType.equals(other.confirmationType))
        {
            return false;
        }
        if (this.recipientName == null)
        {
            if (other.recipientName != null)
            {
                return false;
            }
        }
        else if (!this.recipientName.equals(other.recipientName))
        {
            return false;
        }
        if (this.sendFutureDated != other.sendFutureDated)
        {
            return false;
        }
        if (this.value == null)
        {
            if (other.value != null)
            {
                return false;
            }
        }
        else if (!this.value.equals(other.value))
        {
            return false;
        }
        return true;
    }

    /**
     * Starts at 1 and folds the fields in with the multiplier 31, in equals order, using 0 for
     * null and 1231 or 1237 for the flag. Objects that equals accepts therefore hash the same.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.address == null ? 0 : this.address.hashCode());
        result = 31 * result + (this.confirmationType == null ? 0 : this.confirmationType.hashCode());
        result = 31 * result + (this.recipientName == null ? 0 : this.recipientName.hashCode());
        result = 31 * result + (this.sendFutureDated ? 1231 : 1237);
        result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output includes the address and recipient name, so any log it is written to receives
        // them.
        return "PaymentConfirmation [address= " + this.address + ", confirmationType= " + this.confirmationType + ", recipientName= " + this.recipientName
                + ", sendFutureDated= " + this.sendFutureDated + ", value= " + this.value + "]";
    }

    public PaymentConfirmation()
    {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order: string, parcelable, string, one byte for the flag, string. The Parcel constructor
     * must read in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeParcelable(this.confirmationType, flags);
        dest.writeString(this.recipientName);
        dest.writeByte((byte)(this.sendFutureDated ? 1 : 0));
        dest.writeString(this.value);
    }

    public static final Parcelable.Creator<PaymentConfirmation> CREATOR = new Parcelable.Creator<PaymentConfirmation>()
    {
        @Override
        public PaymentConfirmation createFromParcel(Parcel source) {
            return new PaymentConfirmation(source);
        }

        @Override
        public PaymentConfirmation[] newArray(int size) {
            return new PaymentConfirmation[size];
        }
    };

    /**
     * readParcelable gets ConfirmationType's class loader so the class recorded in the parcel can
     * be loaded. Any non-zero byte reads as true.
     */
    protected PaymentConfirmation(Parcel in) {
        this.address = in.readString();
        this.confirmationType = (ConfirmationType)in.readParcelable(ConfirmationType.class.getClassLoader());
        this.recipientName = in.readString();
        this.sendFutureDated = (in.readByte() != 0);
        this.value = in.readString();
    }
}
