/*
 * Describes a request to stop a card and send the replacement to a physical delivery address, so
 * it holds the card and the address. Both values are compared, hashed and printed together with
 * the Request superclass state. For parcelling, writeToParcel and the Parcel constructor share one
 * fixed order: superclass state, then card, then address. getObjectCopy reuses that pair to build
 * a separate copy: it writes into a pooled Parcel, rewinds it and reads it back through CREATOR.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.PhysicalAddress;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.Card;

/** Stop a card and change the delivery address */
public class StopCardAddressChangeRequest extends Request implements android.os.Parcelable {

    /** customerCard. */
    @SerializedName("customerCard")
    protected Card customerCard;

    /** deliveryAddress. */
    @SerializedName("deliveryAddress")
    protected PhysicalAddress deliveryAddress;

    /**
     * Constructor for StopCardAddressChangeRequest.
     */
    public StopCardAddressChangeRequest() {
    }

    /* (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object) */
    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object == null) {
            return false;
        }
        // Using getClass rather than instanceof means an instance of any subclass never equals an
        // instance of this class.
        if(getClass() != object.getClass()) {
            return false;
        }
        StopCardAddressChangeRequest other = (StopCardAddressChangeRequest) object;
        // Each field matches when both sides are null, or when the left side's equals accepts the
        // right side.
        if(this.customerCard == null) {
            if(other.customerCard != null) {
                return false;
            }
        } else if(this.customerCard.equals(other.customerCard) == false) {
            return false;
        }
        if(this.deliveryAddress == null) {
            if(other.deliveryAddress != null) {
                return false;
            }
        } else if(this.deliveryAddress.equals(other.deliveryAddress) == false) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // Example with both fields null: 31, then 31 * 31 + 0 = 961, then the superclass hash is
        // added. Because the first hash is multiplied by 31, swapping the two fields changes the
        // result.
        int result = 31 + (this.customerCard == null ? 0 : this.customerCard.hashCode());
        result = 31 * result + (this.deliveryAddress == null ? 0 : this.deliveryAddress.hashCode());
        result += super.hashCode();
        return result;
    }

    /* (non-Javadoc)
     *
     * @see java.lang.Object#toString() */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StopCardAddressChangeRequest").append(" [");
        // Null fields print as "null" through StringBuilder.append.
        builder.append("customerCard= ").append(this.customerCard).append(", ");
        builder.append("deliveryAddress= ").append(this.deliveryAddress).append("]");
        return builder.toString();
    }

    // Parcel Stuff
    /* (non-Javadoc)
     *
     * @see android.os.Parcelable#describeContents() */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int) */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format. The constructor reads the card before the address, so
        // reordering one side without the other would hand each field the other's bytes.
        super.writeToParcel(out, flags);
        out.writeParcelable(this.customerCard, flags);
        out.writeParcelable(this.deliveryAddress, flags);
    }

    /**
     * Constructor for StopCardAddressChangeRequest.
     *
     * @param in
     * Parcel
     */
    protected StopCardAddressChangeRequest(Parcel in) {
        super(in);
        // Each read uses the loader of the field's declared type so that the class named in the
        // parcel can be resolved.
        ClassLoader classLoader = Card.class.getClassLoader();
        this.customerCard = in.readParcelable(classLoader);
        classLoader = PhysicalAddress.class.getClassLoader();
        this.deliveryAddress = in.readParcelable(classLoader);
    }

    /** Creator responsible for writing/creating the parcel. */
    public static final android.os.Parcelable.Creator<StopCardAddressChangeRequest> CREATOR = new android.os.Parcelable.Creator<StopCardAddressChangeRequest>() {
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel) */
        @Override
        public StopCardAddressChangeRequest createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes exactly what writeToParcel
            // produced.
            return new StopCardAddressChangeRequest(in);
        }
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#newArray(int) */
        @Override
        public StopCardAddressChangeRequest[] newArray(int size) {
            return new StopCardAddressChangeRequest[size];
        }
        
    };

    /* (non-Javadoc)
     *
     * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy() */
    @Override
    public StopCardAddressChangeRequest getObjectCopy() {
        // Takes a Parcel from the platform pool; it is recycled below once the copy is read.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start so reading begins at the superclass data written first. Without
        // this, reading would start after the last byte written.
        parcel.setDataPosition(0);
        StopCardAddressChangeRequest value = StopCardAddressChangeRequest.CREATOR.createFromParcel(parcel);
        // Returns the Parcel to the pool. The copy was built from the parcel's contents, not from
        // this object's references, so it no longer needs the parcel.
        parcel.recycle();
        return value;
    }
}
