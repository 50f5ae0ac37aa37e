/*
 * Describes a request to stop a card and collect the replacement at a branch, so it holds the
 * branch and the card. Both fields take part in equals, hashCode and toString alongside the
 * Request superclass state. writeToParcel and the Parcel constructor must keep the same order:
 * superclass state, then branch, then card. getObjectCopy relies on that pair, running one write
 * and one read through a pooled Parcel to produce a separate instance.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Branch;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.Card;

/** Stop a card and stats that the customers wants to collect it from the branch. */
public class StopCardBranchChangeRequest extends Request implements android.os.Parcelable {

    /** customerBranch. */
    @SerializedName("customerBranch")
    protected Branch customerBranch;

    /** customerCard. */
    @SerializedName("customerCard")
    protected Card customerCard;

    /**
     * Constructor for StopCardBranchChangeRequest.
     */
    public StopCardBranchChangeRequest() {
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
        // A getClass comparison makes instances of different classes unequal even when they share
        // this class as a parent.
        if(getClass() != object.getClass()) {
            return false;
        }
        StopCardBranchChangeRequest other = (StopCardBranchChangeRequest) object;
        // A null field only matches a null field on the other side. Otherwise the field's own
        // equals decides, and super.equals is reached only when both fields agree.
        if(this.customerBranch == null) {
            if(other.customerBranch != null) {
                return false;
            }
        } else if(this.customerBranch.equals(other.customerBranch) == false) {
            return false;
        }
        if(this.customerCard == null) {
            if(other.customerCard != null) {
                return false;
            }
        } else if(this.customerCard.equals(other.customerCard) == false) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // Example with both fields null: 31, then 961, plus the superclass hash. The branch hash
        // is multiplied by 31, so the order of the two fields affects the result.
        int result = 31 + (this.customerBranch == null ? 0 : this.customerBranch.hashCode());
        result = 31 * result + (this.customerCard == null ? 0 : this.customerCard.hashCode());
        result += super.hashCode();
        return result;
    }

    /* (non-Javadoc)
     *
     * @see java.lang.Object#toString() */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StopCardBranchChangeRequest").append(" [");
        // Fields are printed in declaration order, and a null field appears as "null".
        builder.append("customerBranch= ").append(this.customerBranch).append(", ");
        builder.append("customerCard= ").append(this.customerCard).append("]");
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
        // The superclass writes first, then branch, then card. The constructor reads in exactly
        // this order, so changing either side alone would misread the parcel.
        super.writeToParcel(out, flags);
        out.writeParcelable(this.customerBranch, flags);
        out.writeParcelable(this.customerCard, flags);
    }

    /**
     * Constructor for StopCardBranchChangeRequest.
     *
     * @param in
     * Parcel
     */
    protected StopCardBranchChangeRequest(Parcel in) {
        super(in);
        // The loader of each declared type resolves the class that writeParcelable recorded ahead
        // of the object's data.
        ClassLoader classLoader = Branch.class.getClassLoader();
        this.customerBranch = in.readParcelable(classLoader);
        classLoader = Card.class.getClassLoader();
        this.customerCard = in.readParcelable(classLoader);
    }

    /** Creator responsible for writing/creating the parcel. */
    public static final android.os.Parcelable.Creator<StopCardBranchChangeRequest> CREATOR = new android.os.Parcelable.Creator<StopCardBranchChangeRequest>() {
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel) */
        @Override
        public StopCardBranchChangeRequest createFromParcel(Parcel in) {
            // Delegates to the protected constructor so that the CREATOR and the constructor share
            // one read path.
            return new StopCardBranchChangeRequest(in);
        }
        
        /* (non-Javadoc)
         * 
         * @see android.os.Parcelable.Creator#newArray(int) */
        @Override
        public StopCardBranchChangeRequest[] newArray(int size) {
            return new StopCardBranchChangeRequest[size];
        }
        
    };

    /* (non-Javadoc)
     *
     * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy() */
    @Override
    public StopCardBranchChangeRequest getObjectCopy() {
        // Pooled Parcel; it must be recycled after reading.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Reset the position to zero so the read starts where the write began, at the superclass
        // data.
        parcel.setDataPosition(0);
        StopCardBranchChangeRequest value = StopCardBranchChangeRequest.CREATOR.createFromParcel(parcel);
        // Recycling after createFromParcel is safe because the new instance has already read every
        // field it needs from the parcel.
        parcel.recycle();
        return value;
    }
}
