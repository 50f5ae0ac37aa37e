/*
 * Carries a nullable beneficiary count and a yes/no flag for adding another beneficiary, on top of
 * the Response base fields. Gson fills both from JSON, and the object passes between Android
 * components as a Parcelable whose write and read steps follow the same order. equals and hashCode
 * cover both fields and then include the base class.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class BeneficiaryLimitResponse
    extends Response
    implements Parcelable
{
    @SerializedName("beneficiaryCount")
    protected Integer beneficiaryCount;
    /**
     * A primitive, so it stays false when the JSON omits the key and never needs a null check.
     */
    @SerializedName("canAddBeneficiary")
    protected boolean canAddBeneficiary;

    public BeneficiaryLimitResponse()
    {
    }

    // equals()

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }
        if (other == null) { return false; }
        if (getClass() != other.getClass()) { return false; }

        BeneficiaryLimitResponse otherInst = (BeneficiaryLimitResponse) other;

        if (this.beneficiaryCount == null)
        {
            if (otherInst.beneficiaryCount != null) { return false; }
        }
        else if (!this.beneficiaryCount.equals(otherInst.beneficiaryCount)) { return false; }

        // Compared with != because a primitive boolean has no equals method.
        if (this.canAddBeneficiary != otherInst.canAddBeneficiary) { return false; }

        return super.equals(other);
    }

    // hashCode()

    @Override
    public int hashCode()
    {
        int prime = 31;
        int result = 1;
        result = prime * result + ((this.beneficiaryCount == null) ?  0 : this.beneficiaryCount.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses; with a null count the sum is
        // 961+1231 = 2192 for true and 961+1237 = 2198 for false, before the base hash.
        result = prime * result + (this.canAddBeneficiary ?        1231 : 1237);

        result += super.hashCode();

        return result;
    }

    //toString()

    @Override
    public String toString()
    {
        return "BeneficiaryLimitResponse [beneficiaryCount= " + this.beneficiaryCount + ", canAddBeneficiary= " + this.canAddBeneficiary + "]";
    }

    // Parcelable

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int options)
    {
        super.writeToParcel(parcel, options);

        // Presence byte first, then the int only when a count exists; a count of 3 writes 1 then
        // 3.
        if (this.beneficiaryCount == null) { parcel.writeByte((byte) 0); } else { parcel.writeByte((byte) 1); parcel.writeInt(this.beneficiaryCount); }

        // The boolean travels as a single byte, 1 or 0.
        parcel.writeByte((byte) (this.canAddBeneficiary ? 1 : 0));
    }

    public static final Parcelable.Creator<BeneficiaryLimitResponse> CREATOR = new Parcelable.Creator<BeneficiaryLimitResponse>()
    {
        public BeneficiaryLimitResponse createFromParcel(Parcel parcel)
        {
            return new BeneficiaryLimitResponse(parcel);
        }

        public BeneficiaryLimitResponse[] newArray(int length)
        {
            return new BeneficiaryLimitResponse[length];
        }
    };

    protected BeneficiaryLimitResponse(Parcel parcel)
    {
        super(parcel);

        this.beneficiaryCount = (parcel.readByte() == 0) ? null : parcel.readInt();

        // Any nonzero byte reads back as true, matching the 1 written for true.
        this.canAddBeneficiary =   (parcel.readByte() != 0);
    }
}
