/*
 * Wraps the list of key and value pairs the service returns. The Parcelable code writes the list
 * with writeTypedList and rebuilds it with createTypedArrayList, passing each element through
 * LookupValue's own writeToParcel and CREATOR.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Lookup data as sent by the service.
 */
public class LookupData implements Parcelable {

    @SerializedName("lookupValues")
    protected ArrayList<LookupValue> lookupValues;

    public LookupData() {
        super();
    }

    /**
     * Returns the stored list itself, so the caller's changes show up in this object; the list is
     * null until Gson or a Parcel fills it.
     */
    public ArrayList<LookupValue> getLookupValues() {
        return lookupValues;
    }

    // Parcelable
    public static final Parcelable.Creator<LookupData> CREATOR = new Parcelable.Creator<LookupData>() {
        @Override
        public LookupData createFromParcel(Parcel source) {
            return new LookupData(source);
        }

        @Override
        public LookupData[] newArray(int size) {
            return new LookupData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(lookupValues);
    }

    protected LookupData(Parcel in) {
        lookupValues = in.createTypedArrayList(LookupValue.CREATOR);
    }
}
