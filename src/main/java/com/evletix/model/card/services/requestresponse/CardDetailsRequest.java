/*
 * Packs a bpid value and a card number into a request that Gson serializes under those two keys
 * and Android can pass through a parcel. getObjectCopy clones the request by writing it to a fresh
 * parcel and reading it back through CREATOR.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class CardDetailsRequest extends Request implements Parcelable {
    @SerializedName("bpid")
    protected String bpid;
    @SerializedName("cardNumber")
    protected String cardNumber;


    /**
     * Leaves bpid and cardNumber null until they are set.
     */
    public CardDetailsRequest() {
    }

    /**
     * Creates a deep copy by writing this request to a parcel and reading it back.
     */
    @Override
    public CardDetailsRequest getObjectCopy() {

        CardDetailsRequest outputMessage;
        Parcel parcel;


        // The data position goes back to 0 after writing so reading starts with the superclass
        // data, the first thing written. The pooled parcel is then recycled and must not be
        // reused.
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
        // Compares bpid and then cardNumber null-safely, then the superclass. A difference in
        // either field returns false without consulting the superclass.
        boolean formalParams;


        formalParams = false;
        if (this == obj) {
            formalParams = true;
        } else if (obj == null) {
            formalParams = false;
        } else if (getClass() != obj.getClass()) {
            formalParams = false;
        } else {
            final CardDetailsRequest other;


            other = (CardDetailsRequest) obj;
            if (bpid == null ? other.bpid != null
                    : !bpid.equals(other.bpid)) {
                formalParams = false;
            } else if (cardNumber == null ? other.cardNumber != null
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
        // Example: with bpid and cardNumber both null, the result is 31*(31*1+0)+0 = 961 before
        // the superclass hash is added.
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((bpid == null) ? 0 : bpid.hashCode());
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
        output.append("CardDetailsRequest [bpid= ");
        output.append(bpid);
        output.append(", cardNumber= ");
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
        // bpid must be written before cardNumber because the constructor reads two strings in that
        // order; changing only one side would swap the values.
        super.writeToParcel(parcel, i);
        parcel.writeString(bpid);
        parcel.writeString(cardNumber);
    }

    protected CardDetailsRequest(Parcel parcel) {
        super(parcel);
        bpid = parcel.readString();
        cardNumber = parcel.readString();
    }

    /**
     * Android's entry point for rebuilding this request from a parcel, also used by getObjectCopy.
     */
    public static final Creator<CardDetailsRequest> CREATOR
            = new Creator<CardDetailsRequest>() {
        @Override
        public CardDetailsRequest createFromParcel(Parcel parcel) {
            return new CardDetailsRequest(parcel);
        }

        @Override
        public CardDetailsRequest[] newArray(int size) {
            return new CardDetailsRequest[size];
        }
    };
}
