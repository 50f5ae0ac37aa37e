/*
 * Request that adds a single pre-approved credit limit amount to the fields of
 * BaseCreditLimitIncreaseRequest. It is sent as JSON under the preApprovedCreditLimit key and
 * carried in a Parcel. getObjectCopy makes the copy through a Parcel round trip, so it depends on
 * writeToParcel and the Parcel constructor agreeing on field order, with the superclass's fields
 * first.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class PreApprovedCreditLimitCostsRequest extends BaseCreditLimitIncreaseRequest implements Parcelable {

    @SerializedName("preApprovedCreditLimit")
    protected AmountCurrency preApprovedCreditLimit;

    public PreApprovedCreditLimitCostsRequest() {}

    @Override
    public PreApprovedCreditLimitCostsRequest getObjectCopy() {
        // Writes into a pooled Parcel and sets the position back to 0, so CREATOR reads from the
        // start. The Parcel is returned with recycle once the new object exists.
        Parcel in = Parcel.obtain();
        this.writeToParcel(in, 0);
        in.setDataPosition(0);
        PreApprovedCreditLimitCostsRequest copiedObj = PreApprovedCreditLimitCostsRequest.CREATOR.createFromParcel(in);
        in.recycle();
        return copiedObj;
    }

    /* Parcelable */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // A null limit is written as a null marker and read back as null.
        parcel.writeParcelable(preApprovedCreditLimit, flags);
    }

    protected PreApprovedCreditLimitCostsRequest(Parcel in) {
        super(in);
        // The AmountCurrency class loader lets readParcelable find that class's CREATOR.
        preApprovedCreditLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    public static final Parcelable.Creator<PreApprovedCreditLimitCostsRequest> CREATOR = new Parcelable.Creator<PreApprovedCreditLimitCostsRequest>() {
        @Override
        public PreApprovedCreditLimitCostsRequest createFromParcel(Parcel source) {
            return new PreApprovedCreditLimitCostsRequest(source);
        }

        @Override
        public PreApprovedCreditLimitCostsRequest[] newArray(int size) {
            return new PreApprovedCreditLimitCostsRequest[size];
        }
    };

    /* Object lifecycle utilities */

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PreApprovedCreditLimitCostsRequest other = (PreApprovedCreditLimitCostsRequest) obj;
        if (preApprovedCreditLimit == null) {
            if (other.preApprovedCreditLimit != null)
                return false;
        } else if (!preApprovedCreditLimit.equals(other.preApprovedCreditLimit))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null limit adds 0, giving 31 plus super.hashCode().
        result = prime * result + ((preApprovedCreditLimit == null) ? 0 : preApprovedCreditLimit.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PreApprovedCreditLimitCostsRequest [preApprovedCreditLimit= " + preApprovedCreditLimit + "]";
    }
}
