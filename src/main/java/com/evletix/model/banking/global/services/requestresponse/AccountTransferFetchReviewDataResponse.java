/*
 * Holds the review data returned before an account transfer is confirmed: an exchange rate, the
 * source and target amounts, a transfer charge, an allow flag and a message. Gson fills the fields
 * by their serialized names, and Android parceling carries the object between components. The
 * parcel format is positional: writeToParcel writes the parent's data first, then each field in a
 * fixed order, and the Parcel constructor reads them back in that same order. equals and hashCode
 * compare the exchange rate by numeric value, so rates that differ only in scale still match.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;

public class AccountTransferFetchReviewDataResponse extends Response implements Parcelable {

    /**
     * Kept as BigDecimal so the rate is exact, but BigDecimal is not Parcelable, so parceling
     * writes it as a string behind a presence byte.
     */
    @SerializedName(value = "exchangeRate")
    protected BigDecimal exchangeRate;

    @SerializedName(value = "fromAmount")
    protected AmountCurrency fromAmount;

    /**
     * Stored as a primitive, so a missing JSON value leaves it false and it can never be null.
     */
    @SerializedName(value = "isTransferAllowed")
    protected boolean isTransferAllowed;

    @SerializedName(value = "message")
    protected String message;

    @SerializedName(value = "toAmount")
    protected AmountCurrency toAmount;

    @SerializedName(value = "transferCharge")
    protected AmountCurrency transferCharge;

    public AccountTransferFetchReviewDataResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AccountTransferFetchReviewDataResponse other = (AccountTransferFetchReviewDataResponse) obj;
        // The rate is compared with compareTo, not equals, so scale is ignored: 1.50 and 1.5 give
        // 0 from compareTo and count as equal, where BigDecimal.equals would say they differ.
        if (this.exchangeRate == null) {
            if (other.exchangeRate != null) {
                return false;
            }
        } else if (other.exchangeRate == null) {
            return false;
        } else if (this.exchangeRate.compareTo(other.exchangeRate) != 0) {
            return false;
        }
        if (this.fromAmount == null) {
            if (other.fromAmount != null) {
                return false;
            }
        } else if (!this.fromAmount.equals(other.fromAmount)) {
            return false;
        }
        if (this.isTransferAllowed != other.isTransferAllowed) {
            return false;
        }
        if (this.message == null) {
            if (other.message != null) {
                return false;
            }
        } else if (!this.message.equals(other.message)) {
            return false;
        }
        if (this.toAmount == null) {
            if (other.toAmount != null) {
                return false;
            }
        } else if (!this.toAmount.equals(other.toAmount)) {
            return false;
        }
        if (this.transferCharge == null) {
            if (other.transferCharge != null) {
                return false;
            }
        } else if (!this.transferCharge.equals(other.transferCharge)) {
            return false;
        }
        // The parent's fields are checked last, so two responses match only if both the subclass
        // fields and the inherited envelope data agree.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        // Matches the scale-blind equals: 1.50 and 1.5 both strip to 1.5 and hash the same, and
        // any zero rate, whatever its scale, is mapped straight to 0 so that all zeros hash alike.
        hashCode = prime * hashCode + ((this.exchangeRate == null || this.exchangeRate.signum() == 0) ? 0 : this.exchangeRate.stripTrailingZeros().hashCode());
        hashCode = prime * hashCode + ((this.fromAmount == null) ? 0 : this.fromAmount.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        hashCode = prime * hashCode + (this.isTransferAllowed ? 1231 : 1237);
        hashCode = prime * hashCode + ((this.message == null) ? 0 : this.message.hashCode());
        hashCode = prime * hashCode + ((this.toAmount == null) ? 0 : this.toAmount.hashCode());
        hashCode = prime * hashCode + ((this.transferCharge == null) ? 0 : this.transferCharge.hashCode());
        // The parent's hash is added once at the end, not multiplied in like each field, so it
        // shifts the total without weighting.
        hashCode += super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountTransferFetchReviewDataResponse [exchangeRate= "); //$NON-NLS-1$
        builder.append(this.exchangeRate);
        builder.append(", fromAmount= "); //$NON-NLS-1$
        builder.append(this.fromAmount);
        builder.append(", isTransferAllowed= "); //$NON-NLS-1$
        builder.append(this.isTransferAllowed);
        builder.append(", message= "); //$NON-NLS-1$
        builder.append(this.message);
        builder.append(", toAmount= ");
        builder.append(this.toAmount);
        builder.append(", transferCharge= "); //$NON-NLS-1$
        builder.append(this.transferCharge);
        builder.append("]"); //$NON-NLS-1$
        return builder.toString();
    }

    /*Parcelable START*/
    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    /**
     * .
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel,
     * int)
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The parent's data must go first, because the Parcel constructor calls super(in) before
        // it reads any field of this class.
        super.writeToParcel(dest, flags);
        // A 0 byte marks a null rate. A 1 byte is followed by the rate as a string, since
        // writeString alone would not let the reader tell null from a value to parse.
        if (this.exchangeRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.exchangeRate.toString());
        }
        // writeParcelable also accepts null, and readParcelable then gives back null, so the
        // amount fields need no presence byte of their own.
        dest.writeParcelable(this.fromAmount, flags);
        dest.writeByte((byte) (this.isTransferAllowed ? 1 : 0));
        dest.writeString(this.message);
        dest.writeParcelable(this.toAmount, flags);
        dest.writeParcelable(this.transferCharge, flags);
    }

    protected AccountTransferFetchReviewDataResponse(Parcel in) {
        // Reads the parent's data first, in step with writeToParcel. Each read below must stay in
        // the exact order of the writes, or every later field is read from the wrong bytes.
        super(in);
        if (in.readByte() == 0) {
            this.exchangeRate = null;
        } else {
            // BigDecimal's string form, scientific notation included, parses back to the same
            // unscaled value and scale.
            this.exchangeRate = new BigDecimal(in.readString());
        }
        // The AmountCurrency class loader is passed so the nested object can be rebuilt from its
        // parceled class name.
        this.fromAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.isTransferAllowed = (in.readByte() != 0);
        this.message = in.readString();
        this.toAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.transferCharge = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * parcel.
     */
    public final static Parcelable.Creator<AccountTransferFetchReviewDataResponse> CREATOR = new Parcelable.Creator<AccountTransferFetchReviewDataResponse>() {

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        @Override
        public AccountTransferFetchReviewDataResponse createFromParcel(Parcel source) {
            return new AccountTransferFetchReviewDataResponse(source);
        }

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        @Override
        public AccountTransferFetchReviewDataResponse[] newArray(int size) {
            return new AccountTransferFetchReviewDataResponse[size];
        }
    };

    /*Parcelable END*/

}
