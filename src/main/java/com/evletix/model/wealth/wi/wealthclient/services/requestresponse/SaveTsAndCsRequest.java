/*
 * A request recording whether the user accepted the terms, sent by Gson as "accepted" and parceled
 * after Request's fields. The flag is a boxed Boolean, so it has three states: true, false and not
 * set. All three survive both JSON and the parcel round trip that getObjectCopy uses.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class SaveTsAndCsRequest extends Request implements Parcelable {

    @SerializedName("accepted")
    protected Boolean accepted;

    public SaveTsAndCsRequest() {
    }

    public Boolean getAccepted() {
        return accepted;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    @Override
    public SaveTsAndCsRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SaveTsAndCsRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SaveTsAndCsRequest other = (SaveTsAndCsRequest) o;
        return Objects.equals(accepted, other.accepted)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), accepted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue tags the value's type, so null, TRUE and FALSE are each restored exactly as
        // written; a single 0 or 1 byte could not carry the unset case.
        dest.writeValue(accepted);
    }

    protected SaveTsAndCsRequest(Parcel in) {
        super(in);
        // Boolean is a bootstrap class, so the loader passed here is null and readValue works from
        // the type tag alone; the cast holds because this slot only ever holds a Boolean or null.
        accepted = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SaveTsAndCsRequest> CREATOR = new Parcelable.Creator<SaveTsAndCsRequest>() {
        @Override
        public SaveTsAndCsRequest createFromParcel(Parcel source) {
            return new SaveTsAndCsRequest(source);
        }

        @Override
        public SaveTsAndCsRequest[] newArray(int size) {
            return new SaveTsAndCsRequest[size];
        }
    };
}
