/*
 * Pairs a ConfirmationType with a string value, which Gson fills from the keys confirmationType
 * and value. An instance is copied through an Android Parcel as the type followed by the value,
 * and the protected constructor reached through CREATOR reads them back in that order. equals and
 * hashCode use both fields and treat null as a value of its own.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.ConfirmationType;

public class PaymentConfirmationV1 implements Parcelable{
    @SerializedName(value = "confirmationType")
    protected ConfirmationType confirmationType;
    @SerializedName(value = "value")
    protected String value;

    protected PaymentConfirmationV1(Parcel in) {
        // The type is read with its own class loader so its CREATOR can be found, and a null
        // written by writeParcelable reads back as null.
        this.confirmationType = (ConfirmationType) in.readParcelable(ConfirmationType.class.getClassLoader());
        this.value = in.readString();
    }

    public static final Creator<PaymentConfirmationV1> CREATOR = new Creator<PaymentConfirmationV1>() {
        @Override
        public PaymentConfirmationV1 createFromParcel(Parcel in) {
            return new PaymentConfirmationV1(in);
        }

        @Override
        public PaymentConfirmationV1[] newArray(int size) {
            return new PaymentConfirmationV1[size];
        }
    };

    /**
     * Leaves both fields null until Gson or a caller sets them.
     */
    public PaymentConfirmationV1() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final PaymentConfirmationV1 other = (PaymentConfirmationV1) obj;
        // Null fields match only when the other side is also null, and otherwise the left value's
        // equals decides.
        if (this.confirmationType == null) {
            if (other.confirmationType != null)
                return false;
        } else if (!this.confirmationType.equals(other.confirmationType))
            return false;
        if (this.value == null) {
            if (other.value != null)
                return false;
        } else if (!this.value.equals(other.value))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With both fields null the hash is 961: 1 times 31 is 31, and 31 times 31 is 961.
        result = prime * result + ((this.confirmationType == null) ? 0 : this.confirmationType.hashCode());
        result = prime * result + ((this.value == null) ? 0 : this.value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PaymentConfirmationV1 [confirmationType= " + this.confirmationType + ", value= " + this.value + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This must mirror the constructor's read order, type first and then value, or the two
        // fields are read into the wrong places.
        dest.writeParcelable(confirmationType, flags);
        dest.writeString(value);
    }

}
