/*
 * Wraps the search result that a market search returns, filled by Gson from the "instruments" JSON
 * key and passable as a Parcelable. The result object is the only state. writeToParcel stores it
 * with writeParcelable and the Parcel constructor reads it back with MarketSearchResult's class
 * loader, so a null result survives the round trip as null.
 */
package com.evletix.model.ost.market.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.market.MarketSearchResult;

public class FetchSearchResponse implements Parcelable {

    @SerializedName("instruments")
    protected MarketSearchResult instruments;

    public FetchSearchResponse() {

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
            FetchSearchResponse other = (FetchSearchResponse) obj;
            if (this.instruments == null) {
                if (other.instruments != null) {
                    return false;
                }
            } else if (!this.instruments.equals(other.instruments)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        byte result = 1;
        // Gives 31 when the result is null, otherwise 31 plus the result's own hash.
        return 31 * result + (this.instruments == null ? 0 : this.instruments.hashCode());
    }

    @Override
    public String toString() {
        return "FetchSearchResponse [instruments= " + this.instruments + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.instruments, flags);
    }

    protected FetchSearchResponse(Parcel in) {
        // Mirrors writeToParcel; the class loader resolves the class name written with the result.
        this.instruments = (MarketSearchResult) in.readParcelable(MarketSearchResult.class.getClassLoader());
    }

    public static final Creator<FetchSearchResponse> CREATOR = new Creator<FetchSearchResponse>() {
        @Override
        public FetchSearchResponse createFromParcel(Parcel parcel) {
            return new FetchSearchResponse(parcel);
        }

        @Override
        public FetchSearchResponse[] newArray(int size) {
            return new FetchSearchResponse[size];
        }
    };
}
