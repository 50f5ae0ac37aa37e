/*
 * Describes a request to stop a card and collect the replacement at a locker, with a cell number
 * for the notification. All three fields take part in equals, hashCode and toString, together with
 * the Request superclass state. Parcelling writes superclass state, card, locker and then the
 * number as a string, and the protected constructor reads them back in that order. getObjectCopy
 * uses that write and read through a pooled Parcel to return a separate instance.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.deliverydetail.Locker;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.Card;

/** Stop a card and state that the customers wishes to collect their card at a locker. */
public class StopCardLockerChangeRequest extends Request implements android.os.Parcelable {

    /** card. */
    @SerializedName("card")
    protected Card card;

    /** locker. */
    @SerializedName("locker")
    protected Locker locker;

    /** notificationCellNumber. */
    @SerializedName("notificationCellNumber")
    protected String notificationCellNumber;

    /**
     * Constructor for StopCardLockerChangeRequest.
     */
    public StopCardLockerChangeRequest() {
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
        // Only exact class matches can be equal; a subclass instance is rejected here.
        if(getClass() != object.getClass()) {
            return false;
        }
        StopCardLockerChangeRequest other = (StopCardLockerChangeRequest) object;
        // Each of the three fields must either be null on both sides or pass its own equals. Any
        // mismatch returns before super.equals runs.
        if(this.card == null) {
            if(other.card != null) {
                return false;
            }
        } else if(this.card.equals(other.card) == false) {
            return false;
        }
        if(this.locker == null) {
            if(other.locker != null) {
                return false;
            }
        } else if(this.locker.equals(other.locker) == false) {
            return false;
        }
        // The cell number is compared with String.equals, so it is case- and whitespace-sensitive.
        if(this.notificationCellNumber == null) {
            if(other.notificationCellNumber != null) {
                return false;
            }
        } else if(this.notificationCellNumber.equals(other.notificationCellNumber) == false) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // Example with all three fields null: 31, then 31 * 31 = 961, then 31 * 961 = 29791, then
        // the superclass hash is added. Each earlier field is multiplied by 31 once more per later
        // field.
        int result = 31 + (this.card == null ? 0 : this.card.hashCode());
        result = 31 * result + (this.locker == null ? 0 : this.locker.hashCode());
        result = 31 * result + (this.notificationCellNumber == null ? 0 : this.notificationCellNumber.hashCode());
        result += super.hashCode();
        return result;
    }

    /* (non-Javadoc)
     *
     * @see java.lang.Object#toString() */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StopCardLockerChangeRequest").append(" [");
        builder.append("card= ").append(this.card).append(", ");
        builder.append("locker= ").append(this.locker).append(", ");
        // The cell number is printed as stored, with no masking.
        builder.append("notificationCellNumber= ").append(this.notificationCellNumber).append("]");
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
        // Superclass first, then card, locker and the number. The constructor mirrors this order.
        // writeString handles a null number, and readString returns it as null.
        super.writeToParcel(out, flags);
        out.writeParcelable(this.card, flags);
        out.writeParcelable(this.locker, flags);
        out.writeString(this.notificationCellNumber);
    }

    /**
     * Constructor for StopCardLockerChangeRequest.
     *
     * @param in
     * Parcel
     */
    protected StopCardLockerChangeRequest(Parcel in) {
        super(in);
        // Each nested parcelable is read with its declared type's loader so that the class name
        // stored in the parcel resolves.
        ClassLoader classLoader = Card.class.getClassLoader();
        this.card = in.readParcelable(classLoader);
        classLoader = Locker.class.getClassLoader();
        this.locker = in.readParcelable(classLoader);
        // Read last because it was written last; this read must stay in step with writeString in
        // writeToParcel.
        this.notificationCellNumber = in.readString();
    }

    /** Creator responsible for writing/creating the parcel. */
    public static final android.os.Parcelable.Creator<StopCardLockerChangeRequest> CREATOR = new android.os.Parcelable.Creator<StopCardLockerChangeRequest>() {
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel) */
        @Override
        public StopCardLockerChangeRequest createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which expects the exact layout written by
            // writeToParcel.
            return new StopCardLockerChangeRequest(in);
        }
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#newArray(int) */
        @Override
        public StopCardLockerChangeRequest[] newArray(int size) {
            return new StopCardLockerChangeRequest[size];
        }
        
    };

    /* (non-Javadoc)
     *
     * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy() */
    @Override
    public StopCardLockerChangeRequest getObjectCopy() {
        // Pooled Parcel that is recycled once the copy exists.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Without rewinding to zero, the read would start after the data just written.
        parcel.setDataPosition(0);
        StopCardLockerChangeRequest value = StopCardLockerChangeRequest.CREATOR.createFromParcel(parcel);
        // The parcel can be returned to the pool here because the copy already holds freshly read
        // fields.
        parcel.recycle();
        return value;
    }
}
