/*
 * Request that updates the user's currency code, sent under the JSON key currencyCode. Its parcel
 * form is the base Request state followed by that one String. equals, hashCode and getObjectCopy
 * take both the code and the base state into account.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class UpdateUserRequest extends Request implements Parcelable {

    @SerializedName("currencyCode")
    protected String currencyCode;

    public UpdateUserRequest() {
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Copies through a pooled Parcel: write, rewind to position 0, rebuild with CREATOR, then
     * recycle the parcel.
     */
    @Override
    public UpdateUserRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UpdateUserRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Requires the same class, a null-safe equal currency code and equal base state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdateUserRequest other = (UpdateUserRequest) o;
        return Objects.equals(currencyCode, other.currencyCode)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), currencyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The currency code is written after the base state, and the Parcel constructor reads it back
     * in that position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(currencyCode);
    }

    /**
     * super(in) reads the base state first; readString then returns the code, or null if null was
     * written.
     */
    protected UpdateUserRequest(Parcel in) {
        super(in);
        currencyCode = in.readString();
    }

    public static final Parcelable.Creator<UpdateUserRequest> CREATOR = new Parcelable.Creator<UpdateUserRequest>() {
        @Override
        public UpdateUserRequest createFromParcel(Parcel source) {
            return new UpdateUserRequest(source);
        }

        @Override
        public UpdateUserRequest[] newArray(int size) {
            return new UpdateUserRequest[size];
        }
    };
}
