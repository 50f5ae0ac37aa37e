/*
 * Response to a pre-approval request that holds a CreditCardLimitIncreaseStatus together with the
 * highest and lowest pre-approved limits as AmountCurrency values, on top of the fields of
 * BaseCreditLimitIncreaseResponse. It is filled from JSON and passed between Android components as
 * a Parcel. The constructor that reads a Parcel must follow the same order as writeToParcel: the
 * superclass's fields, then status, maximum and minimum. Any of the three values may be null on
 * both the JSON and the Parcel paths.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.cardlimits.CreditCardLimitIncreaseStatus;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class PreApproveCreditLimitIncreaseResponse extends BaseCreditLimitIncreaseResponse implements Parcelable {

    @SerializedName("creditCardLimitIncreaseStatus")
    protected CreditCardLimitIncreaseStatus creditCardLimitIncreaseStatus;

    @SerializedName("maximumPreApprovedCreditLimit")
    protected AmountCurrency maximumPreApprovedCreditLimit;

    @SerializedName("minimumPreApprovedCreditLimit")
    protected AmountCurrency minimumPreApprovedCreditLimit;

    public PreApproveCreditLimitIncreaseResponse() {}

    /* Parcelable */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The status is written as a Parcelable, so its own writeToParcel decides what goes into
        // the Parcel, and a null status is written as a null marker.
        parcel.writeParcelable(creditCardLimitIncreaseStatus, flags);
        parcel.writeParcelable(maximumPreApprovedCreditLimit, flags);
        parcel.writeParcelable(minimumPreApprovedCreditLimit, flags);
    }

    protected PreApproveCreditLimitIncreaseResponse(Parcel in) {
        super(in);
        // The class loader of each field's type is passed so readParcelable can find that type's
        // CREATOR.
        creditCardLimitIncreaseStatus = in.readParcelable(CreditCardLimitIncreaseStatus.class.getClassLoader());
        // Maximum is read before minimum, matching the write order. Both are AmountCurrency, so a
        // wrong order would silently swap the two limits.
        maximumPreApprovedCreditLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
        minimumPreApprovedCreditLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    public static final Parcelable.Creator<PreApproveCreditLimitIncreaseResponse> CREATOR = new Parcelable.Creator<PreApproveCreditLimitIncreaseResponse>() {
        @Override
        public PreApproveCreditLimitIncreaseResponse createFromParcel(Parcel source) {
            return new PreApproveCreditLimitIncreaseResponse(source);
        }

        @Override
        public PreApproveCreditLimitIncreaseResponse[] newArray(int size) {
            return new PreApproveCreditLimitIncreaseResponse[size];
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
        PreApproveCreditLimitIncreaseResponse other = (PreApproveCreditLimitIncreaseResponse) obj;
        if (creditCardLimitIncreaseStatus == null) {
            if (other.creditCardLimitIncreaseStatus != null)
                return false;
        } else if (!creditCardLimitIncreaseStatus.equals(other.creditCardLimitIncreaseStatus))
            return false;
        if (maximumPreApprovedCreditLimit == null) {
            if (other.maximumPreApprovedCreditLimit != null)
                return false;
        } else if (!maximumPreApprovedCreditLimit.equals(other.maximumPreApprovedCreditLimit))
            return false;
        if (minimumPreApprovedCreditLimit == null) {
            if (other.minimumPreApprovedCreditLimit != null)
                return false;
        } else if (!minimumPreApprovedCreditLimit.equals(other.minimumPreApprovedCreditLimit))
            return false;
        // Only reached when all three fields match, so the superclass's fields are compared last.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies by 31 before adding the next field. With all three fields null this
        // gives 31 * (31 * (31 * 1 + 0) + 0) + 0 = 29791, and then super.hashCode() is added.
        result = prime * result + ((creditCardLimitIncreaseStatus == null) ? 0 : creditCardLimitIncreaseStatus.hashCode());
        result = prime * result + ((maximumPreApprovedCreditLimit == null) ? 0 : maximumPreApprovedCreditLimit.hashCode());
        result = prime * result + ((minimumPreApprovedCreditLimit == null) ? 0 : minimumPreApprovedCreditLimit.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PreApproveCreditLimitIncreaseResponse [creditCardLimitIncreaseStatus= " + creditCardLimitIncreaseStatus + ", maximumPreApprovedCreditLimit= " + maximumPreApprovedCreditLimit + ", minimumPreApprovedCreditLimit= " + minimumPreApprovedCreditLimit + "]";
    }
}
