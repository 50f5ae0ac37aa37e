/*
 * Carries an account number and an amount as a request message. Gson fills the fields by the
 * listed JSON names, and the class travels between Android components as a Parcelable. The parcel
 * layout is the base Request data, then accountNumber, then amount, and the Parcel constructor
 * must read them back in that same order. getObjectCopy relies on this round trip to build a fresh
 * instance. Equality and hashing cover both fields and then defer to the base class.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class EarlyRedemptionPenaltyRequest extends Request implements Parcelable {
    @SerializedName("accountNumber")
    protected String accountNumber;

    @SerializedName("amount")
    protected AmountCurrency amount;

    public EarlyRedemptionPenaltyRequest() { }

    @Override
    public EarlyRedemptionPenaltyRequest getObjectCopy() {
        // Copies by writing this object into a pooled Parcel, rewinding to position 0 so reading
        // starts at the first byte written, and rebuilding the object through CREATOR. The parcel
        // is recycled afterwards, so it must not be used once the copy is made.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        EarlyRedemptionPenaltyRequest retval = EarlyRedemptionPenaltyRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return retval;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object == null) {
            return false;
        }
        if(getClass() != object.getClass()) {
            return false;
        }
        EarlyRedemptionPenaltyRequest other = (EarlyRedemptionPenaltyRequest) object;
        // Two null fields count as equal; a null on only one side makes the objects unequal.
        if(accountNumber == null) {
            if(other.accountNumber != null) {
                return false;
            }
        } else {
            if(!accountNumber.equals(other.accountNumber)) {
                return false;
            }
        }
        if(amount == null) {
            if(other.amount != null) {
                return false;
            }
        } else {
            if(!amount.equals(other.amount)) {
                return false;
            }
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        final int p = 31;
        int r = 1;

        // With both fields null, r becomes 31 and then 961, and the result is 961 plus the base
        // hash.
        r = (p * r) + ((accountNumber == null) ? 0 : accountNumber.hashCode());
        r = (p * r) + ((amount == null) ? 0 : amount.hashCode());

        return r + super.hashCode();
    }

    @Override
    public String toString() {
        return String.format("EarlyRedemptionPenaltyRequest [accountNumber= %s, amount= %s]", accountNumber, amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(accountNumber);
        out.writeParcelable(amount, flags);
    }

    /**
     * Reads in exactly the order writeToParcel writes: base data, then account number, then
     * amount.
     */
    protected EarlyRedemptionPenaltyRequest(Parcel in) {
        super(in);
        accountNumber = in.readString();
        amount = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    public static final Creator<EarlyRedemptionPenaltyRequest> CREATOR = new Creator<EarlyRedemptionPenaltyRequest>() {
        public EarlyRedemptionPenaltyRequest createFromParcel(Parcel in) {
            return new EarlyRedemptionPenaltyRequest(in);
        }

        public EarlyRedemptionPenaltyRequest[] newArray(int size) {
            return new EarlyRedemptionPenaltyRequest[size];
        }
    };
}
