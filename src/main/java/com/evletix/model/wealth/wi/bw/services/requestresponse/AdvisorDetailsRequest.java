/*
 * Carries an advisor email address and an advisor id as a request body whose JSON keys are set by
 * Gson's SerializedName, and lets the same object cross Android component boundaries as a
 * Parcelable. equals and hashCode compare both strings, treating two nulls as a match, and the
 * Parcel constructor has to read the two strings in the order writeToParcel writes them.
 */
package com.evletix.model.wealth.wi.bw.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdvisorDetailsRequest implements Parcelable {

    @SerializedName(value = "advisorEmailAddress")
    protected String advisorEmailAddress;

    @SerializedName(value = "advisorId")
    protected String advisorId;

    /**
     * The empty constructor leaves both fields null; Gson can use it before filling fields from
     * JSON.
     */
    public AdvisorDetailsRequest() {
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
        AdvisorDetailsRequest other = (AdvisorDetailsRequest) obj;
        if (advisorEmailAddress == null) {
            if (other.advisorEmailAddress != null) {
                return false;
            }
        } else if (!advisorEmailAddress.equals(other.advisorEmailAddress)) {
            return false;
        }
        if (advisorId == null) {
            if (other.advisorId != null) {
                return false;
            }
        } else if (!advisorId.equals(other.advisorId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961, so two empty requests
        // hash alike as equals requires.
        result = prime * result
                + ((advisorEmailAddress == null) ? 0 : advisorEmailAddress.hashCode());
        result = prime * result + ((advisorId == null) ? 0 : advisorId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AdvisorDetailsRequest [advisorEmailAddress= " + advisorEmailAddress
                + ", advisorId= " + advisorId + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.advisorEmailAddress);
        dest.writeString(this.advisorId);
    }

    /**
     * Both fields are strings, so reading them in the wrong order would silently swap email and id
     * rather than fail.
     */
    protected AdvisorDetailsRequest(Parcel in) {
        this.advisorEmailAddress = in.readString();
        this.advisorId = in.readString();
    }

    public static final Parcelable.Creator<AdvisorDetailsRequest> CREATOR =
            new Parcelable.Creator<AdvisorDetailsRequest>() {
                @Override
                public AdvisorDetailsRequest createFromParcel(Parcel source) {
                    return new AdvisorDetailsRequest(source);
                }

                @Override
                public AdvisorDetailsRequest[] newArray(int size) {
                    return new AdvisorDetailsRequest[size];
                }
            };
}
