/*
 * Wraps a single string returned for an email call, mapped by Gson from the key "emailResponse"
 * and passed between Android components as a Parcelable. Equality, hash and text form all depend
 * only on that string, which may be null.
 */
package com.evletix.model.wealth.growmymoney.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GmmEmailResponse implements Parcelable {

    @SerializedName("emailResponse")
    protected String emailResponse;

    public GmmEmailResponse() {
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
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
        GmmEmailResponse other = (GmmEmailResponse) obj;
        // Two responses with null strings are equal, and a null never equals a non-null.
        if (emailResponse == null) {
            if (other.emailResponse != null) {
                return false;
            }
        } else if (!emailResponse.equals(other.emailResponse)) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With a null string the result is 31*1+0 = 31; otherwise it is 31 plus the string's hash,
        // wrapping on overflow.
        result = prime * result + ((emailResponse == null) ? 0 : emailResponse.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GmmEmailResponse [emailResponse= ");
        builder.append(emailResponse);
        builder.append("]");
        return builder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single string is the whole parcel, and a null is written and read back as null.
        dest.writeString(emailResponse);
    }

    public static final Creator<GmmEmailResponse> CREATOR = new Creator<GmmEmailResponse>() {
        @Override
        public GmmEmailResponse createFromParcel(Parcel in) {
            return new GmmEmailResponse(in);
        }

        @Override
        public GmmEmailResponse[] newArray(int size) {
            return new GmmEmailResponse[size];
        }
    };

    /**
     * Reads the one string from the position where writeToParcel put it.
     */
    protected GmmEmailResponse(Parcel in) {
        emailResponse = in.readString();
    }

}
