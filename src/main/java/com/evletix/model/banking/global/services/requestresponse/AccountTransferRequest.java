/*
 * Carries an account-to-account transfer request: the source and target account IDs, the amounts
 * in each currency, an exchange rate, reference lines for each side and a transfer date. Gson maps
 * the fields by their serialized names. Parceling writes the parent's data and then each field in
 * a fixed order, and the Parcel constructor reads them back in that order. getObjectCopy uses the
 * same round trip to build a copy from the parceled bytes. The two reference lists are created
 * lazily by their getters, so parceling and reading back always deal in lists, never null.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class AccountTransferRequest extends Request implements Parcelable {

    @SerializedName(value = "exchangeRate")
    protected BigDecimal exchangeRate;

    @SerializedName(value = "fromAccountUniqueId")
    protected String fromAccountUniqueId;

    @SerializedName(value = "fromAmount")
    protected AmountCurrency fromAmount;

    /**
     * One list of reference strings for the source side. It may be null until getFromReference or
     * writeToParcel runs.
     */
    @SerializedName(value = "fromReference")
    protected ArrayList<String> fromReference;

    @SerializedName(value = "toAccountUniqueId")
    protected String toAccountUniqueId;

    @SerializedName(value = "toAmount")
    protected AmountCurrency toAmount;

    @SerializedName(value = "toReference")
    protected ArrayList<String> toReference;

    @SerializedName(value = "transferDate")
    protected Date transferDate;

    public AccountTransferRequest() {
    }

    /**
     * Creates and stores an empty list on first call, so callers and the parcel code can add to it
     * without a null check. The raw type hands back an unchecked ArrayList.
     */
    public ArrayList getFromReference() {
        if (this.fromReference == null) {
            this.fromReference = new ArrayList();
        }
        return this.fromReference;
    }

    @Override
    public AccountTransferRequest getObjectCopy() {
        // Copies the request by writing it into a pooled Parcel and reading it back through
        // CREATOR, so the copy's fields come from the serialized bytes, not from references shared
        // with this object.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Moves back to the start of the parcel. Without this, the read would begin after the data
        // just written.
        parcel.setDataPosition(0);
        AccountTransferRequest tempObject = AccountTransferRequest.CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool once the copy is built. The copy no longer needs it.
        parcel.recycle();
        return tempObject;
    }

    /**
     * Same lazy creation as getFromReference, for the target side's references.
     */
    public ArrayList getToReference() {
        if (this.toReference == null) {
            this.toReference = new ArrayList();
        }
        return this.toReference;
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
        AccountTransferRequest other = (AccountTransferRequest) obj;
        if (this.exchangeRate == null) {
            if (other.exchangeRate != null) {
                return false;
            }
        } else if (other.exchangeRate == null) {
            return false;
        } else if (this.exchangeRate.compareTo(other.exchangeRate) != 0) {
            return false;
        }
        if (this.fromAccountUniqueId == null) {
            if (other.fromAccountUniqueId != null) {
                return false;
            }
        } else if (!this.fromAccountUniqueId.equals(other.fromAccountUniqueId)) {
            return false;
        }
        if (this.fromAmount == null) {
            if (other.fromAmount != null) {
                return false;
            }
        } else if (!this.fromAmount.equals(other.fromAmount)) {
            return false;
        }
        // ArrayList.equals compares element by element in order. A null list and an empty list
        // count as different.
        if (this.fromReference == null) {
            if (other.fromReference != null) {
                return false;
            }
        } else if (!this.fromReference.equals(other.fromReference)) {
            return false;
        }
        if (this.toAccountUniqueId == null) {
            if (other.toAccountUniqueId != null) {
                return false;
            }
        } else if (!this.toAccountUniqueId.equals(other.toAccountUniqueId)) {
            return false;
        }
        if (this.toAmount == null) {
            if (other.toAmount != null) {
                return false;
            }
        } else if (!this.toAmount.equals(other.toAmount)) {
            return false;
        }
        if (this.toReference == null) {
            if (other.toReference != null) {
                return false;
            }
        } else if (!this.toReference.equals(other.toReference)) {
            return false;
        }
        if (this.transferDate == null) {
            if (other.transferDate != null) {
                return false;
            }
        } else if (!this.transferDate.equals(other.transferDate)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        // Zero rates of any scale hash to 0, and other rates are stripped of trailing zeros first,
        // so 2.0 and 2.00 hash the same, just as equals treats them as equal.
        hashCode = prime * hashCode + ((this.exchangeRate == null || this.exchangeRate.signum() == 0) ? 0 : this.exchangeRate.stripTrailingZeros().hashCode());
        hashCode = prime * hashCode + ((this.fromAccountUniqueId == null) ? 0 : this.fromAccountUniqueId.hashCode());
        hashCode = prime * hashCode + ((this.fromAmount == null) ? 0 : this.fromAmount.hashCode());
        hashCode = prime * hashCode + ((this.fromReference == null) ? 0 : this.fromReference.hashCode());
        hashCode = prime * hashCode + ((this.toAccountUniqueId == null) ? 0 : this.toAccountUniqueId.hashCode());
        hashCode = prime * hashCode + ((this.toAmount == null) ? 0 : this.toAmount.hashCode());
        hashCode = prime * hashCode + ((this.toReference == null) ? 0 : this.toReference.hashCode());
        hashCode = prime * hashCode + ((this.transferDate == null) ? 0 : this.transferDate.hashCode());
        // Adds the parent's hash on top of the fields' combined hash.
        hashCode += super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountTransferRequest [exchangeRate= "); //$NON-NLS-1$
        builder.append(this.exchangeRate);
        builder.append(", fromAccountUniqueId= "); //$NON-NLS-1$
        builder.append(this.fromAccountUniqueId);
        builder.append(", fromAmount= "); //$NON-NLS-1$
        builder.append(this.fromAmount);
        builder.append(", fromReference= "); //$NON-NLS-1$
        builder.append(this.fromReference);
        builder.append(", toAccountUniqueId= ");
        builder.append(this.toAccountUniqueId);
        builder.append(", toAmount= ");
        builder.append(this.toAmount);
        builder.append(", toReference= "); //$NON-NLS-1$
        builder.append(this.toReference);
        builder.append(", transferDate= "); //$NON-NLS-1$
        builder.append(this.transferDate);
        builder.append("]"); //$NON-NLS-1$
        return builder.toString();
    }

    /*Parcelable START*/
    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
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

        // Parent data first, matching super(in) in the Parcel constructor. Every write below is
        // read back positionally in the same order.
        super.writeToParcel(dest, flags);
        if (this.exchangeRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.exchangeRate.toString());
        }
        dest.writeString(this.fromAccountUniqueId);
        dest.writeParcelable(this.fromAmount, flags);
        // The receiver getFromReference() is evaluated before the argument, so the list exists
        // when fromReference.size() is read. With an empty list, a zero-length array is written.
        // The cast is needed because the raw list's toArray returns Object[].
        dest.writeStringArray((String[]) getFromReference().toArray(new String[fromReference.size()]));
        dest.writeString(this.toAccountUniqueId);
        dest.writeParcelable(this.toAmount, flags);
        dest.writeStringArray((String[]) getToReference().toArray(new String[toReference.size()]));
        // A 0 byte means no date. Otherwise the date follows as milliseconds since the epoch, e.g.
        // 0 for the very start of 1970 UTC.
        if (this.transferDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.transferDate.getTime());
        }
    }

    protected AccountTransferRequest(Parcel in) {
        super(in);

        if (in.readByte() == 0) {
            this.exchangeRate = null;
        } else {
            this.exchangeRate = new BigDecimal(in.readString());
        }

        this.fromAccountUniqueId = in.readString();
        this.fromAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        // readStringList reads the length and strings that writeStringArray wrote, and fills the
        // list the getter has just created, so the rebuilt request always holds a non-null list.
        in.readStringList(getFromReference());
        this.toAccountUniqueId = in.readString();
        this.toAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        in.readStringList(getToReference());
        if (in.readByte() == 0) {
            this.transferDate = null;
        } else {
            // Rebuilds the date from the same millisecond count that writeToParcel wrote.
            this.transferDate = new Date(in.readLong());
        }
    }

    /**
     * Static factory Android uses to rebuild requests. getObjectCopy also calls it directly.
     */
    public final static Parcelable.Creator<AccountTransferRequest> CREATOR = new Parcelable.Creator<AccountTransferRequest>() {

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        @Override
        public AccountTransferRequest createFromParcel(Parcel source) {
            return new AccountTransferRequest(source);
        }

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        @Override
        public AccountTransferRequest[] newArray(int size) {
            return new AccountTransferRequest[size];
        }
    };

    /*Parcelable END*/

}
