/*
 * Adds a card number and an access-history key string to the inherited Request envelope. Parceling
 * writes the Request data first, then the key and the card number, and the Parcel constructor
 * reads them in that order after super(in). getObjectCopy reuses this write and read pair to build
 * a separate instance. equals and hashCode combine the two fields with the superclass results.
 */
package com.evletix.model.card.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Request for the lounge access of a card.
 */
public class LoungeAccessRequest extends Request implements Parcelable {
    /**
     * json : accessHistoryLastItemKey
     */
    @SerializedName(value = "accessHistoryLastItemKey")
    protected String accessHistoryLastItemKey;

    /**
     * json : cardNumber
     */
    @SerializedName(value = "cardNumber")
    protected String cardNumber;

    public LoungeAccessRequest() {
    }

    @Override
    public LoungeAccessRequest getObjectCopy() {
        // Copies by a Parcel round trip: write this object, rewind to position 0, rebuild it
        // through CREATOR, then recycle the parcel. Without setDataPosition(0), reading would
        // start at the end of the written data.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LoungeAccessRequest newLoungeAccessRequest = LoungeAccessRequest.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the new object has been fully read, and nothing may
        // use it afterwards.
        parcel.recycle();
        return newLoungeAccessRequest;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        LoungeAccessRequest other = (LoungeAccessRequest) obj;
        // This class's fields are compared first; if both match, the result rests on
        // Request.equals called with the same object.
        if (accessHistoryLastItemKey == null) {
            if (other.accessHistoryLastItemKey != null)
                return false;
        } else if (!accessHistoryLastItemKey.equals(other.accessHistoryLastItemKey))
            return false;
        if (cardNumber == null) {
            if (other.cardNumber != null)
                return false;
        } else if (!cardNumber.equals(other.cardNumber))
            return false;
        return super.equals(obj);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accessHistoryLastItemKey == null) ? 0 : accessHistoryLastItemKey.hashCode());
        result = prime * result + ((cardNumber == null) ? 0 : cardNumber.hashCode());
        // The superclass hash is added, not multiplied in, after the two fields have been folded
        // with 31.
        result = result + super.hashCode();
        return result;
    }

	/* (non-Javadoc)
     * @see java.lang.Object#toString()
	 */

    @Override
    public String toString() {
        // Only this class's two fields are printed; inherited Request fields do not appear.
        return "LoungeAccessRequest [accessHistoryLastItemKey= "
                + accessHistoryLastItemKey
                + ", cardNumber= "
                + cardNumber
                + "]";
    }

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
        // Superclass data must come first, because the Parcel constructor calls super(in) before
        // reading the two strings.
        super.writeToParcel(dest, flags);
        dest.writeString(accessHistoryLastItemKey);
        dest.writeString(cardNumber);
    }

    protected LoungeAccessRequest(Parcel in) {
        super(in);
        accessHistoryLastItemKey = in.readString();
        cardNumber = in.readString();
    }

    /**
     * Serves both Android unparceling and getObjectCopy above.
     */
    public static final Creator<LoungeAccessRequest> CREATOR = new Creator<LoungeAccessRequest>() {
        @Override
        public LoungeAccessRequest createFromParcel(Parcel in) {
            return (LoungeAccessRequest) new LoungeAccessRequest(in);
        }

        @Override
        public LoungeAccessRequest[] newArray(int size) {
            return new LoungeAccessRequest[size];
        }
    };
}
