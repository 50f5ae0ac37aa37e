/*
 * Models the reply to a voucher quote: a headline amount, a list of fee descriptions, a reference
 * number and a total amount with currency, mapped from JSON by Gson. getFees lazily creates the
 * fee list, and both parcel methods go through it, so a parcelled object always carries a list
 * rather than null. writeToParcel and the Parcel constructor share one field order after the
 * Response superclass, and CREATOR links the constructor to Android's unparcelling.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.FeeAmountDescription;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

public class VouchersQuoteResponse extends Response implements Parcelable {
    @SerializedName("amount")
    protected FeeAmountDescription amount;

    @SerializedName("fees")
    protected ArrayList<FeeAmountDescription> fees;

    @SerializedName("referenceNumber")
    protected String referenceNumber;

    @SerializedName("totalAmount")
    protected AmountCurrency totalAmount;

    public VouchersQuoteResponse() {
    }

    /**
     * Never returns null: a missing list is replaced by an empty one and kept in the field, so the
     * call itself can change this object's state.
     */
    public ArrayList getFees() {
        if(this.fees == null) {
            this.fees = new ArrayList<>();
        }

        return this.fees;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj == null) {
            return false;
        } else if(this.getClass() != obj.getClass()) {
            return false;
        } else {
            VouchersQuoteResponse variable = (VouchersQuoteResponse)obj;
            if(this.amount == null) {
                if(variable.amount != null) {
                    return false;
                }
            } else if(!this.amount.equals(variable.amount)) {
                return false;
            }

            // equals reads the field directly, so a null list and an empty list are unequal even
            // though getFees would treat them the same.
            if(this.fees == null) {
                if(variable.fees != null) {
                    return false;
                }
            } else if(!this.fees.equals(variable.fees)) {
                return false;
            }

            if(this.referenceNumber == null) {
                if(variable.referenceNumber != null) {
                    return false;
                }
            } else if(!this.referenceNumber.equals(variable.referenceNumber)) {
                return false;
            }

            if(this.totalAmount == null) {
                if(variable.totalAmount != null) {
                    return false;
                }
            } else if(!this.totalAmount.equals(variable.totalAmount)) {
                return false;
            }

            return super.equals(obj);
        }
    }

    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.amount == null?0:this.amount.hashCode());
        // Example: an empty ArrayList hashes to 1, so once getFees has replaced a null list this
        // term goes from 0 to 1 and the overall hash changes.
        result = 31 * result + (this.fees == null?0:this.fees.hashCode());
        result = 31 * result + (this.referenceNumber == null?0:this.referenceNumber.hashCode());
        result = 31 * result + (this.totalAmount == null?0:this.totalAmount.hashCode());
        return result + super.hashCode();
    }

    public String toString() {
        return "VouchersQuoteResponse [amount= " + this.amount + ", fees= " + this.fees + ", referenceNumber= " + this.referenceNumber + ", totalAmount= " + this.totalAmount + "]";
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.amount, flags);
        // Going through getFees writes a null list as an empty one, which also sets the field on
        // this object.
        dest.writeTypedList(this.getFees());
        dest.writeString(this.referenceNumber);
        dest.writeParcelable(this.totalAmount, flags);
    }

    protected VouchersQuoteResponse(Parcel in) {
        super(in);
        this.amount = (FeeAmountDescription)in.readParcelable(FeeAmountDescription.class.getClassLoader());
        // getFees creates the empty list that readTypedList fills, so after unparcelling fees is
        // never null.
        in.readTypedList(this.getFees(), FeeAmountDescription.CREATOR);
        this.referenceNumber = in.readString();
        // totalAmount is read last because writeToParcel writes it last.
        this.totalAmount = (AmountCurrency)in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<VouchersQuoteResponse> CREATOR = new Creator<VouchersQuoteResponse>() {
        @Override
        public VouchersQuoteResponse createFromParcel(final Parcel source) {
            return new VouchersQuoteResponse(source);
        }

        @Override
        public VouchersQuoteResponse[] newArray(final int size) {
            return new VouchersQuoteResponse[size];
        }
    };
}
