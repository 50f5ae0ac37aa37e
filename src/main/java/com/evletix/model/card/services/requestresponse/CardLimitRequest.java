/*
 * Sends one Card object as a request. Gson maps it under the key card, and the class moves through
 * Android parcels, which getObjectCopy uses to duplicate it.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.Card;

public class CardLimitRequest extends Request implements Parcelable {
    @SerializedName("card")
    protected Card card;



    public CardLimitRequest() {
    }

    /**
     * Creates a deep copy by writing this request to a parcel and reading it back.
     */
    @Override
    public CardLimitRequest getObjectCopy() {

        CardLimitRequest outputMessage;
        Parcel parcel;


        // The steps are write, rewind to position 0, then read; without the rewind,
        // createFromParcel would read from the end of the data. The parcel is recycled back to the
        // pool afterwards.
        parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        outputMessage = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return outputMessage;
    }


    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @SuppressWarnings("PMD")
    @Override
    public boolean equals(final Object obj)
    {
        // Identity, null and exact-class checks come first, then a null-safe card comparison. Only
        // a matching card lets the superclass decide.
        boolean formalParams;


        formalParams = false;
        if (this == obj) {
            formalParams = true;
        } else if (obj == null) {
            formalParams = false;
        } else if (getClass() != obj.getClass()) {
            formalParams = false;
        } else {
            final CardLimitRequest other;


            other = (CardLimitRequest) obj;
            if (card == null ? other.card != null
                    : !card.equals(other.card)) {
                formalParams = false;
            } else {
                formalParams = super.equals(obj);
            }
        }
        return formalParams;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // With card null this gives 31*1+0 = 31, to which the superclass hash is added.
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((card == null) ? 0 : card.hashCode());
        result = result + super.hashCode();
        return result;
    }

	/*
     * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
    @Override
    public String toString() {
        StringBuilder output;


        output = new StringBuilder();
        output.append("CardLimitRequest [card= ");
        output.append(card);
        output.append("]");
        return output.toString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the Card's class name or a null marker after the superclass
        // data, and the constructor reads it back in the same position with Card's class loader.
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(card, i);
    }

    protected CardLimitRequest(Parcel parcel) {
        super(parcel);
        card = parcel.readParcelable(Card.class.getClassLoader());
    }

    /**
     * CREATOR is the factory Android requires for Parcelable types and the one getObjectCopy
     * calls.
     */
    public static final Creator<CardLimitRequest> CREATOR
            = new Creator<CardLimitRequest>() {
        @Override
        public CardLimitRequest createFromParcel(Parcel parcel) {
            return new CardLimitRequest(parcel);
        }

        @Override
        public CardLimitRequest[] newArray(int size) {
            return new CardLimitRequest[size];
        }
    };

}
