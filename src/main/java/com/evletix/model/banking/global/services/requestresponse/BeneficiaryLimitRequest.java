/*
 * Holds six nullable request values, each mapped to a JSON key by Gson, and extends Request so the
 * base class's fields travel with them. writeToParcel and the Parcel constructor form a matched
 * pair: the base class goes first, then the fields in declaration order. Integer fields carry a
 * presence byte and strings rely on writeString's own null handling. getObjectCopy reuses that
 * pair to produce an independent copy, and equals, hashCode and toString all cover the same six
 * fields.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class BeneficiaryLimitRequest
        extends Request
        implements Parcelable
{
    @SerializedName("cardNo")
    protected Integer cardNo;
    @SerializedName("channelId")
    protected String channelId;
    @SerializedName("token")
    protected String token;
    @SerializedName("userIBT")
    protected Integer userIBT;
    @SerializedName("userId")
    protected String userId;
    @SerializedName("version")
    protected Integer version;

    public BeneficiaryLimitRequest()
    {
    }

    // copy via parcel round trip

    @Override
    public BeneficiaryLimitRequest getObjectCopy()
    {
        // Parcel.obtain takes a parcel from the platform pool; the recycle call below hands it
        // back, so it must not be touched after that.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the first byte written; without this the creator would start reading at the
        // end of the data.
        parcel.setDataPosition(0);
        // Going through CREATOR runs the same constructor the platform uses, so the copy is only
        // as complete as writeToParcel and the constructor make it.
        BeneficiaryLimitRequest result = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    // equals()

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }
        if (other == null) { return false; }
        if (getClass() != other.getClass()) { return false; }

        BeneficiaryLimitRequest otherInst = (BeneficiaryLimitRequest) other;

        if (this.cardNo == null)
        {
            if (otherInst.cardNo != null) { return false; }
        }
        else if (!this.cardNo.equals(otherInst.cardNo)) { return false; }

        if (this.channelId == null)
        {
            if (otherInst.channelId != null) { return false; }
        }
        else if (!this.channelId.equals(otherInst.channelId)) { return false; }

        if (this.token == null)
        {
            if (otherInst.token != null) { return false; }
        }
        else if (!this.token.equals(otherInst.token)) { return false; }

        if (this.userIBT == null)
        {
            if (otherInst.userIBT != null) { return false; }
        }
        else if (!this.userIBT.equals(otherInst.userIBT)) { return false; }

        if (this.userId == null)
        {
            if (otherInst.userId != null) { return false; }
        }
        else if (!this.userId.equals(otherInst.userId)) { return false; }

        if (this.version == null)
        {
            if (otherInst.version != null) { return false; }
        }
        else if (!this.version.equals(otherInst.version)) { return false; }

        // The base class is consulted only after all six own fields match.
        return super.equals(other);
    }

    // hashCode()

    @Override
    public int hashCode()
    {
        int prime = 31;
        int result = 1;
        // Each field is folded in with a factor of 31 in declaration order, so the order of fields
        // affects the result; with all six null the value is 31^6 = 887503681 before the base hash
        // is added.
        result = prime * result + ((this.cardNo == null) ?            0 : this.cardNo.hashCode());
        result = prime * result + ((this.channelId == null) ?         0 : this.channelId.hashCode());
        result = prime * result + ((this.token == null) ?             0 : this.token.hashCode());
        result = prime * result + ((this.userIBT == null) ?           0 : this.userIBT.hashCode());
        result = prime * result + ((this.userId == null) ?            0 : this.userId.hashCode());
        result = prime * result + ((this.version == null) ?           0 : this.version.hashCode());

        result += super.hashCode();

        return result;
    }

    //toString()

    @Override
    public String toString()
    {
        return "BeneficiaryLimitRequest [cardNo= " + this.cardNo + ", channelId= " + this.channelId + ", token= " + this.token + ", userIBT= " + this.userIBT + ", userId= " + this.userId + ", version= " + this.version + "]";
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

        // A nullable Integer is sent as a presence byte followed by the int only when present:
        // cardNo 42 writes 1 then 42, while null writes just 0.
        if (this.cardNo == null)         { parcel.writeByte((byte) 0); }
        else { parcel.writeByte((byte) 1); parcel.writeInt(this.cardNo); }

        // writeString accepts null on its own, so the string fields need no presence byte.
        parcel.writeString(this.channelId);
        parcel.writeString(this.token);

        if (this.userIBT == null)        { parcel.writeByte((byte) 0); }
        else { parcel.writeByte((byte) 1); parcel.writeInt(this.userIBT); }

        parcel.writeString(this.userId);

        if (this.version == null)        { parcel.writeByte((byte) 0); }
        else { parcel.writeByte((byte) 1); parcel.writeInt(this.version); }
    }

    public static final Parcelable.Creator<BeneficiaryLimitRequest> CREATOR = new Parcelable.Creator<BeneficiaryLimitRequest>()
    {
        public BeneficiaryLimitRequest createFromParcel(Parcel parcel)
        {
            return new BeneficiaryLimitRequest(parcel);
        }

        public BeneficiaryLimitRequest[] newArray(int length)
        {
            return new BeneficiaryLimitRequest[length];
        }
    };

    protected BeneficiaryLimitRequest(Parcel parcel)
    {
        super(parcel);

        // Each presence byte must be read before its int, and in the same field order used when
        // writing, or every later field is read from the wrong offset.
        this.cardNo =    (parcel.readByte() == 0) ? null : parcel.readInt();

        this.channelId = parcel.readString();
        this.token =     parcel.readString();

        this.userIBT =   (parcel.readByte() == 0) ? null : parcel.readInt();

        this.userId =    parcel.readString();

        this.version =   (parcel.readByte() == 0) ? null : parcel.readInt();
    }
}
