/*
 * Holds the public trades that a fetch returns, filled by Gson from the "publicTrades" JSON key
 * and passable as a Parcelable. The only state is a list created on first use. writeToParcel
 * writes it as a typed list and the Parcel constructor reads it back through PublicTrade.CREATOR,
 * both through the getter, so neither handles a null list.
 */
package com.evletix.model.ost.market.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.market.PublicTrade;

import java.util.ArrayList;

public class FetchPublicTradesResponse implements Parcelable {

    @SerializedName("publicTrades")
    protected ArrayList<PublicTrade> publicTrades;

    public FetchPublicTradesResponse() {

    }

    /**
     * Returns the live list, creating an empty one the first time it is requested.
     */
    public ArrayList getPublicTrades() {
        if (this.publicTrades == null) {
            this.publicTrades = new ArrayList();
        }

        return this.publicTrades;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            FetchPublicTradesResponse other = (FetchPublicTradesResponse) obj;
            if (this.publicTrades == null) {
                if (other.publicTrades != null) {
                    return false;
                }
            } else if (!this.publicTrades.equals(other.publicTrades)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        byte result = 1;
        // Gives 31 for a null list and 32 for an empty one, since an empty list hashes to 1.
        return 31 * result + (this.publicTrades == null ? 0 : this.publicTrades.hashCode());
    }

    @Override
    public String toString() {
        return "FetchPublicTradesResponse [publicTrades= " + this.publicTrades + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.getPublicTrades());
    }

    protected FetchPublicTradesResponse(Parcel in) {
        // A response parceled before its list was touched comes back with an empty list, which
        // equals does not treat as matching null.
        in.readTypedList(this.getPublicTrades(), PublicTrade.CREATOR);
    }

    public static final Creator<FetchPublicTradesResponse> CREATOR = new Creator<FetchPublicTradesResponse>() {
        @Override
        public FetchPublicTradesResponse createFromParcel(Parcel parcel) {
            return new FetchPublicTradesResponse(parcel);
        }

        @Override
        public FetchPublicTradesResponse[] newArray(int size) {
            return new FetchPublicTradesResponse[size];
        }
    };

}
