/*
 * Response that holds a site account id, its autoRefresh and mfaSite flags and a refresh time.
 * Gson reads it from JSON through the annotated names, and Android components move it between them
 * as a Parcelable. It has no parent type, so equals, hashCode and the Parcel layout cover only
 * these four fields. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: two flag bytes first, then the two strings.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SiteRefreshSettingsResponse implements Parcelable {

    @SerializedName("autoRefresh")
    protected boolean autoRefresh;
    @SerializedName("mfaSite")
    protected boolean mfaSite;
    @SerializedName("refreshTime")
    protected String refreshTime;
    @SerializedName("siteAccountId")
    protected String siteAccountId;

    public SiteRefreshSettingsResponse(){}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        SiteRefreshSettingsResponse other = (SiteRefreshSettingsResponse) o;
        if (autoRefresh != other.autoRefresh) return false;
        if (mfaSite != other.mfaSite) return false;
        if (refreshTime == null) {
            if (other.refreshTime != null) return false;
        } else if (!refreshTime.equals(other.refreshTime)) return false;
        if (siteAccountId == null) {
            if (other.siteAccountId != null) return false;
        } else if (!siteAccountId.equals(other.siteAccountId)) return false;
        // A null string counts as equal only to another null. Two instances built with the
        // no-argument constructor therefore compare equal, since both flags are false and both
        // strings are null.
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = prime + (autoRefresh ? 1231 : 1237);
        // Each step multiplies the running value by 31 and then adds the next field. With both
        // flags false, the flags alone give (31 + 1237) * 31 + 1237 = 40545.
        result = prime * result + (mfaSite ? 1231 : 1237);
        result = prime * result + ((refreshTime == null) ? 0 : refreshTime.hashCode());
        return prime * result + ((siteAccountId == null) ? 0 : siteAccountId.hashCode());
    }

    @Override
    public String toString() {
        return "SiteRefreshSettingsResponse [autoRefresh= " + autoRefresh + ", mfaSite= " + mfaSite + ", refreshTime= " + refreshTime + ", siteAccountId= " + siteAccountId + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean takes one byte, 1 for true and 0 for false. The constructor reads any
        // non-zero byte back as true.
        dest.writeByte(this.autoRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mfaSite ? (byte) 1 : (byte) 0);
        dest.writeString(this.refreshTime);
        dest.writeString(this.siteAccountId);
    }

    protected SiteRefreshSettingsResponse(Parcel in) {
        this.autoRefresh = in.readByte() != 0;
        this.mfaSite = in.readByte() != 0;
        this.refreshTime = in.readString();
        this.siteAccountId = in.readString();
    }

    public static final Parcelable.Creator<SiteRefreshSettingsResponse> CREATOR = new Parcelable.Creator<SiteRefreshSettingsResponse>() {
        @Override
        public SiteRefreshSettingsResponse createFromParcel(Parcel source) {
            return new SiteRefreshSettingsResponse(source);
        }

        @Override
        public SiteRefreshSettingsResponse[] newArray(int size) {
            return new SiteRefreshSettingsResponse[size];
        }
    };
}
