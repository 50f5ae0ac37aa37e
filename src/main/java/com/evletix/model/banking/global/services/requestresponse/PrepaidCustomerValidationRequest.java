/*
 * Holds the details a prepaid customer validation sends: an amount with currency, a contact
 * number, a customer reference, a prepaid type and a provider id. Gson maps them by serialized
 * name. The Parcelable pair (writeToParcel and the parcel constructor) share one field order,
 * after the inherited part. getObjectCopy relies on that pair to build a copy. equals and hashCode
 * both cover the same five fields and then defer to the superclass, so the two stay consistent.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.BankingPrepaidType;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class PrepaidCustomerValidationRequest extends Request implements Parcelable {
    @SerializedName(value = "amount")
    protected AmountCurrency amount;

    @SerializedName(value = "contactNumber")
    protected String contactNumber;

    @SerializedName(value = "customerReference")
    protected String customerReference;

    @SerializedName(value = "prepaidType")
    protected BankingPrepaidType prepaidType;

    @SerializedName(value = "providerUniqueId")
    protected String providerUniqueId;

    public PrepaidCustomerValidationRequest() {

    }


    /**
     * Returns a copy of this object
     */
    @Override
    public PrepaidCustomerValidationRequest getObjectCopy() {
        // Copies by writing this object into a pooled parcel and reading it back through CREATOR.
        // The copy therefore holds exactly what the parcel format carries, including the inherited
        // part the superclass writes.
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        // Rewinds to the start. Without this, reading would begin after the written data and would
        // not get these values back.
        p.setDataPosition(0);
        PrepaidCustomerValidationRequest r = CREATOR.createFromParcel(p);
        // Returns the parcel to the pool, so it must not be touched after this line.
        p.recycle();
        return r;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass never equals one of this class,
        // even when every field matches.
        if (getClass() != o.getClass()) {
            return false;
        }
        PrepaidCustomerValidationRequest other = (PrepaidCustomerValidationRequest) o;
        if (null == this.amount) {
            if (null != other.amount) {
                return false;
            }
        } else if (!this.amount.equals(other.amount)) {
            return false;
        }

        if (null == this.contactNumber) {
            if (null != other.contactNumber) {
                return false;
            }
        } else if (!this.contactNumber.equals(other.contactNumber)) {
            return false;
        }

        if (null == this.customerReference) {
            if (null != other.customerReference) {
                return false;
            }
        } else if (!this.customerReference.equals(other.customerReference)) {
            return false;
        }

        if (null == this.prepaidType) {
            if (null != other.prepaidType) {
                return false;
            }
        } else if (!this.prepaidType.equals(other.prepaidType)) {
            return false;
        }

        if (null == this.providerUniqueId) {
            if (null != other.providerUniqueId) {
                return false;
            }
        } else if (!this.providerUniqueId.equals(other.providerUniqueId)) {
            return false;
        }

        // Own fields are compared null-safely above: two nulls match, and a null never matches a
        // value. Inherited fields are left to the superclass.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((null == amount) ? 0 : amount.hashCode());
        result = prime * result + ((null == contactNumber) ? 0 : contactNumber.hashCode());
        result = prime * result + ((null == customerReference) ? 0 : customerReference.hashCode());
        result = prime * result + ((null == prepaidType) ? 0 : prepaidType.hashCode());
        result = prime * result + ((null == providerUniqueId) ? 0 : providerUniqueId.hashCode());

        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PrepaidCustomerValidationRequest [" +
                "amount= " + amount +
                ", contactNumber= " + contactNumber +
                ", customerReference= " + customerReference +
                ", prepaidType= " + prepaidType +
                ", providerUniqueId= " + providerUniqueId +
                "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(this.amount, flags);
        dest.writeString(this.contactNumber);
        dest.writeString(this.customerReference);
        // The prepaid type is written as a nested Parcelable. Reading it back needs that type's
        // class loader, as the constructor supplies.
        dest.writeParcelable(this.prepaidType, flags);
        dest.writeString(this.providerUniqueId);
    }

    public static final Parcelable.Creator<PrepaidCustomerValidationRequest> CREATOR = new Parcelable.Creator<PrepaidCustomerValidationRequest>() {
        public PrepaidCustomerValidationRequest createFromParcel(Parcel source) {
            return new PrepaidCustomerValidationRequest(source);
        }

        public PrepaidCustomerValidationRequest[] newArray(int size) {
            return new PrepaidCustomerValidationRequest[size];
        }
    };

    protected PrepaidCustomerValidationRequest(Parcel in) {
        super(in);
        // Fields are read in the order they were written: amount, contact number, reference,
        // prepaid type, provider id. Moving one line shifts every later value.
        this.amount = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
        this.contactNumber = in.readString();
        this.customerReference = in.readString();
        this.prepaidType = (BankingPrepaidType) in.readParcelable(BankingPrepaidType.class.getClassLoader());
        this.providerUniqueId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
