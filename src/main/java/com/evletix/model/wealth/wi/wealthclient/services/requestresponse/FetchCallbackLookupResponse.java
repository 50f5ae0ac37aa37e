/*
 * Response holding a list of CallBackObject entries, read from the "callBackObjects" JSON key and
 * passable as a Parcel. It does not extend Request and has no copy method. Its only state is the
 * list, which starts empty, so a freshly constructed response returns a non-null list.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Objects;

public class FetchCallbackLookupResponse implements Parcelable {

    @SerializedName("callBackObjects")
    protected ArrayList<CallBackObject> callBackObjects = new ArrayList<>();

    public FetchCallbackLookupResponse() {
    }

    public ArrayList<CallBackObject> getCallBackObjects() {
        return callBackObjects;
    }

    /**
     * Stores the caller's list by reference. A null argument is accepted and is then parcelled as
     * a null list.
     */
    public void setCallBackObjects(ArrayList<CallBackObject> callBackObjects) {
        this.callBackObjects = callBackObjects;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchCallbackLookupResponse other = (FetchCallbackLookupResponse) o;
        return Objects.equals(callBackObjects, other.callBackObjects);
    }

    @Override
    public int hashCode() {
        return Objects.hash(callBackObjects);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records the size, then writes each element through its own writeToParcel.
        // A null list is written with a -1 size, which createTypedArrayList turns back into null
        // rather than an empty list.
        dest.writeTypedList(callBackObjects);
    }

    protected FetchCallbackLookupResponse(Parcel in) {
        callBackObjects = in.createTypedArrayList(CallBackObject.CREATOR);
    }

    public static final Parcelable.Creator<FetchCallbackLookupResponse> CREATOR = new Parcelable.Creator<FetchCallbackLookupResponse>() {
        @Override
        public FetchCallbackLookupResponse createFromParcel(Parcel source) {
            return new FetchCallbackLookupResponse(source);
        }

        @Override
        public FetchCallbackLookupResponse[] newArray(int size) {
            return new FetchCallbackLookupResponse[size];
        }
    };
}
