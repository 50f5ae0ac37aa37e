/*
 * Request message on top of BaseRequest, naming a mandate by an Integer mandateId together with an
 * Integer status and a rejectionReason string. In a Parcel, each Integer travels as a presence
 * byte followed by an int only when it is non-null, while the string is written directly. The
 * Parcel constructor reads the base part, then mandateId, rejectionReason and status, in the exact
 * order writeToParcel wrote them. getObjectCopy relies on that round trip to produce a copy.
 */
package com.evletix.model.ost.user.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class UpdateUserMandateRequest
extends BaseRequest
implements Parcelable {

    /**
     * An Integer, so a missing JSON key stays null rather than becoming 0.
     */
    @SerializedName(value="mandateId")
    protected Integer mandateId;
    @SerializedName(value="rejectionReason")
    protected String rejectionReason;
    /**
     * Also an Integer, so it too can be absent and gets its own presence byte in the Parcel.
     */
    @SerializedName(value="status")
    protected Integer status;



    /**
     * @see Object#equals(Object)
     */
    @Override
	public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        if (getClass() != aObject.getClass()) {
            return false;
        }

        UpdateUserMandateRequest other = (UpdateUserMandateRequest) aObject;

        if (mandateId == null) {
            if (other.mandateId != null) {
                return false;
            }
        } else if (!mandateId.equals(other.mandateId)) {
            return false;
        }

        if (rejectionReason == null) {
            if (other.rejectionReason != null) {
                return false;
            }
        } else if (!rejectionReason.equals(other.rejectionReason)) {
            return false;
        }

        if (status == null) {
            if (other.status != null) {
                return false;
            }
        } else if (!status.equals(other.status)) {
            return false;
        }

        // All three local fields must match before BaseRequest's equals decides.
        return super.equals(other);
    }

    /**
     * @see Object#hashCode()
     */
    @Override
	public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = (prime * result) + ((mandateId == null) ? 0 : mandateId.hashCode());
        result = (prime * result) + ((rejectionReason == null) ? 0 : rejectionReason.hashCode());
        result = (prime * result) + ((status == null) ? 0 : status.hashCode());

        // For mandateId 7, rejectionReason null and status 2, the local part is ((31 + 7) * 31 +
        // 0) * 31 + 2 = 36520, to which super.hashCode() is added.
        return result + super.hashCode();
    }

    /**
     * @see Object#toString()
     */
    @Override
	public String toString() {
        // All three local fields are printed, rejectionReason included; BaseRequest fields are not
        // shown.
        return "UpdateUserMandateRequest [mandateId= " + mandateId + ", rejectionReason= " + rejectionReason + ", status= " + status + "]";
    }



    /** Constructor. */
    public UpdateUserMandateRequest() {
        super();
    }

    /**
     * @see Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel aDest, int aFlags) {

        super.writeToParcel(aDest, aFlags);
        // For mandateId 7, a null rejectionReason and a null status, the Parcel gets the base
        // part, then byte 1, int 7, a null string, and byte 0 with no int after it.
        aDest.writeByte((byte) (this.mandateId == null ? 0 : 1));
        if (mandateId != null) {
            aDest.writeInt(this.mandateId);

        }
        // No presence byte is needed here because writeString itself handles null.
        aDest.writeString(this.rejectionReason);

        aDest.writeByte((byte) (this.status == null ? 0 : 1));
        if (status != null) {
            aDest.writeInt(this.status);

        }
    }

    /**
     * Flattened object constructor.
     */
    protected UpdateUserMandateRequest(Parcel aIn) {
        super(aIn);

        // Each presence byte is read just before its optional int. Reading an int without checking
        // the byte would shift rejectionReason and status onto the wrong data.
        this.mandateId = ((aIn.readByte() == 0) ? (null) : (aIn.readInt()));


        this.rejectionReason = aIn.readString();


        // Mirrors the mandateId read; status is the last value, matching its last place in
        // writeToParcel.
        this.status = ((aIn.readByte() == 0) ? (null) : (aIn.readInt()));
    }

    /**
     * Get a full copy of this populated object.
     */
    @Override
    public UpdateUserMandateRequest getObjectCopy() {

        // * Write this to a parcel because the recipient creates a new object from the parcel.
        Parcel parcelForCopy = Parcel.obtain();
        // Flags are 0 for a plain in-process copy; the Parcel is then rewound to 0 because writing
        // leaves the position at the end.
        this.writeToParcel(parcelForCopy, 0);
        parcelForCopy.setDataPosition(0);

        // The copy is built through CREATOR, the same path as a received Parcel, and the Parcel is
        // recycled only after the read.
        UpdateUserMandateRequest copyObject = CREATOR.createFromParcel(parcelForCopy);
        parcelForCopy.recycle();
        return copyObject;
    }


    /** Parcelable.Creator for use with instantiating objects sent by this class via Parcelable. */
    public static final Parcelable.Creator<UpdateUserMandateRequest> CREATOR = new Parcelable.Creator<UpdateUserMandateRequest>() {

        /**
         * @see Parcelable.Creator#createFromParcel(Parcel)
         */
        public UpdateUserMandateRequest createFromParcel(Parcel aIn) {
            // Reads the BaseRequest part and then the three fields, in writeToParcel's order.
            return new UpdateUserMandateRequest(aIn);
        }

        /**
         * @see Parcelable.Creator#newArray(int)
         */
        public UpdateUserMandateRequest[] newArray(int aSize) {
            // Android uses this when unparcelling arrays; every slot starts as null.
            return new UpdateUserMandateRequest[aSize];
        }
    };


}
