/*
 * Response wrapping a single UserMandate, filled from JSON by Gson or rebuilt from a Parcel. No
 * base class part is written or read. writeToParcel stores the mandate as a nested Parcelable, and
 * the Parcel constructor reads it back using UserMandate's class loader. A null mandate
 * round-trips as null.
 */
package com.evletix.model.ost.user.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.user.UserMandate;

public class UpdateUserMandateResponse
implements Parcelable {

    @SerializedName(value="userMandate")
    protected UserMandate userMandate;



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

        UpdateUserMandateResponse other = (UpdateUserMandateResponse) aObject;

        if (userMandate == null) {
            if (other.userMandate != null) {
                return false;
            }
        } else if (!userMandate.equals(other.userMandate)) {
            // Equality rests entirely on UserMandate.equals.
            return false;
        }

        return true;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
	public int hashCode() {
        final int prime = 31;
        int result = 1;

        // A null mandate hashes to 31; otherwise the result is 31 plus UserMandate's hash.
        result = (prime * result) + ((userMandate == null) ? 0 : userMandate.hashCode());
        return result;
    }

    /**
     * @see Object#toString()
     */
    @Override
	public String toString() {
        // Relies on UserMandate.toString for the printed content.
        return "UpdateUserMandateResponse [userMandate= " + userMandate + "]";
    }



    /** Constructor. */
    public UpdateUserMandateResponse() {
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


        // writeParcelable records the class name before the data so the reader can locate
        // UserMandate's CREATOR; null is written as a marker.
        aDest.writeParcelable(this.userMandate, aFlags);
    }

    /**
     * Flattened object constructor.
     */
    protected UpdateUserMandateResponse(Parcel aIn) {
        super();


        // The class loader lets the recorded class be found. The cast throws ClassCastException if
        // a different Parcelable type was written in this slot.
        this.userMandate = (UserMandate) aIn.readParcelable(UserMandate.class.getClassLoader());
    }

    /** Parcelable.Creator for use with instantiating objects sent by this class via Parcelable. */
    public static final Parcelable.Creator<UpdateUserMandateResponse> CREATOR = new Parcelable.Creator<UpdateUserMandateResponse>() {

        /**
         * @see Parcelable.Creator#createFromParcel(Parcel)
         */
        public UpdateUserMandateResponse createFromParcel(Parcel aIn) {
            // Delegates to the Parcel constructor, which reads only the nested mandate.
            return new UpdateUserMandateResponse(aIn);
        }

        /**
         * @see Parcelable.Creator#newArray(int)
         */
        public UpdateUserMandateResponse[] newArray(int aSize) {
            // Android uses this when unparcelling arrays; every slot starts as null.
            return new UpdateUserMandateResponse[aSize];
        }
    };


}
