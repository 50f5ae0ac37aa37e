/*
 * Request that carries a single Card, named "card" for Gson and parcelable for passing between
 * Android components. The parcel holds base Request data and then the card, and the Parcel
 * constructor reads them back in that order. getObjectCopy builds a separate instance through that
 * round trip. equals and hashCode use the card and then defer to the base class.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.Card;

public class FetchRecipientGroupsRequest extends Request implements Parcelable {
    @SerializedName("card")
    protected Card card;

    public FetchRecipientGroupsRequest() { }

    @Override
    public FetchRecipientGroupsRequest getObjectCopy() {
        // Writing leaves the position at the end of the data, so rewinding to 0 is needed or
        // createFromParcel would find nothing to read.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FetchRecipientGroupsRequest retval = FetchRecipientGroupsRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return retval;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object == null) {
            return false;
        }
        if(getClass() != object.getClass()) {
            return false;
        }
        FetchRecipientGroupsRequest other = (FetchRecipientGroupsRequest) object;
        if(card == null) {
            if(other.card != null) {
                return false;
            }
        } else {
            if(!card.equals(other.card)) {
                return false;
            }
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        final int p = 31;
        int r = 1;

        // A null card hashes as 0, giving r = 31 before the base hash is added.
        r = (p * r) + ((card == null) ? 0 : card.hashCode());

        return r + super.hashCode();
    }

    @Override
    public String toString() {
        return String.format("FetchRecipientGroupsRequest [card= %s]", card);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(card, flags);
    }

    protected FetchRecipientGroupsRequest(Parcel in) {
        super(in);
        // Card's class loader lets readParcelable resolve the card class. This read follows the
        // base read so that it matches writeToParcel.
        card = in.readParcelable(Card.class.getClassLoader());
    }

    public static final Creator<FetchRecipientGroupsRequest> CREATOR = new Creator<FetchRecipientGroupsRequest>() {
        public FetchRecipientGroupsRequest createFromParcel(Parcel in) {
            return new FetchRecipientGroupsRequest(in);
        }

        public FetchRecipientGroupsRequest[] newArray(int size) {
            return new FetchRecipientGroupsRequest[size];
        }
    };
}
