/*
 * Request carrying one address string under the "address" JSON key. It parcels its data after the
 * Request base data and can be copied through a Parcel round trip.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class LinkCryptoAccountRequest extends Request implements Parcelable {

    @SerializedName("address")
    protected String address;

    public LinkCryptoAccountRequest() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public LinkCryptoAccountRequest getObjectCopy() {
        // Builds an independent copy by writing to a pooled Parcel, seeking back to 0, reading via
        // CREATOR and recycling. Reassigning the copy's address leaves this instance unchanged.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LinkCryptoAccountRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinkCryptoAccountRequest other = (LinkCryptoAccountRequest) o;
        // The address and the base fields both decide equality. hashCode, next, mixes the same
        // values so that equal requests hash equally.
        return Objects.equals(address, other.address)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, and the Parcel constructor's super(in) consumes that part
        // before reading address.
        super.writeToParcel(dest, flags);
        dest.writeString(address);
    }

    protected LinkCryptoAccountRequest(Parcel in) {
        super(in);
        address = in.readString();
    }

    public static final Parcelable.Creator<LinkCryptoAccountRequest> CREATOR = new Parcelable.Creator<LinkCryptoAccountRequest>() {
        @Override
        public LinkCryptoAccountRequest createFromParcel(Parcel source) {
            return new LinkCryptoAccountRequest(source);
        }

        @Override
        public LinkCryptoAccountRequest[] newArray(int size) {
            return new LinkCryptoAccountRequest[size];
        }
    };
}
