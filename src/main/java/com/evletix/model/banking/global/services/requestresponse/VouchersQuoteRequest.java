/*
 * Describes a voucher quote request, a Gson-mapped amount with currency plus a product id, layered
 * on the Request envelope. getObjectCopy produces an independent copy by writing the object to a
 * pooled Parcel and reading it back through CREATOR, so the copy is only as complete as
 * writeToParcel and the Parcel constructor. Those two must stay in the same order, superclass
 * first, then amount, then productId.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class VouchersQuoteRequest extends Request implements Parcelable {
    @SerializedName("amount")
    protected AmountCurrency amount;

    @SerializedName("productId")
    protected String productId;

    public VouchersQuoteRequest() {
    }

    @Override
    public VouchersQuoteRequest getObjectCopy() {
        // The copy is a full round trip through the parcel, so the result is a newly built object,
        // not this instance.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start; without it reading would begin at the end of what was just
        // written.
        parcel.setDataPosition(0);
        VouchersQuoteRequest obj = CREATOR.createFromParcel(parcel);
        // Returns the parcel to Android's pool once the copy has been read out of it.
        parcel.recycle();
        return obj;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj == null) {
            return false;
        } else if(this.getClass() != obj.getClass()) {
            return false;
        } else {
            VouchersQuoteRequest variable = (VouchersQuoteRequest)obj;
            if(this.amount == null) {
                if(variable.amount != null) {
                    return false;
                }
            } else if(!this.amount.equals(variable.amount)) {
                return false;
            }

            if(this.productId == null) {
                if(variable.productId != null) {
                    return false;
                }
            } else if(!this.productId.equals(variable.productId)) {
                return false;
            }

            // Reached only when amount and productId both match, null matching only null.
            return super.equals(obj);
        }
    }

    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.amount == null?0:this.amount.hashCode());
        result = 31 * result + (this.productId == null?0:this.productId.hashCode());
        // Example: with both fields null, result stays 1 and the hash is 1 plus the superclass
        // hash.
        return result + super.hashCode();
    }

    public String toString() {
        return "VouchersQuoteRequest [amount= " + this.amount + ", productId= " + this.productId + "]";
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name with the data, so a null amount is written and
        // read back as null.
        dest.writeParcelable(this.amount, flags);
        dest.writeString(this.productId);
    }

    protected VouchersQuoteRequest(Parcel in) {
        super(in);
        // The class loader of AmountCurrency is needed for readParcelable to find that class.
        this.amount = (AmountCurrency)in.readParcelable(AmountCurrency.class.getClassLoader());
        this.productId = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<VouchersQuoteRequest> CREATOR = new Creator<VouchersQuoteRequest>() {
        @Override
        public VouchersQuoteRequest createFromParcel(final Parcel source) {
            return new VouchersQuoteRequest(source);
        }

        @Override
        public VouchersQuoteRequest[] newArray(final int size) {
            return new VouchersQuoteRequest[size];
        }
    };
}
