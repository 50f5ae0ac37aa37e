/*
 * Carries a request to add a beneficiary: a confirmation type and the beneficiary details, both
 * Parcelable objects. Gson maps them by their serialized names. Parceling writes the parent's data
 * and then the two fields in order, and the Parcel constructor reads them in the same order.
 * getObjectCopy uses this round trip to produce an independent copy.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.AVSConfirmationType;
import com.evletix.model.wealth.banking.GlobalBeneficiary;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AddBeneficiaryRequest extends Request implements Parcelable {

    @SerializedName(value = "confirmationType")
    protected AVSConfirmationType confirmationType;

    @SerializedName(value = "globalBeneficiary")
    protected GlobalBeneficiary globalBeneficiary;

    public AddBeneficiaryRequest() {
    }

    @Override
    public AddBeneficiaryRequest getObjectCopy() {
        // Copies through a parcel round trip: write, rewind to position 0, read back with CREATOR,
        // then recycle the pooled parcel.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinding is required because the parcel's position sits at the end after writing.
        parcel.setDataPosition(0);
        AddBeneficiaryRequest tempObject = AddBeneficiaryRequest.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after createFromParcel has read everything from it.
        parcel.recycle();
        return tempObject;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Only the exact same class can match, so subclasses never compare equal to this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AddBeneficiaryRequest other = (AddBeneficiaryRequest) obj;
        // Null-safe: two null confirmation types match, and otherwise the type's own equals
        // decides.
        if (this.confirmationType == null) {
            if (other.confirmationType != null) {
                return false;
            }
        } else if (!this.confirmationType.equals(other.confirmationType)) {
            return false;
        }
        if (this.globalBeneficiary == null) {
            if (other.globalBeneficiary != null) {
                return false;
            }
        } else if (!this.globalBeneficiary.equals(other.globalBeneficiary)) {
            return false;
        }
        // The parent's fields are checked last, after both of this class's fields match.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        hashCode = prime * hashCode + ((this.confirmationType == null) ? 0 : this.confirmationType.hashCode());
        // The beneficiary's own hashCode is folded in, or 0 when it is null, after the
        // confirmation type's.
        hashCode = prime * hashCode + ((this.globalBeneficiary == null) ? 0 : this.globalBeneficiary.hashCode());
        // The parent's hash is added, not multiplied in.
        hashCode += super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AddBeneficiaryRequest [confirmationType= "); //$NON-NLS-1$
        builder.append(this.confirmationType);
        builder.append(", globalBeneficiary= "); //$NON-NLS-1$
        builder.append(this.globalBeneficiary);
        builder.append("]"); //$NON-NLS-1$
        return builder.toString();
    }

    /*Parcelable START*/
    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // 0 because nothing here holds a file descriptor.
        return 0;
    }

    /**
     * .
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel,
     * int)
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The parent's data is written first, because the constructor reads it first with
        // super(in).
        super.writeToParcel(dest, flags);
        // writeParcelable stores a null marker for a null field, and readParcelable turns that
        // back into null.
        dest.writeParcelable(this.confirmationType, flags);
        dest.writeParcelable(this.globalBeneficiary, flags);
    }

    protected AddBeneficiaryRequest(Parcel in) {
        super(in);
        // Each nested object is read with its own class's loader, in the order writeToParcel wrote
        // them.
        this.confirmationType = in.readParcelable(AVSConfirmationType.class.getClassLoader());
        this.globalBeneficiary = in.readParcelable(GlobalBeneficiary.class.getClassLoader());
    }

    /**
     * Static factory Android finds by name to rebuild requests. getObjectCopy also calls it
     * directly.
     */
    public final static Parcelable.Creator<AddBeneficiaryRequest> CREATOR = new Parcelable.Creator<AddBeneficiaryRequest>() {

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        @Override
        public AddBeneficiaryRequest createFromParcel(Parcel source) {
            return new AddBeneficiaryRequest(source);
        }

        /* (non-Javadoc)
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        @Override
        public AddBeneficiaryRequest[] newArray(int size) {
            return new AddBeneficiaryRequest[size];
        }
    };

    /*Parcelable END*/

}
