/*
 * Holds a request of four string fields that Gson maps from JSON keys, and can be flattened into
 * an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor both handle the
 * parent Request state first and then these fields in the same order. getObjectCopy makes a copy
 * through that same write-then-read path. equals and hashCode cover the four strings and then
 * defer to the parent.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class QualifyingProductRequest extends Request implements Parcelable {

    /**
     * Used by Android when unparcelling and by getObjectCopy; it always goes through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<QualifyingProductRequest> CREATOR = new Parcelable.Creator<QualifyingProductRequest>() {
        public QualifyingProductRequest createFromParcel(Parcel in) {
            return new QualifyingProductRequest(in);
        }

        public QualifyingProductRequest[] newArray(int size) {
            return new QualifyingProductRequest[size];
        }
    };

    @SerializedName("allocationType")
    protected String allocationType;

    @SerializedName("idNumber")
    protected String idNumber;

    @SerializedName("staffIndicator")
    protected String staffIndicator;
    
    @SerializedName("styleId")
    protected String styleId;
    


    /**
     * The QualifyingProductRequest
     */
    public QualifyingProductRequest() {
        // All four fields start null until Gson or a subclass sets them.
        super();
    }

    /**
     * Copies through a Parcel round trip: write, rewind, read a new instance, recycle. Because all
     * fields here are strings, the copy holds the same text values.
     */
    @Override
    public QualifyingProductRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        QualifyingProductRequest clone = null;
        writeToParcel(parcel, 0);
        // Rewinding is required; reading from the end position would yield nothing valid.
        parcel.setDataPosition(0);
        clone = QualifyingProductRequest.CREATOR.createFromParcel(parcel);
        // Returns the Parcel to the pool, so it must not be used after this.
        parcel.recycle();
        return clone;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class match, so a subclass instance never equals an instance of this class.
            return false;
        }
        QualifyingProductRequest other = (QualifyingProductRequest) obj;
        if (allocationType == null) {
            if (other.allocationType != null) {
                return false;
            }
        } else if (!allocationType.equals(other.allocationType)) {
            return false;
        }
        if (idNumber == null) {
            if (other.idNumber != null) {
                return false;
            }
        } else if (!idNumber.equals(other.idNumber)) {
            return false;
        }
        if (staffIndicator == null) {
            if (other.staffIndicator != null) {
                return false;
            }
        } else if (!staffIndicator.equals(other.staffIndicator)) {
            return false;
        }
        if (styleId == null) {
            if (other.styleId != null) {
                return false;
            }
        } else if (!styleId.equals(other.styleId)) {
            return false;
        }
        // Parent state is compared only after all four strings match.
        return super.equals(obj);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // With all four strings null, result goes 1, 31, 961, 29791, 923521, and the parent's hash
        // is added to that.
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((allocationType == null) ? 0 : allocationType.hashCode());
        result = prime * result
                + ((idNumber == null) ? 0 : idNumber.hashCode());
        result = prime * result
                + ((staffIndicator == null) ? 0 : staffIndicator.hashCode());
        result = prime * result
                + ((styleId == null) ? 0 : styleId.hashCode());
        return result + super.hashCode();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "QualifyingProductRequest [allocationType= " + allocationType
                + ", idNumber= " + idNumber + ", staffIndicator= "
                + staffIndicator + ", styleId= " + styleId + "]";
    }

    /**
     * The read order must mirror writeToParcel: parent, allocationType, idNumber, staffIndicator,
     * styleId. Swapping two lines in only one method silently swaps their values.
     */
    protected QualifyingProductRequest(Parcel in) {
        super(in);
        allocationType = in.readString();
        idNumber = in.readString();
        staffIndicator = in.readString();
        styleId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state comes first because the constructor reads it first through super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(allocationType);
        dest.writeString(idNumber);
        dest.writeString(staffIndicator);
        dest.writeString(styleId);
    }

}
