/*
 * Wraps a single card number as a request that Gson can serialize and Android can pass in a
 * parcel; getObjectCopy duplicates it with a write-then-read round trip.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class CardConsoleRequest extends Request implements Parcelable {
    @SerializedName("cardNumber")
    protected String cardNumber;



    public CardConsoleRequest() {
    }

    /**
     * Creates a deep copy by writing this request to a parcel and reading it back.
     */
    @Override
    public CardConsoleRequest getObjectCopy() {

        CardConsoleRequest outputMessage;
        Parcel parcel;


        // Resetting the position to 0 between writing and reading lets createFromParcel see the
        // data just written, and the pooled parcel is recycled once the copy exists.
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
        // After the identity, null and exact-class checks, cardNumber is compared null-safely and
        // only a match lets the superclass decide. Because getClass must match exactly, subclasses
        // never compare equal.
        boolean formalParams;


        formalParams = false;
        if (this == obj) {
            formalParams = true;
        } else if (obj == null) {
            formalParams = false;
        } else if (getClass() != obj.getClass()) {
            formalParams = false;
        } else {
            final CardConsoleRequest other;


            other = (CardConsoleRequest) obj;
            if (cardNumber == null ? other.cardNumber != null
                    : !cardNumber.equals(other.cardNumber)) {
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
        // Worked example: a null cardNumber gives 31*1+0 = 31, and cardNumber "A" gives 31+65 =
        // 96. The superclass hash is then added, not multiplied in.
        final int prime = 31;
        int result = 1;
        result = (prime * result)
                + ((cardNumber == null) ? 0 : cardNumber.hashCode());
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
        output.append("CardConsoleRequest [cardNumber= ");
        output.append(cardNumber);
        output.append("]");
        return output.toString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The superclass writes first and the constructor reads it first; the string follows, and
        // a null string round-trips as null.
        super.writeToParcel(parcel, i);
        parcel.writeString(cardNumber);
    }

    protected CardConsoleRequest(Parcel parcel) {
        super(parcel);
        cardNumber = parcel.readString();
    }

    /**
     * Android requires this CREATOR to rebuild the type from a parcel.
     */
    public static final Creator<CardConsoleRequest> CREATOR
            = new Creator<CardConsoleRequest>() {
        @Override
        public CardConsoleRequest createFromParcel(Parcel parcel) {
            return new CardConsoleRequest(parcel);
        }

        @Override
        public CardConsoleRequest[] newArray(int size) {
            return new CardConsoleRequest[size];
        }
    };
}
