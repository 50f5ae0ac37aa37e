/*
 * Holds one LookupData as a response that Gson fills from the JSON key lookupData and that can
 * cross a Parcel as a nested Parcelable. equals and hashCode depend on lookupData alone, and a
 * null lookupData is equal only to another null.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.roboadvisor.LookupData;

public class LookupResponse implements Parcelable {

    @SerializedName(value = "lookupData")
    protected LookupData lookupData;

    public LookupResponse() {

    }

    public LookupData getLookupData() {
        return lookupData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;

        LookupResponse thisObject = (LookupResponse) o;
        if (lookupData == null) {
            if (thisObject.lookupData != null)
                return false;
        } else if (!lookupData.equals(thisObject.lookupData))
            return false;

        return true;
    }

    /**
     * A null lookupData gives 31; otherwise the result is 31 plus lookupData.hashCode().
     */
    @Override
    public int hashCode() {
        int result = 31;
        result += ((lookupData == null) ? 0 : lookupData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LookupResponse [lookupData= " + lookupData + "]";
    }

    /**
     * Returning 0 tells Android the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stores the class along with the data and accepts null, so an absent lookupData comes
        // back as null from the constructor.
        parcel.writeParcelable(lookupData, flags);
    }

    public static final Parcelable.Creator<LookupResponse> CREATOR = new Parcelable.Creator<LookupResponse>() {
        @Override
        public LookupResponse createFromParcel(Parcel parcel) {
            return new LookupResponse(parcel);
        }

        @Override
        public LookupResponse[] newArray(int size) {
            return new LookupResponse[size];
        }
    };

    /**
     * Reads the single field written by writeToParcel, resolving its class with the LookupData
     * class loader.
     */
    protected LookupResponse(Parcel parcel) {
        lookupData = parcel.readParcelable(LookupData.class.getClassLoader());
    }

}
