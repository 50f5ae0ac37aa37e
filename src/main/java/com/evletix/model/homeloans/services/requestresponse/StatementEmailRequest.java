/*
 * Adds an email address to the fields of StatementRequest. The address is serialized to JSON under
 * its Gson name and parcelled after the inherited fields, which StatementRequest writes and reads
 * first.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StatementEmailRequest extends StatementRequest implements Parcelable {

    @SerializedName("emailAddress")
    protected String emailAddress;

    public StatementEmailRequest() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public StatementEmailRequest getObjectCopy() {
        // Copies the object by parcelling it: write this object, rewind to position 0 so reading
        // starts at the first byte, rebuild through this class's CREATOR, then recycle the pooled
        // Parcel. This override keeps the copy a StatementEmailRequest; the inherited version
        // would rebuild through StatementRequest.CREATOR and leave the address out.
        final Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        final StatementEmailRequest request = StatementEmailRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return request;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final StatementEmailRequest other = (StatementEmailRequest) obj;
        if (null == this.emailAddress) {
            if (null != other.emailAddress) {
                return false;
            }
        } else if (!this.emailAddress.equals(other.emailAddress)) {
            return false;
        }

        // StatementRequest.equals then checks the inherited fields and the Request state.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((null == this.emailAddress) ? 0 : this.emailAddress.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        // Only the address is printed; the inherited fields do not appear.
        return "StatementEmailRequest [emailAddress= " + this.emailAddress + "]";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.emailAddress);
    }

    protected StatementEmailRequest(final Parcel in) {
        super(in);
        this.emailAddress = in.readString();
    }

    public static final Parcelable.Creator<StatementEmailRequest> CREATOR = new Parcelable.Creator<StatementEmailRequest>() {
        public StatementEmailRequest createFromParcel(final Parcel source) {
            return new StatementEmailRequest(source);
        }

        public StatementEmailRequest[] newArray(final int size) {
            return new StatementEmailRequest[size];
        }
    };
}
