/*
 * Asks to show or hide the balance of one item, identified by a content identifier, in a Request
 * envelope. Gson maps the two fields to the annotated JSON keys. Parcel support writes the base
 * state, the identifier and then the flag as one byte, and the constructor reads them back in that
 * order. getObjectCopy duplicates the request through that same Parcel round trip.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class UpdateBalanceVisibilityRequest extends Request implements Parcelable {

    @SerializedName(value = "contentUniqueIdentifier")
    protected String contentUniqueIdentifier;

    @SerializedName(value = "showBalance")
    protected boolean showBalance;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UpdateBalanceVisibilityRequest getObjectCopy() {
        // The copy is made by writing into a pooled Parcel, rewinding to 0 so reading starts at
        // the first byte, creating the object through CREATOR, and only then recycling the Parcel.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UpdateBalanceVisibilityRequest objectCopy = UpdateBalanceVisibilityRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return objectCopy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        UpdateBalanceVisibilityRequest other = (UpdateBalanceVisibilityRequest) o;
        if (contentUniqueIdentifier == null) {
            if (other.contentUniqueIdentifier != null) return false;
        } else if (!contentUniqueIdentifier.equals(other.contentUniqueIdentifier)) return false;
        // Booleans compare directly; the identifier must match with null equal only to null, and
        // the base class decides the rest.
        if (showBalance != other.showBalance) return false;
        return super.equals(o);
    }

    public UpdateBalanceVisibilityRequest() {
        super();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((contentUniqueIdentifier == null) ? 0 : contentUniqueIdentifier.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses; with a null identifier and
        // showBalance false, this gives 31*1+0 = 31, then 31*31+1237 = 2198 before the base hash
        // is added.
        result = prime * result + (showBalance ? 1231 : 1237);
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateBalanceVisibilityRequest [contentUniqueIdentifier= " + contentUniqueIdentifier + ", showBalance= " + showBalance + "]";
    }

    //#################################################################################
    /**
     * Methods below implement a Parcelable object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentUniqueIdentifier);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (showBalance ? 1 : 0));
    }

    public static final Parcelable.Creator<UpdateBalanceVisibilityRequest> CREATOR = new Parcelable.Creator<UpdateBalanceVisibilityRequest>() {
        @Override
        public UpdateBalanceVisibilityRequest createFromParcel(Parcel in) {
            return new UpdateBalanceVisibilityRequest(in);
        }

        @Override
        public UpdateBalanceVisibilityRequest[] newArray(int size) {
            return new UpdateBalanceVisibilityRequest[size];
        }
    };

    protected UpdateBalanceVisibilityRequest(Parcel in) {
        super(in);
        contentUniqueIdentifier = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        showBalance = in.readByte() != 0;
    }

}
