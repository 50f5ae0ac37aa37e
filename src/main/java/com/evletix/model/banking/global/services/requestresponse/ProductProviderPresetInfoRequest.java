/*
 * Represents a request that adds no fields of its own. Equality, hashing, parceling and copying
 * all reduce to the inherited state. getObjectCopy still goes through a parcel, so a copy carries
 * whatever the superclass writes.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ProductProviderPresetInfoRequest extends Request implements Parcelable {

    /**
     * Returns a copy of this object
     */
    @Override
    public ProductProviderPresetInfoRequest getObjectCopy() {
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);
        ProductProviderPresetInfoRequest r = CREATOR.createFromParcel(p);
        p.recycle();
        return r;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        // The cast is not needed for any own field, since there are none. The comparison is
        // decided by the superclass after the exact-class check.
        ProductProviderPresetInfoRequest other = (ProductProviderPresetInfoRequest) o;

        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // With no own fields, the hash is always 1 plus the superclass hash.
        int result = 1;

        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "ProductProviderPresetInfoRequest [" +
                "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is appended after the superclass data. The parcel constructor likewise reads
        // only the superclass part.
        super.writeToParcel(dest, flags);

    }

    public static final Parcelable.Creator<ProductProviderPresetInfoRequest> CREATOR = new Parcelable.Creator<ProductProviderPresetInfoRequest>() {
        public ProductProviderPresetInfoRequest createFromParcel(Parcel source) {
            return new ProductProviderPresetInfoRequest(source);
        }

        public ProductProviderPresetInfoRequest[] newArray(int size) {
            return new ProductProviderPresetInfoRequest[size];
        }
    };

    protected ProductProviderPresetInfoRequest(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
