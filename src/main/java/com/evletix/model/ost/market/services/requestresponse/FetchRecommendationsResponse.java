/*
 * Holds the recommendations that a fetch returns, filled by Gson from the "recommendations" JSON
 * key and passable as a Parcelable. Its one piece of state is a list created on first access. The
 * parcel writer and the Parcel constructor both reach that list through the getter: one writes it
 * as a typed list, the other rebuilds each element with RecommendationDC.CREATOR.
 */
package com.evletix.model.ost.market.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.market.RecommendationDC;

import java.util.ArrayList;

public class FetchRecommendationsResponse implements Parcelable {

    @SerializedName("recommendations")
    protected ArrayList<RecommendationDC> recommendations;

    public FetchRecommendationsResponse() {

    }

    /**
     * If Gson left the field null because the key was absent, this still returns an empty list,
     * and it returns the same list object on every call.
     */
    public ArrayList getRecommendations() {
        if (this.recommendations == null) {
            this.recommendations = new ArrayList();
        }

        return this.recommendations;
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
            FetchRecommendationsResponse other = (FetchRecommendationsResponse) obj;
            if (this.recommendations == null) {
                if (other.recommendations != null) {
                    return false;
                }
            } else if (!this.recommendations.equals(other.recommendations)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        byte result = 1;
        // A null list gives 31; an empty list, whose hash is 1, gives 32.
        return 31 * result + (this.recommendations == null ? 0 : this.recommendations.hashCode());
    }

    @Override
    public String toString() {
        return "FetchRecommendationsResponse [recommendations= " + this.recommendations + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.getRecommendations());
    }

    protected FetchRecommendationsResponse(Parcel in) {
        // The list is empty when this reads into it, so it ends up holding exactly the parceled
        // elements.
        in.readTypedList(this.getRecommendations(), RecommendationDC.CREATOR);
    }


    public static final Creator<FetchRecommendationsResponse> CREATOR = new Creator<FetchRecommendationsResponse>() {
        @Override
        public FetchRecommendationsResponse createFromParcel(Parcel parcel) {
            return new FetchRecommendationsResponse(parcel);
        }

        @Override
        public FetchRecommendationsResponse[] newArray(int size) {
            return new FetchRecommendationsResponse[size];
        }
    };
}
