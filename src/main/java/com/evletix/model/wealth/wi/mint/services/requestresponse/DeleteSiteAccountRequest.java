/*
 * Request to delete one site account, identified by a long id sent under the JSON key
 * siteAccountId. It parcels the base Request state and then the id as a primitive long. equals and
 * hashCode combine the id with the base class's own equality and hash, and getObjectCopy returns a
 * copy built through the parcel round trip.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class DeleteSiteAccountRequest extends Request implements Parcelable {

    /**
     * Primitive long, so the no-arg constructor leaves it at 0 and it can never be null.
     */
    @SerializedName("siteAccountId")
    protected long siteAccountId;

    public DeleteSiteAccountRequest() {
    }

    public DeleteSiteAccountRequest(long siteAccountId) {
        this.siteAccountId = siteAccountId;
    }

    public long getSiteAccountId() {
        return siteAccountId;
    }

    public void setSiteAccountId(long siteAccountId) {
        this.siteAccountId = siteAccountId;
    }

    /**
     * Writes into a pooled Parcel, rewinds to 0 and rebuilds through CREATOR before recycling; for
     * example an id of 42 comes back as 42 in a new instance.
     */
    @Override
    public DeleteSiteAccountRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DeleteSiteAccountRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Both the id and the base Request state must match; a subclass instance never equals this
     * class because getClass() is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeleteSiteAccountRequest other = (DeleteSiteAccountRequest) o;
        return siteAccountId == other.siteAccountId
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), siteAccountId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeLong stores the full 64-bit value, so any long id, including negatives, survives; the
     * read in the constructor must stay right after super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(siteAccountId);
    }

    protected DeleteSiteAccountRequest(Parcel in) {
        super(in);
        siteAccountId = in.readLong();
    }

    public static final Parcelable.Creator<DeleteSiteAccountRequest> CREATOR = new Parcelable.Creator<DeleteSiteAccountRequest>() {
        @Override
        public DeleteSiteAccountRequest createFromParcel(Parcel source) {
            return new DeleteSiteAccountRequest(source);
        }

        @Override
        public DeleteSiteAccountRequest[] newArray(int size) {
            return new DeleteSiteAccountRequest[size];
        }
    };
}
