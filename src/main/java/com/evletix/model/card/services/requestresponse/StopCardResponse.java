/*
 * Describes the result of stopping a card, holding the customer's branch, a contact, the stopped
 * card and its replacement. All four fields take part in equals, hashCode and toString alongside
 * the Response superclass state. Parcelling writes superclass state and then the four fields as
 * nested parcelables in declaration order. The protected constructor reads them back in that same
 * order, and the CREATOR builds instances through it.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.easytrace.Contact;
import com.evletix.model.framework.banking.Branch;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.Card;

/**
 * Provides the new card details when a card is stopped and providing delivery details.
 *
 */
public class StopCardResponse extends Response implements android.os.Parcelable {

    /** customerBranch. */
    @SerializedName("customerBranch")
    protected Branch customerBranch;

    /** customerContact. */
    @SerializedName("customerContact")
    protected Contact customerContact;

    /** lostCard. */
    @SerializedName("lostCard")
    protected Card lostCard;

    /** replacementCard. */
    @SerializedName("replacementCard")
    protected Card replacementCard;

    /**
     * Constructor for StopCardResponse.
     */
    public StopCardResponse() {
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
        // Comparing runtime classes means subclass instances are never equal to instances of this
        // class.
        if(getClass() != object.getClass()) {
            return false;
        }
        StopCardResponse other = (StopCardResponse) object;
        // Each of the four fields must be null on both sides or pass its own equals. The first
        // mismatch returns false before super.equals runs.
        if(this.customerBranch == null) {
            if(other.customerBranch != null) {
                return false;
            }
        } else if(this.customerBranch.equals(other.customerBranch) == false) {
            return false;
        }
        if(this.customerContact == null) {
            if(other.customerContact != null) {
                return false;
            }
        } else if(this.customerContact.equals(other.customerContact) == false) {
            return false;
        }
        // The stopped card and the replacement are compared field to field, so the same two cards
        // in swapped slots are not equal.
        if(this.lostCard == null) {
            if(other.lostCard != null) {
                return false;
            }
        } else if(this.lostCard.equals(other.lostCard) == false) {
            return false;
        }
        if(this.replacementCard == null) {
            if(other.replacementCard != null) {
                return false;
            }
        } else if(this.replacementCard.equals(other.replacementCard) == false) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // Example with all fields null: 31, 961, 29791, then 31 * 29791 = 923521, and then the
        // superclass hash is added. Because each field is weighted by its position, swapping the
        // two cards changes the hash.
        int result = 31 + (this.customerBranch == null ? 0 : this.customerBranch.hashCode());
        result = 31 * result + (this.customerContact == null ? 0 : this.customerContact.hashCode());
        result = 31 * result + (this.lostCard == null ? 0 : this.lostCard.hashCode());
        result = 31 * result + (this.replacementCard == null ? 0 : this.replacementCard.hashCode());
        result += super.hashCode();
        return result;
    }

    /* (non-Javadoc)
     *
     * @see java.lang.Object#toString() */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StopCardResponse").append(" [");
        // Fields print in declaration order, with nulls as "null".
        builder.append("customerBranch= ").append(this.customerBranch).append(", ");
        builder.append("customerContact= ").append(this.customerContact).append(", ");
        builder.append("lostCard= ").append(this.lostCard).append(", ");
        builder.append("replacementCard= ").append(this.replacementCard).append("]");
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
        // The superclass writes first, then the four fields. The order matters most for the two
        // Card fields: because they share a type, swapping them on one side only would silently
        // exchange the stopped and replacement cards instead of failing.
        super.writeToParcel(out, flags);
        out.writeParcelable(this.customerBranch, flags);
        out.writeParcelable(this.customerContact, flags);
        out.writeParcelable(this.lostCard, flags);
        out.writeParcelable(this.replacementCard, flags);
    }

    /**
     * Constructor for StopCardResponse.
     *
     * @param in
     * Parcel
     */
    protected StopCardResponse(Parcel in) {
        super(in);
        // Each read uses the loader of the field's declared type, so the class recorded by
        // writeParcelable can be found. A null field comes back as null.
        ClassLoader classLoader = Branch.class.getClassLoader();
        this.customerBranch = in.readParcelable(classLoader);
        classLoader = Contact.class.getClassLoader();
        this.customerContact = in.readParcelable(classLoader);
        classLoader = Card.class.getClassLoader();
        // The stopped card is read before the replacement, matching the write order above.
        this.lostCard = in.readParcelable(classLoader);
        classLoader = Card.class.getClassLoader();
        this.replacementCard = in.readParcelable(classLoader);
    }

    /** Creator responsible for writing/creating the parcel. */
    public static final android.os.Parcelable.Creator<StopCardResponse> CREATOR = new android.os.Parcelable.Creator<StopCardResponse>() {
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel) */
        @Override
        public StopCardResponse createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes the superclass data and then
            // the four fields.
            return new StopCardResponse(in);
        }
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#newArray(int) */
        @Override
        public StopCardResponse[] newArray(int size) {
            return new StopCardResponse[size];
        }
        
    };
}
