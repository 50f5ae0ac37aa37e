package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.FeeType;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

/**
 * Request for a fee quote. It carries an amount with its currency and the fee type, and can copy
 * itself through a parcel.
 */
public class FeeRequest extends Request implements Parcelable {

    @SerializedName(value = "amount")
    protected AmountCurrency amount;

    @SerializedName(value = "feeType")
    protected FeeType feeType;

    // The creator field is used when un-parceling our data to obtain
    // instances of this class. It must be assigned to the static Creator<>
    // object with a public modifier.
    @SuppressWarnings({"UnusedDeclaration"}) // Used by the Android runtime framework.
    public static final Parcelable.Creator<FeeRequest> CREATOR = new Parcelable.Creator<FeeRequest>() {
        public FeeRequest createFromParcel(Parcel in) {
            return new FeeRequest(in);
        }

        public FeeRequest[] newArray(int size) {
            return new FeeRequest[size];
        }
    };

    // This constructor is invoked by the framework when un-parceling our data
    // to obtain instances of this class.
    protected FeeRequest(Parcel p) {
        // Read order is superclass fields, amount, then feeType. Both sides must keep this order.
        super(p);

        this.amount = p.readParcelable(AmountCurrency.class.getClassLoader());

        // feeType is read through its own class loader. A null type reads back as null.
        this.feeType = p.readParcelable(FeeType.class.getClassLoader());

    }

    public FeeRequest() {

    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        super.writeToParcel(dst, flags);


        dst.writeParcelable(amount, flags);

        dst.writeParcelable(feeType, flags);

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Classes must match exactly, so a subclass with equal fields is still unequal.
        if (getClass() != obj.getClass())
            return false;
        FeeRequest other = (FeeRequest) obj;
        if (amount == null) {
            if (other.amount != null)
                return false;
        } else if (!amount.equals(other.amount))
            return false;
        if (feeType == null) {
            if (other.feeType != null)
                return false;
        } else if (!feeType.equals(other.feeType))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((amount == null) ? 0 : amount.hashCode());
        result = prime * result + ((feeType == null) ? 0 : feeType.hashCode());
        // With both fields null the local part is 961, and the superclass hash is added to it.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "FeeRequest [amount= " + amount + ", feeType= " + feeType + "]";
    }

    // Parcelable interface.

    @Override
    public int describeContents() {
        return 0;
    }

    // Copies this request by writing it to a parcel and reading it back.
    @Override
    public FeeRequest getObjectCopy() {
        Parcel p = Parcel.obtain();
        // Flags are 0 because the parcel is read straight back here.
        writeToParcel(p, 0);
        // Rewind to the start, or the read begins past the written data.
        p.setDataPosition(0);
        FeeRequest objectCopy = CREATOR.createFromParcel(p);
        // The parcel goes back to the pool and must not be used after this.
        p.recycle();
        return objectCopy;
    }
}
