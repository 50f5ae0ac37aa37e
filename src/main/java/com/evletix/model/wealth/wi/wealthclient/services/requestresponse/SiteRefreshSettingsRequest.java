/*
 * Request body that carries a site account id, an auto-refresh flag and a refresh time. Gson maps
 * the fields to the annotated JSON names, and Android components pass the object between them as a
 * Parcelable. The parent Request writes and reads its own state first, and this class appends its
 * three fields after that state, so writeToParcel and the Parcel constructor must keep the same
 * field order. getObjectCopy reuses that pair to copy the object through a Parcel round trip.
 * equals and hashCode fold in the parent's result as well as the three fields.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class SiteRefreshSettingsRequest extends Request implements Parcelable {

    @SerializedName("autoRefresh")
    protected boolean autoRefresh;
    @SerializedName("refreshTime")
    protected String refreshTime;
    @SerializedName("siteAccountId")
    protected String siteAccountId;

    public SiteRefreshSettingsRequest(){}

    /**
     * Copies the object by writing it into a pooled Parcel, then rewinding to position 0 so
     * reading starts at the first byte written, then rebuilding it through CREATOR. The Parcel
     * goes back to the pool through recycle once the copy is built.
     */
    @Override
    public SiteRefreshSettingsRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SiteRefreshSettingsRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        SiteRefreshSettingsRequest other = (SiteRefreshSettingsRequest) o;
        if (autoRefresh != other.autoRefresh) return false;
        if (refreshTime == null) {
            if (other.refreshTime != null) return false;
        } else if (!refreshTime.equals(other.refreshTime)) return false;
        if (siteAccountId == null) {
            if (other.siteAccountId != null) return false;
        } else if (!siteAccountId.equals(other.siteAccountId)) return false;
        // All three fields of this class match here, so the result now depends on the parent's
        // equality check.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // 1231 and 1237 are the values Boolean.hashCode uses. With autoRefresh true this step
        // gives 31 + 1231 = 1262, and each later step multiplies by 31 before adding the next
        // field.
        int result = prime + (autoRefresh ? 1231 : 1237);
        result = prime * result + ((refreshTime == null) ? 0 : refreshTime.hashCode());
        result = prime * result + ((siteAccountId == null) ? 0 : siteAccountId.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "SiteRefreshSettingsRequest [autoRefresh= " + autoRefresh + ", refreshTime= " + refreshTime + ", siteAccountId= " + siteAccountId + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.autoRefresh ? (byte) 1 : (byte) 0);
        dest.writeString(this.refreshTime);
        dest.writeString(this.siteAccountId);
    }

    protected SiteRefreshSettingsRequest(Parcel in) {
        super(in);
        this.autoRefresh = in.readByte() != 0;
        this.refreshTime = in.readString();
        this.siteAccountId = in.readString();
    }

    public static final Parcelable.Creator<SiteRefreshSettingsRequest> CREATOR = new Parcelable.Creator<SiteRefreshSettingsRequest>() {
        @Override
        public SiteRefreshSettingsRequest createFromParcel(Parcel source) {
            return new SiteRefreshSettingsRequest(source);
        }

        @Override
        public SiteRefreshSettingsRequest[] newArray(int size) {
            return new SiteRefreshSettingsRequest[size];
        }
    };
}
