package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.Fee;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

/**
 * Response holding the list of fees. The list is created on demand, so it is never null after
 * parceling.
 */
public class FeeResponse extends Response implements Parcelable {

    @SerializedName(value = "fees")
    protected ArrayList<Fee> fees;

    // The creator field is used when un-parceling our data to obtain
    // instances of this class. It must be assigned to the static Creator<>
    // object with a public modifier.
    @SuppressWarnings({"UnusedDeclaration"}) // Used by the Android runtime framework.
    public static final Parcelable.Creator<FeeResponse> CREATOR = new Parcelable.Creator<FeeResponse>() {
        public FeeResponse createFromParcel(Parcel in) {
            return new FeeResponse(in);
        }

        public FeeResponse[] newArray(int size) {
            return new FeeResponse[size];
        }
    };

    // This constructor is invoked by the framework when un-parceling our data
    // to obtain instances of this class.
    protected FeeResponse(Parcel p) {
        super(p);

        // The fees are read into the list that getFees creates, so an unparceled instance always
        // has a list.
        p.readTypedList(getFees(), Fee.CREATOR);

    }

    public FeeResponse() {

    }

    /**
     * Calling this, including from writeToParcel, turns a null list into an empty one. That
     * changes equals and hashCode: the field part becomes 32 instead of 31.
     */
    public ArrayList getFees() {
        if (this.fees == null) {
            this.fees = new ArrayList<Fee>();
        }
        return this.fees;
    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        super.writeToParcel(dst, flags);


        // A null field goes out as an empty list, since getFees creates it first.
        dst.writeTypedList(getFees());

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FeeResponse other = (FeeResponse) obj;
        // A null list and an empty list compare unequal.
        if (fees == null) {
            if (other.fees != null)
                return false;
        } else if (!fees.equals(other.fees))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((fees == null) ? 0 : fees.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "FeeResponse [fees= " + fees + "]";
    }

    // Parcelable interface.

    @Override
    public int describeContents() {
        return 0;
    }

}
