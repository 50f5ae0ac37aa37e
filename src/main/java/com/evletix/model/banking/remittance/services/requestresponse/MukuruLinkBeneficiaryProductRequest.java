/*
 * A Gson-mapped, Parcelable request that links a beneficiary's bank account details to a product
 * for a given customer and beneficiary. The JSON shape comes from the field annotations, and the
 * Android parcel form comes from writeToParcel and the Parcel constructor, which must read exactly
 * what the other writes and in the same order. The base Request class writes and reads its own
 * data first in both directions. getObjectCopy uses that parcel round trip to make an independent
 * copy. equals and hashCode compare the same eight fields and then defer to Request.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MukuruLinkBeneficiaryProductRequest extends Request implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an instance from a parcel, and newArray when it
     * unparcels an array of this type.
     */
    public static final Parcelable.Creator<MukuruLinkBeneficiaryProductRequest> CREATOR = new Parcelable.Creator<MukuruLinkBeneficiaryProductRequest>() {
        @Override
        public MukuruLinkBeneficiaryProductRequest createFromParcel(Parcel in) {
            return new MukuruLinkBeneficiaryProductRequest(in);
        }

        @Override
        public MukuruLinkBeneficiaryProductRequest[] newArray(int size) {
            return new MukuruLinkBeneficiaryProductRequest[size];
        }
    };

    @SerializedName(value = "accountName")
    protected String accountName;

    @SerializedName(value = "accountNumber")
    protected String accountNumber;

    @SerializedName(value = "accountType")
    protected String accountType;

    @SerializedName(value = "bankName")
    protected String bankName;

    /**
     * A primitive, so it is false unless set or present in the JSON, and it can never be null,
     * unlike the String fields.
     */
    @SerializedName(value = "bankSorting")
    protected boolean bankSorting;

    @SerializedName(value = "beneficiaryGuid")
    protected String beneficiaryGuid;

    @SerializedName(value = "customerGuid")
    protected String customerGuid;

    @SerializedName(value = "routingNumber")
    protected String routingNumber;

    public MukuruLinkBeneficiaryProductRequest() {
    }

    /**
     * The copy is made by writing this object into a pooled parcel and reading it back through
     * CREATOR. Any field left out of writeToParcel or the Parcel constructor would therefore be
     * silently lost in the copy.
     */
    @Override
    public MukuruLinkBeneficiaryProductRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end of the data, so it must be rewound to 0
        // before reading, or the read would start past everything written.
        parcel.setDataPosition(0);
        MukuruLinkBeneficiaryProductRequest objectCopy = CREATOR.createFromParcel(parcel);
        // The copy already holds plain values read out of the parcel, so the parcel can go back to
        // the pool before the copy is returned.
        parcel.recycle();
        return objectCopy;
    }

    /**
     * Two requests are equal only if all eight fields match, with null equal only to null, and the
     * Request part also compares equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Using getClass instead of instanceof means an instance of a subclass never equals an
        // instance of this class, even when the fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MukuruLinkBeneficiaryProductRequest that = (MukuruLinkBeneficiaryProductRequest) obj;
        if (this.accountName == null) {
            if (that.accountName != null) {
                return false;
            }
        } else if (!this.accountName.equals(that.accountName)) {
            return false;
        }
        if (this.accountNumber == null) {
            if (that.accountNumber != null) {
                return false;
            }
        } else if (!this.accountNumber.equals(that.accountNumber)) {
            return false;
        }
        if (this.accountType == null) {
            if (that.accountType != null) {
                return false;
            }
        } else if (!this.accountType.equals(that.accountType)) {
            return false;
        }
        if (this.bankName == null) {
            if (that.bankName != null) {
                return false;
            }
        } else if (!this.bankName.equals(that.bankName)) {
            return false;
        }
        if (this.bankSorting != that.bankSorting) {
            return false;
        }
        if (this.beneficiaryGuid == null) {
            if (that.beneficiaryGuid != null) {
                return false;
            }
        } else if (!this.beneficiaryGuid.equals(that.beneficiaryGuid)) {
            return false;
        }
        if (this.customerGuid == null) {
            if (that.customerGuid != null) {
                return false;
            }
        } else if (!this.customerGuid.equals(that.customerGuid)) {
            return false;
        }
        if (this.routingNumber == null) {
            if (that.routingNumber != null) {
                return false;
            }
        } else if (!this.routingNumber.equals(that.routingNumber)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds the usual prime-31 fold, seeded with 1, over the same fields that equals uses, and
     * then adds super.hashCode(). For example, if accountName is null, the first step gives 31 *
     * (0 + 31) = 961. Each later field is added and the total multiplied by 31, except
     * routingNumber, which is only added. Equal objects therefore get equal hashes.
     */
    @Override
    public int hashCode() {
        int i;
        int i2 = 0;
        int hashCode = 31 * ((this.accountName == null ? 0 : this.accountName.hashCode()) + 31);
        if (this.accountNumber == null) {
            i = 0;
        } else {
            i = this.accountNumber.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.accountType == null) {
            i = 0;
        } else {
            i = this.accountType.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.bankName == null) {
            i = 0;
        } else {
            i = this.bankName.hashCode();
        }
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        hashCode = (((hashCode + i) * 31) + (this.bankSorting ? 1231 : 1237)) * 31;
        if (this.beneficiaryGuid == null) {
            i = 0;
        } else {
            i = this.beneficiaryGuid.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.customerGuid == null) {
            i = 0;
        } else {
            i = this.customerGuid.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.routingNumber != null) {
            i2 = this.routingNumber.hashCode();
        }
        return super.hashCode() + (hashCode + i2);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("MukuruLinkBeneficiaryProductRequest [accountName= ").append(this.accountName).append(", accountNumber= ").append(this.accountNumber).append(", accountType= ").append(this.accountType).append(", bankName= ").append(this.bankName).append(", bankSorting= ").append(this.bankSorting).append(", beneficiaryGuid= ").append(this.beneficiaryGuid).append(", customerGuid= ").append(this.customerGuid).append(", routingNumber= ").append(this.routingNumber).append("]").toString();
    }

    /**
     * The order of writes is the parcel format. The Parcel constructor reads the same sequence, so
     * adding or moving a field means changing both methods at the same spot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
        dest.writeString(this.accountType);
        dest.writeString(this.bankName);
        // Parcel has no boolean write here, so bankSorting is stored as one byte: 1 for true, 0
        // for false.
        dest.writeByte((byte) (this.bankSorting ? 1 : 0));
        dest.writeString(this.beneficiaryGuid);
        dest.writeString(this.customerGuid);
        dest.writeString(this.routingNumber);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, starting with the Request
     * part by way of super(in).
     */
    protected MukuruLinkBeneficiaryProductRequest(Parcel in) {
        super(in);
        this.accountName = in.readString();
        this.accountNumber = in.readString();
        this.accountType = in.readString();
        this.bankName = in.readString();
        boolean z = true;
        // Only a 0 byte maps to false, so any other byte value is read as true.
        if (in.readByte() == (byte) 0) {
            z = false;
        }
        this.bankSorting = z;
        this.beneficiaryGuid = in.readString();
        this.customerGuid = in.readString();
        this.routingNumber = in.readString();
    }

}
