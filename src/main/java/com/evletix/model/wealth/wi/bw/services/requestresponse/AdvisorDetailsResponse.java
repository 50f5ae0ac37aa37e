/*
 * Wraps one Advisor as a Gson-mapped response and as a Parcelable. Equality and hashing delegate
 * to Advisor's own equals and hashCode, with null treated as equal only to null, and the advisor
 * is parcelled as a nested Parcelable.
 */
package com.evletix.model.wealth.wi.bw.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.bw.Advisor;

public class AdvisorDetailsResponse implements Parcelable {

    @SerializedName(value = "advisor")
    protected Advisor advisor;

    public AdvisorDetailsResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AdvisorDetailsResponse other = (AdvisorDetailsResponse) obj;
        if (advisor == null) {
            if (other.advisor != null) {
                return false;
            }
        } else if (!advisor.equals(other.advisor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null advisor gives 31 * 1 + 0 = 31.
        result = prime * result + ((advisor == null) ? 0 : advisor.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AdvisorDetailsResponse [advisor= " + advisor + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class with its data and also accepts null, which
        // readParcelable returns as null.
        dest.writeParcelable(this.advisor, flags);
    }

    protected AdvisorDetailsResponse(Parcel in) {
        // The Advisor class loader lets readParcelable find the class named in the parcel and its
        // CREATOR.
        this.advisor = in.readParcelable(Advisor.class.getClassLoader());
    }

    /**
     * Android's Parcel reads this static CREATOR field to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<AdvisorDetailsResponse> CREATOR =
            new Parcelable.Creator<AdvisorDetailsResponse>() {
                @Override
                public AdvisorDetailsResponse createFromParcel(Parcel source) {
                    return new AdvisorDetailsResponse(source);
                }

                @Override
                public AdvisorDetailsResponse[] newArray(int size) {
                    return new AdvisorDetailsResponse[size];
                }
            };
}
