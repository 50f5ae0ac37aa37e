/*
 * Request message carrying a nullable Integer accountId on top of BaseRequest. A Parcel cannot
 * hold a null int, so writeToParcel writes a presence byte before the value. The Parcel
 * constructor reads that byte to decide whether an int follows. getObjectCopy copies the object by
 * writing it to a temporary Parcel and reading it back, which relies on both methods staying in
 * step.
 */
package com.evletix.model.ost.user.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class MigrateAccountRequest
extends BaseRequest
implements Parcelable {

    /**
     * An Integer rather than int, so a missing JSON key stays null and remains distinct from 0.
     */
    @SerializedName(value="accountId")
    protected Integer accountId;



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

        MigrateAccountRequest other = (MigrateAccountRequest) aObject;

        if (accountId == null) {
            if (other.accountId != null) {
                return false;
            }
        } else if (!accountId.equals(other.accountId)) {
            return false;
        }

        // Only a matching accountId lets BaseRequest's equals decide the result.
        return super.equals(other);
    }

    /**
     * @see Object#hashCode()
     */
    @Override
	public int hashCode() {
        final int prime = 31;
        int result = 1;

        // Integer.hashCode is the value itself, so accountId 5 gives 31 * 1 + 5 = 36 before
        // super.hashCode() is added.
        result = (prime * result) + ((accountId == null) ? 0 : accountId.hashCode());

        return result + super.hashCode();
    }

    /**
     * @see Object#toString()
     */
    @Override
	public String toString() {
        // Only accountId is printed; BaseRequest fields are left out.
        return "MigrateAccountRequest [accountId= " + accountId + "]";
    }



    /** Constructor. */
    public MigrateAccountRequest() {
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
        // Byte 0 means null and no int follows; byte 1 means an int follows. For example,
        // accountId 42 writes a 1 byte and then the int 42, while null writes only a 0 byte.
        aDest.writeByte((byte) (this.accountId == null ? 0 : 1));
        if (accountId != null) {
            aDest.writeInt(this.accountId);

        }
    }

    /**
     * Flattened object constructor.
     */
    protected MigrateAccountRequest(Parcel aIn) {
        super(aIn);

        // The presence byte must be read first, and readInt runs only when that byte is nonzero.
        // Otherwise every later read in a subclass or caller would shift.
        this.accountId = ((aIn.readByte() == 0) ? (null) : (aIn.readInt()));
    }

    /**
     * Get a full copy of this populated object.
     */
    @Override
    public MigrateAccountRequest getObjectCopy() {

        // * Write this to a parcel because the recipient creates a new object from the parcel.
        Parcel parcelForCopy = Parcel.obtain();
        // Flags are 0 for a plain in-process copy; the Parcel is then rewound to 0 because writing
        // leaves the position at the end.
        this.writeToParcel(parcelForCopy, 0);
        parcelForCopy.setDataPosition(0);

        // The copy is built through CREATOR, the same path as a received Parcel, and the Parcel is
        // recycled only after the read.
        MigrateAccountRequest copyObject = CREATOR.createFromParcel(parcelForCopy);
        parcelForCopy.recycle();
        return copyObject;
    }


    /** Parcelable.Creator for use with instantiating objects sent by this class via Parcelable. */
    public static final Parcelable.Creator<MigrateAccountRequest> CREATOR = new Parcelable.Creator<MigrateAccountRequest>() {

        /**
         * @see Parcelable.Creator#createFromParcel(Parcel)
         */
        public MigrateAccountRequest createFromParcel(Parcel aIn) {
            // Reads the BaseRequest part, then the presence byte and optional int.
            return new MigrateAccountRequest(aIn);
        }

        /**
         * @see Parcelable.Creator#newArray(int)
         */
        public MigrateAccountRequest[] newArray(int aSize) {
            // Android uses this when unparcelling arrays; every slot starts as null.
            return new MigrateAccountRequest[aSize];
        }
    };


}
