/*
 * A small Gson-mapped, Parcelable request that names a product by its GUID and its identifier. It
 * follows the same pattern as the other request types: the Request base data is parcelled first,
 * then the two strings in a fixed order. getObjectCopy copies the object through that parcel round
 * trip. equals and hashCode use both strings and then defer to Request.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MukuruLoadBeneficiaryProductRequest extends Request implements Parcelable {
    /**
     * The Creator Android uses to rebuild this request, or arrays of it, from a parcel.
     */
    public static final Parcelable.Creator<MukuruLoadBeneficiaryProductRequest> CREATOR = new Parcelable.Creator<MukuruLoadBeneficiaryProductRequest>() {
        @Override
        public MukuruLoadBeneficiaryProductRequest createFromParcel(Parcel in) {
            return new MukuruLoadBeneficiaryProductRequest(in);
        }

        @Override
        public MukuruLoadBeneficiaryProductRequest[] newArray(int size) {
            return new MukuruLoadBeneficiaryProductRequest[size];
        }
    };

    @SerializedName(value = "productGuid")
    protected String productGuid;

    @SerializedName(value = "productIdentifier")
    protected String productIdentifier;

    public MukuruLoadBeneficiaryProductRequest() {
    }

    /**
     * Writes into a pooled parcel, rewinds it to position 0 so the read starts at the first byte
     * written, reads a new instance through CREATOR and then recycles the parcel.
     */
    @Override
    public MukuruLoadBeneficiaryProductRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MukuruLoadBeneficiaryProductRequest objectCopy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return objectCopy;
    }

    /**
     * Both strings must match, with null equal only to null, the class must match exactly, and the
     * Request part must compare equal.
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
            return false;
        }
        MukuruLoadBeneficiaryProductRequest that = (MukuruLoadBeneficiaryProductRequest) obj;
        if (this.productGuid == null) {
            if (that.productGuid != null) {
                return false;
            }
        } else if (!this.productGuid.equals(that.productGuid)) {
            return false;
        }
        if (this.productIdentifier == null) {
            if (that.productIdentifier != null) {
                return false;
            }
        } else if (!this.productIdentifier.equals(that.productIdentifier)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * When both fields are null, this gives 31 * (0 + 31) = 961 plus super.hashCode().
     * productIdentifier's hash is added without a further multiply.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = 31 * ((this.productGuid == null ? 0 : this.productGuid.hashCode()) + 31);
        if (this.productIdentifier != null) {
            i = this.productIdentifier.hashCode();
        }
        return super.hashCode() + (hashCode + i);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("MukuruLoadBeneficiaryProductRequest [productGuid= ").append(this.productGuid).append(", productIdentifier= ").append(this.productIdentifier).append("]").toString();
    }

    /**
     * Request data first, then productGuid, then productIdentifier. The Parcel constructor depends
     * on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.productGuid);
        dest.writeString(this.productIdentifier);
    }

    /**
     * Reads the two strings in the same order writeToParcel wrote them, after the Request part.
     */
    protected MukuruLoadBeneficiaryProductRequest(Parcel in) {
        super(in);
        this.productGuid = in.readString();
        this.productIdentifier = in.readString();
    }

}
