/*
 * Carries a BOP category, a sub-category and a PaymentFlow as a request in the framework's Request
 * envelope. getObjectCopy clones it by a Parcel round trip, so the copy holds its own PaymentFlow
 * rebuilt from the Parcel instead of sharing the original. The fields must be written and read in
 * the same order, always after the superclass's data.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.PaymentFlow;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Get Documents for BOP
 */
@SuppressWarnings("PMD")
public class DocumentsForBopRequest extends Request implements Parcelable {
    @SerializedName("bopCategory")
    protected String bopCategory;

    @SerializedName("paymentFlow")
    protected PaymentFlow paymentFlow;

    @SerializedName("subCategory")
    protected String subCategory;


    public DocumentsForBopRequest() {
    }

    /**
     * Writes into a pooled Parcel, rewinds to position 0 so reading starts at the first byte,
     * rebuilds the object through CREATOR, and only then recycles the Parcel.
     */
    @Override
    public DocumentsForBopRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DocumentsForBopRequest result = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return (result);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // Fields are compared in turn, with two nulls counting as a match, and the inherited state
        // is checked through super.equals only if all three match.
        DocumentsForBopRequest other = (DocumentsForBopRequest) obj;
        if (bopCategory == null) {
            if (other.bopCategory != null)
                return false;
        } else if (!bopCategory.equals(other.bopCategory))
            return false;
        if (paymentFlow == null) {
            if (other.paymentFlow != null)
                return false;
        } else if (!paymentFlow.equals(other.paymentFlow))
            return false;
        if (subCategory == null) {
            if (other.subCategory != null)
                return false;
        } else if (!subCategory.equals(other.subCategory))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the same three fields as equals, combined with factor 31 and 0 for null, so objects
        // that are equal also hash alike.
        result = prime * result + ((bopCategory == null) ? 0 : bopCategory.hashCode());
        result = prime * result + ((paymentFlow == null) ? 0 : paymentFlow.hashCode());
        result = prime * result + ((subCategory == null) ? 0 : subCategory.hashCode());
        return (result + super.hashCode());
    }

    @Override
    public String toString() {
        return "DocumentsForBopRequest [bopCategory= " +
        bopCategory +
        ", paymentFlow= " +
        paymentFlow +
        ", subCategory= " +
        subCategory +
        "]";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.bopCategory);
        // PaymentFlow is written as a nested Parcelable between the two strings, and the
        // constructor reads it at the same position with PaymentFlow's class loader.
        out.writeParcelable(this.paymentFlow, flags);
        out.writeString(this.subCategory);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DocumentsForBopRequest> CREATOR = new Creator<DocumentsForBopRequest>() {
        public DocumentsForBopRequest createFromParcel(Parcel in) {
            return ((new DocumentsForBopRequest(in)));
        }

        public DocumentsForBopRequest[] newArray(int size) {
            return (new DocumentsForBopRequest[size]);
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: the superclass first, then bopCategory,
     * paymentFlow and subCategory. Swapping any two reads would misalign the data.
     */
    protected DocumentsForBopRequest(Parcel in) {
        super(in);
        this.bopCategory = in.readString();
        this.paymentFlow = in.readParcelable(PaymentFlow.class.getClassLoader());
        this.subCategory = in.readString();
    }
}
