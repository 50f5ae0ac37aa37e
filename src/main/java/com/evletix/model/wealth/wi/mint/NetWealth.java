/*
 * Holds combined, offshore and onshore NetWealthSummary values that Gson fills from service JSON.
 * Only getters are offered, so the values come from JSON or from a parcel. Parcelling uses
 * writeValue and readValue in one fixed order.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Net wealth as sent by the service.
 */
public class NetWealth implements Parcelable {

    @SerializedName("combinedSummary")
    protected NetWealthSummary combinedSummary;

    @SerializedName("offShoreSummary")
    protected NetWealthSummary offShoreSummary;

    @SerializedName("onShoreSummary")
    protected NetWealthSummary onShoreSummary;

    public NetWealth() {
        super();
    }

    public NetWealthSummary getCombinedSummary() {
        return combinedSummary;
    }

    public NetWealthSummary getOffShoreSummary() {
        return offShoreSummary;
    }

    public NetWealthSummary getOnShoreSummary() {
        return onShoreSummary;
    }

    // Parcelable
    public static final Parcelable.Creator<NetWealth> CREATOR = new Parcelable.Creator<NetWealth>() {
        @Override
        public NetWealth createFromParcel(Parcel source) {
            return new NetWealth(source);
        }

        @Override
        public NetWealth[] newArray(int size) {
            return new NetWealth[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each summary by type, so a null summary comes back from a round trip as
        // null; a summary that is neither Parcelable nor Serializable would make it throw.
        dest.writeValue(combinedSummary);
        dest.writeValue(offShoreSummary);
        dest.writeValue(onShoreSummary);
    }

    protected NetWealth(Parcel in) {
        // Reads use NetWealth's class loader and must keep the order combined, offshore, onshore
        // to match the writes.
        combinedSummary = (NetWealthSummary) in.readValue(getClass().getClassLoader());
        offShoreSummary = (NetWealthSummary) in.readValue(getClass().getClassLoader());
        onShoreSummary = (NetWealthSummary) in.readValue(getClass().getClassLoader());
    }
}
