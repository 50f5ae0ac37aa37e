/*
 * Request that identifies a product to delete by its user control id, on top of the base Request
 * fields. The field can only be set through the setter, since the sole public constructor takes no
 * arguments. Parcelling writes the base fields and then the id, and getObjectCopy rebuilds an
 * independent request from that parcel.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class DeleteDirectProductRequest extends Request implements Parcelable {

    @SerializedName("userControlId")
    protected String userControlId;

    public DeleteDirectProductRequest() {
    }

    public String getUserControlId() {
        return userControlId;
    }

    public void setUserControlId(String userControlId) {
        this.userControlId = userControlId;
    }

    @Override
    public DeleteDirectProductRequest getObjectCopy() {
        // Writes into a pooled Parcel, rewinds to 0 so the read starts at the first written byte,
        // reads a new instance through CREATOR and then recycles the parcel.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DeleteDirectProductRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeleteDirectProductRequest other = (DeleteDirectProductRequest) o;
        // super.equals adds the base Request fields, so the same id alone does not make two
        // requests equal.
        return Objects.equals(userControlId, other.userControlId)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Includes super.hashCode so the hash covers the same fields that equals compares.
        return Objects.hash(super.hashCode(), userControlId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, because the Parcel constructor calls super(in) before reading
        // userControlId.
        super.writeToParcel(dest, flags);
        dest.writeString(userControlId);
    }

    protected DeleteDirectProductRequest(Parcel in) {
        super(in);
        userControlId = in.readString();
    }

    public static final Parcelable.Creator<DeleteDirectProductRequest> CREATOR = new Parcelable.Creator<DeleteDirectProductRequest>() {
        @Override
        public DeleteDirectProductRequest createFromParcel(Parcel source) {
            return new DeleteDirectProductRequest(source);
        }

        @Override
        public DeleteDirectProductRequest[] newArray(int size) {
            return new DeleteDirectProductRequest[size];
        }
    };
}
