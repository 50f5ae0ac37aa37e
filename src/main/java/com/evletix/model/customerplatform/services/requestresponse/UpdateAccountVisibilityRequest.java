/*
 * Asks to show or hide one account, identified by a content identifier, in a Request envelope.
 * Gson maps the two fields to the annotated JSON keys. Parcel support writes the base state, the
 * identifier and then the flag as one byte, and the constructor reads them back in that order.
 * getObjectCopy duplicates the request through that same Parcel round trip.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class UpdateAccountVisibilityRequest extends Request implements Parcelable {

    @SerializedName(value = "contentUniqueIdentifier")
    protected String contentUniqueIdentifier;

    @SerializedName(value = "showAccount")
    protected boolean showAccount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UpdateAccountVisibilityRequest getObjectCopy() {
        // The copy is made by writing into a pooled Parcel, rewinding to 0 so reading starts at
        // the first byte, creating the object through CREATOR, and only then recycling the Parcel.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UpdateAccountVisibilityRequest objectCopy = UpdateAccountVisibilityRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return objectCopy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        UpdateAccountVisibilityRequest other = (UpdateAccountVisibilityRequest) o;
        if (contentUniqueIdentifier == null) {
            if (other.contentUniqueIdentifier != null) return false;
        } else if (!contentUniqueIdentifier.equals(other.contentUniqueIdentifier)) return false;
        // Booleans compare directly; the identifier must match with null equal only to null, and
        // the base class decides the rest.
        if (showAccount != other.showAccount) return false;
        return super.equals(o);
    }

    public UpdateAccountVisibilityRequest() {
        super();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((contentUniqueIdentifier == null) ? 0 : contentUniqueIdentifier.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses; with a null identifier and
        // showAccount true, this gives 31*1+0 = 31, then 31*31+1231 = 2192 before the base hash is
        // added.
        result = prime * result + (showAccount ? 1231 : 1237);
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateAccountVisibilityRequest [contentUniqueIdentifier= " + contentUniqueIdentifier + ", showAccount= " + showAccount + "]";
    }

    //#################################################################################
    /**
     * Methods below implement a Parcelable object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentUniqueIdentifier);
        // A Parcel has no plain boolean write here, so the flag is stored as one byte, 1 or 0.
        dest.writeByte((byte) (showAccount ? 1 : 0));
    }

    public static final Parcelable.Creator<UpdateAccountVisibilityRequest> CREATOR = new Parcelable.Creator<UpdateAccountVisibilityRequest>() {
        @Override
        public UpdateAccountVisibilityRequest createFromParcel(Parcel in) {
            return new UpdateAccountVisibilityRequest(in);
        }

        @Override
        public UpdateAccountVisibilityRequest[] newArray(int size) {
            return new UpdateAccountVisibilityRequest[size];
        }
    };

    protected UpdateAccountVisibilityRequest(Parcel in) {
        super(in);
        contentUniqueIdentifier = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true comes back as true.
        showAccount = in.readByte() != 0;
    }
}
