/*
 * Asks for the frequently asked questions of one FAQType, sent in the framework's Request envelope
 * with its data parcelled after the superclass's. getObjectCopy clones the request through a
 * Parcel round trip.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.FAQType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Get Frequently asked questions
 */
@SuppressWarnings("PMD")
public class FAQRequest extends Request implements Parcelable {
    /**
     * The JSON key is spelled fAQType while the field is faqType; Gson maps them through this
     * annotation, and toString prints the JSON spelling.
     */
    @SerializedName("fAQType")
    protected FAQType faqType;


    public FAQRequest() {
    }

    @Override
    public FAQRequest getObjectCopy() {
        // The write, the rewind to position 0 and the read must happen in this order on the same
        // Parcel, and recycle comes only after the new object exists.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FAQRequest result = CREATOR.createFromParcel(parcel);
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
        FAQRequest other = (FAQRequest) obj;
        if (faqType == null) {
            if (other.faqType != null)
                return false;
        } else if (!faqType.equals(other.faqType))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((faqType == null) ? 0 : faqType.hashCode());
        return (result + super.hashCode());
    }

    @Override
    public String toString() {
        return "FAQRequest [fAQType= " +
        faqType +
        "]";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The FAQType is written as a nested Parcelable, null included, and the constructor reads
        // it back with FAQType's class loader.
        out.writeParcelable(this.faqType, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FAQRequest> CREATOR = new Creator<FAQRequest>() {
        public FAQRequest createFromParcel(Parcel in) {
            return ((new FAQRequest(in)));
        }

        public FAQRequest[] newArray(int size) {
            return (new FAQRequest[size]);
        }
    };

    protected FAQRequest(Parcel in) {
        super(in);
        this.faqType = in.readParcelable(FAQType.class.getClassLoader());
    }
}
