/*
 * Carries one card number, serialized under the JSON key cardNumber and passed between components
 * as a Parcelable that extends Request. Parcel writing and reading first hand off to Request and
 * then handle cardNumber. getObjectCopy builds a separate instance through that same round trip.
 * equals and hashCode add cardNumber to what Request contributes.
 */
package com.evletix.model.card.activatecard.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Activates a card with PAN number
 */
public class ActivateCardRequest extends Request implements Parcelable {

    @SerializedName("cardNumber")
    protected String cardNumber;

    public ActivateCardRequest() {

    }

    /*
     * Copies this request by writing it to a parcel and reading it back.
     */
    @Override
    public ActivateCardRequest getObjectCopy() {
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        // Rewinds the parcel after writing, because without this the read would start at the end
        // and find no data.
        p.setDataPosition(0);

        ActivateCardRequest oldBean = ActivateCardRequest.CREATOR.createFromParcel(p);
        // Returns the parcel to Android's pool once the copy has been read, so p must not be used
        // after this.
        p.recycle();

        return oldBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ActivateCardRequest other = (ActivateCardRequest) obj;
        if (cardNumber == null) {
            if (other.cardNumber != null) {
                return false;
            }
        } else if (!cardNumber.equals(other.cardNumber)) {
            return false;
        }
        // cardNumber already matches at this point, so the result now rests on Request's own
        // comparison.
        return super.equals(obj);
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cardNumber == null) ? 0 : cardNumber.hashCode());
        // The local part is 31 plus the card number's hash, or 31 when it is null, and that sum is
        // added to Request's hash code.
        return super.hashCode() + result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActivateCardRequest");
        builder.append(" ");
        builder.append("[");
        builder.append("cardNumber= ");
        builder.append(cardNumber);
        builder.append("]");
        return builder.toString();
    }

    public static final Creator<ActivateCardRequest> CREATOR = new Creator<ActivateCardRequest>() {
        @Override
        public ActivateCardRequest createFromParcel(Parcel in) {
            return new ActivateCardRequest(in);
        }

        @Override
        public ActivateCardRequest[] newArray(int size) {
            return new ActivateCardRequest[size];
        }
    };

    /* (non-Javadoc)
  * @see android.os.Parcelable#describeContents()
  */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields come first, and the Parcel constructor reads them through super(in)
        // before cardNumber, so both sides must keep this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.cardNumber);
    }

    protected ActivateCardRequest(Parcel in) {
        super(in);
        this.cardNumber = in.readString();
    }

}
