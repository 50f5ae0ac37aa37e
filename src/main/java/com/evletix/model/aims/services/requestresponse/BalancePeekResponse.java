/*
 * Holds a list of BalancePeekProfile entries from the "balancePeekProfiles" key and moves it
 * through an Android Parcel as a typed list after the superclass data. The list is created lazily:
 * the accessor, writeToParcel and the Parcel constructor each replace a null field with an empty
 * list, so a list read back from a parcel is never null. equals tells a null list apart from an
 * empty one, so calling the accessor or writing to a parcel can change whether two instances
 * compare equal.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.aims.BalancePeekProfile;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class BalancePeekResponse extends Response implements Parcelable {
    //<editor-fold desc="Serialization">
    @SerializedName("balancePeekProfiles")
    protected ArrayList<BalancePeekProfile> balancePeekProfiles;
    //</editor-fold>

    //<editor-fold desc="Accessors">
    public ArrayList getBalancePeekProfiles() {
        if (balancePeekProfiles == null)
            balancePeekProfiles = new ArrayList<BalancePeekProfile>();
        return balancePeekProfiles;
    }
	//</editor-fold>
	
    //<editor-fold desc="Parcelable and copy functionality">
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BalancePeekResponse other = (BalancePeekResponse) obj;
        // A null list and an empty list are unequal here, even though both mean no profiles.
        if (balancePeekProfiles == null) {
            if (other.balancePeekProfiles != null)
                return false;
        } else if (!balancePeekProfiles.equals(other.balancePeekProfiles))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // An empty list hashes to 1, so a null list gives 31 and an empty one gives 32, before the
        // superclass hash is added.
        result = (prime * result) + ((balancePeekProfiles == null) ? 0 : balancePeekProfiles.hashCode());
        return result + super.hashCode();
    }
    @Override
    public String toString() {
        return "BalancePeekResponse [balancePeekProfiles= " + balancePeekProfiles + "]";
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);

        // Writing changes this object: a null list becomes an empty one here, so writeTypedList
        // always gets a list and the reader sees a count of zero.
        if (this.balancePeekProfiles == null) {
            this.balancePeekProfiles = new ArrayList<BalancePeekProfile>();
        }
        parcel.writeTypedList(this.getBalancePeekProfiles());
    }

    public static final Parcelable.Creator<BalancePeekResponse> CREATOR = new Parcelable.Creator<BalancePeekResponse>() {
        public BalancePeekResponse createFromParcel(Parcel source) {
            return new BalancePeekResponse(source);
        }

        public BalancePeekResponse[] newArray(int size) {
            return new BalancePeekResponse[size];
        }
    };

    protected BalancePeekResponse(Parcel in) {
        super(in);

        // readTypedList fills an existing list instead of returning a new one, so the list must
        // exist before the call; BalancePeekProfile.CREATOR builds each element.
        if (this.balancePeekProfiles == null) {
            this.balancePeekProfiles = new ArrayList<BalancePeekProfile>();
        }
        in.readTypedList(this.getBalancePeekProfiles(), BalancePeekProfile.CREATOR);

    }
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public BalancePeekResponse() {
        super();
    }
	//</editor-fold>

}
