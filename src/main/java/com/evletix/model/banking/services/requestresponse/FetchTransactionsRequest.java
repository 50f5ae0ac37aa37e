/*
 * Request message carrying one Card, mapped by Gson under "card" and parcelable between Android
 * components. writeToParcel puts base Request data first and the card after it. The protected
 * Parcel constructor reads in the same order, and CREATOR exposes that constructor to the
 * Parcelable machinery. getObjectCopy, equals and hashCode all build on the card plus the base
 * data.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.Card;

public class FetchTransactionsRequest extends Request implements Parcelable {
    @SerializedName("card")
    protected Card card;

    public FetchTransactionsRequest() { }

    @Override
    public FetchTransactionsRequest getObjectCopy() {
        // The copy is only as complete as what writeToParcel writes: a field added without a
        // matching parcel write would come back unset.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FetchTransactionsRequest retval = FetchTransactionsRequest.CREATOR.createFromParcel(parcel);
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
        FetchTransactionsRequest other = (FetchTransactionsRequest) object;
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

        r = (p * r) + ((card == null) ? 0 : card.hashCode());

        // The base hash is added to r, so two requests with equal cards can still hash differently
        // when their base data differs.
        return r + super.hashCode();
    }

    @Override
    public String toString() {
        return String.format("FetchTransactionsRequest [card= %s]", card);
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

    protected FetchTransactionsRequest(Parcel in) {
        super(in);
        card = in.readParcelable(Card.class.getClassLoader());
    }

    public static final Creator<FetchTransactionsRequest> CREATOR = new Creator<FetchTransactionsRequest>() {
        public FetchTransactionsRequest createFromParcel(Parcel in) {
            return new FetchTransactionsRequest(in);
        }

        // newArray lets the Parcelable machinery create typed arrays; their entries start out
        // null.
        public FetchTransactionsRequest[] newArray(int size) {
            return new FetchTransactionsRequest[size];
        }
    };
}
