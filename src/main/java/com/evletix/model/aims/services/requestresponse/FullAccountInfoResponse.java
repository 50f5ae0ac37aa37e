/*
 * Holds one FullAccountInfo object, which Gson binds to the "fullAccountInfo" key, as a response
 * that can be written to an Android Parcel and rebuilt from it. writeToParcel puts the superclass
 * data before the nested parcelable. The Parcel constructor, reached through CREATOR, reads them
 * back in that order. equals and hashCode combine the single field with the superclass results,
 * with two null fields treated as equal.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.FullAccountInfo;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class FullAccountInfoResponse  extends Response implements Parcelable {
    //<editor-fold desc="Serialization">
    @SerializedName("fullAccountInfo")
    protected FullAccountInfo fullAccountInfo;
    //</editor-fold>

    //<editor-fold desc="Parcelable and copy functionality">
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // The cast is safe because getClass equality was already checked.
        FullAccountInfoResponse other = (FullAccountInfoResponse) obj;
        if (fullAccountInfo == null) {
            if (other.fullAccountInfo != null)
                return false;
        } else if (!fullAccountInfo.equals(other.fullAccountInfo))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Gives 31 for a null field and 31 plus the field's hash otherwise, with the superclass
        // hash added on top.
        result = (prime * result) + ((fullAccountInfo == null) ? 0 : fullAccountInfo.hashCode());
        return result + super.hashCode();
    }
    @Override
    public String toString() {
        return "FullAccountInfoResponse [fullAccountInfo= " + fullAccountInfo + "]";
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The nested object follows the superclass data, the same order the Parcel constructor
        // reads in.
        parcel.writeParcelable(this.fullAccountInfo, flags);
    }

    public static final Parcelable.Creator<FullAccountInfoResponse> CREATOR = new Parcelable.Creator<FullAccountInfoResponse>() {
        public FullAccountInfoResponse createFromParcel(Parcel source) {
            return new FullAccountInfoResponse(source);
        }

        public FullAccountInfoResponse[] newArray(int size) {
            return new FullAccountInfoResponse[size];
        }
    };

    protected FullAccountInfoResponse(Parcel in) {
        super(in);
        // The FullAccountInfo class loader lets the parcel resolve the nested type; a null written
        // earlier reads back as null.
        this.fullAccountInfo = in.readParcelable(FullAccountInfo.class.getClassLoader());
    }
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public FullAccountInfoResponse() {
        super();
    }
	//</editor-fold>

}
