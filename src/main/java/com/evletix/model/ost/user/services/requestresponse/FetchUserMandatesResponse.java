/*
 * Carries a list of UserMandate objects, filled from JSON by Gson under the key "userMandates" or
 * rebuilt from an Android Parcel. The getter creates an empty list on first use, and both
 * writeToParcel and the Parcel constructor go through it, so neither works on a null list. equals
 * and hashCode read the field directly, so an instance whose list is still null does not equal one
 * holding an empty list. CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package com.evletix.model.ost.user.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.user.UserMandate;

import java.util.ArrayList;

public class FetchUserMandatesResponse
implements Parcelable {

    /**
     * Stays null when the JSON has no "userMandates" key, until getUserMandates is first called.
     */
    @SerializedName(value="userMandates")
    protected ArrayList<UserMandate> userMandates;

    /**
     * Get userMandates.
     */
    public ArrayList<UserMandate> getUserMandates() {
        // Calling the getter changes state: afterwards the field is an empty list, not null, which
        // changes the results of equals, hashCode and toString.
        if (this.userMandates == null) {
            this.userMandates = new ArrayList<UserMandate>();
        }

        return this.userMandates;
    }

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

        FetchUserMandatesResponse other = (FetchUserMandatesResponse) aObject;

        if (userMandates == null) {
            if (other.userMandates != null) {
                return false;
            }
        } else if (!userMandates.equals(other.userMandates)) {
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

        // An empty ArrayList hashes to 1, so an empty list gives 31 * 1 + 1 = 32, while a null
        // list gives 31.
        result = (prime * result) + ((userMandates == null) ? 0 : userMandates.hashCode());
        return result;
    }

    /**
     * @see Object#toString()
     */
    @Override
	public String toString() {
        return "FetchUserMandatesResponse [userMandates= " + userMandates + "]";
    }



    /** Constructor. */
    public FetchUserMandatesResponse() {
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


        // Goes through the getter so a null field is sent as an empty list; each element is
        // flattened by UserMandate's own writeToParcel.
        aDest.writeTypedList(this.getUserMandates());
    }

    /**
     * Flattened object constructor.
     */
    protected FetchUserMandatesResponse(Parcel aIn) {
        super();


        // readTypedList fills an existing list, so the getter first supplies a fresh empty one;
        // UserMandate.CREATOR rebuilds each element.
        aIn.readTypedList(this.getUserMandates(), UserMandate.CREATOR);
    }

    /** Parcelable.Creator for use with instantiating objects sent by this class via Parcelable. */
    public static final Parcelable.Creator<FetchUserMandatesResponse> CREATOR = new Parcelable.Creator<FetchUserMandatesResponse>() {

        /**
         * @see Parcelable.Creator#createFromParcel(Parcel)
         */
        public FetchUserMandatesResponse createFromParcel(Parcel aIn) {
            // Delegates to the Parcel constructor, which reads back only the typed list written by
            // writeToParcel.
            return new FetchUserMandatesResponse(aIn);
        }

        /**
         * @see Parcelable.Creator#newArray(int)
         */
        public FetchUserMandatesResponse[] newArray(int aSize) {
            // Android uses this when unparcelling arrays; every slot starts as null.
            return new FetchUserMandatesResponse[aSize];
        }
    };

}
