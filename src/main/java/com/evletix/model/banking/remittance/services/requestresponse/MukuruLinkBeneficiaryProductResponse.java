/*
 * A Gson-mapped, Parcelable response to the beneficiary-product link call. It echoes the account
 * and bank details and adds product identifiers, a confirmation reason and a list of requirement
 * strings. It extends BBResponse, which writes and reads its own data ahead of these fields in the
 * parcel. The requirements list is created lazily by getRequirements, and both writing and reading
 * go through that getter, so after either one the list is never null. equals and hashCode cover
 * all twelve fields and then defer to BBResponse.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.services.requestresponse.BBResponse;

import java.util.ArrayList;

public class MukuruLinkBeneficiaryProductResponse extends BBResponse implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild a response from a parcel, and newArray when it
     * unparcels arrays of this type.
     */
    public static final Parcelable.Creator<MukuruLinkBeneficiaryProductResponse> CREATOR = new Parcelable.Creator<MukuruLinkBeneficiaryProductResponse>() {
        @Override
        public MukuruLinkBeneficiaryProductResponse createFromParcel(Parcel in) {
            return new MukuruLinkBeneficiaryProductResponse(in);
        }

        @Override
        public MukuruLinkBeneficiaryProductResponse[] newArray(int size) {
            return new MukuruLinkBeneficiaryProductResponse[size];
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
     * A primitive flag, so it is false when the JSON has no bankSorting key.
     */
    @SerializedName(value = "bankSorting")
    protected boolean bankSorting;

    @SerializedName(value = "beneficiaryGuid")
    protected String beneficiaryGuid;

    @SerializedName(value = "beneficiaryProductIdentifier")
    protected String beneficiaryProductIdentifier;

    @SerializedName(value = "confirmationReason")
    protected String confirmationReason;

    @SerializedName(value = "customerGuid")
    protected String customerGuid;

    @SerializedName(value = "productGuid")
    protected String productGuid;

    /**
     * Stays null when the JSON has no "requirements" key, until getRequirements or writeToParcel
     * replaces it with an empty list.
     */
    @SerializedName(value = "requirements")
    protected ArrayList<String> requirements;

    @SerializedName(value = "routingNumber")
    protected String routingNumber;

    public MukuruLinkBeneficiaryProductResponse() {
    }

    /**
     * Returns the live list, not a copy, creating an empty one on first use so that callers can
     * add to it or iterate without a null check. The raw ArrayList type means callers get no
     * compile-time element type.
     */
    public ArrayList getRequirements() {
        if (this.requirements == null) {
            this.requirements = new ArrayList();
        }
        return this.requirements;
    }

    /**
     * Field-by-field comparison with null equal only to null, followed by BBResponse's own check.
     * A null requirements list and an empty one count as different here.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so a subclass instance is never equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MukuruLinkBeneficiaryProductResponse that = (MukuruLinkBeneficiaryProductResponse) obj;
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
        if (this.beneficiaryProductIdentifier == null) {
            if (that.beneficiaryProductIdentifier != null) {
                return false;
            }
        } else if (!this.beneficiaryProductIdentifier.equals(that.beneficiaryProductIdentifier)) {
            return false;
        }
        if (this.confirmationReason == null) {
            if (that.confirmationReason != null) {
                return false;
            }
        } else if (!this.confirmationReason.equals(that.confirmationReason)) {
            return false;
        }
        if (this.customerGuid == null) {
            if (that.customerGuid != null) {
                return false;
            }
        } else if (!this.customerGuid.equals(that.customerGuid)) {
            return false;
        }
        if (this.productGuid == null) {
            if (that.productGuid != null) {
                return false;
            }
        } else if (!this.productGuid.equals(that.productGuid)) {
            return false;
        }
        // Compared with ArrayList.equals, so the requirement strings must match in the same order.
        if (this.requirements == null) {
            if (that.requirements != null) {
                return false;
            }
        } else if (!this.requirements.equals(that.requirements)) {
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
     * The same prime-31 fold, seeded with 1, over the fields in the order equals checks them, with
     * the last field added but not multiplied, plus super.hashCode(). When accountName is null,
     * the fold starts at 31 * (0 + 31) = 961.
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
        // 1231 and 1237 are Boolean.hashCode's values for true and false, folded in between
        // bankName and beneficiaryGuid.
        hashCode = (((hashCode + i) * 31) + (this.bankSorting ? 1231 : 1237)) * 31;
        if (this.beneficiaryGuid == null) {
            i = 0;
        } else {
            i = this.beneficiaryGuid.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.beneficiaryProductIdentifier == null) {
            i = 0;
        } else {
            i = this.beneficiaryProductIdentifier.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.confirmationReason == null) {
            i = 0;
        } else {
            i = this.confirmationReason.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.customerGuid == null) {
            i = 0;
        } else {
            i = this.customerGuid.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.productGuid == null) {
            i = 0;
        } else {
            i = this.productGuid.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        // A null list contributes 0, while an empty list contributes ArrayList's empty hash of 1,
        // which matches equals treating null and empty as different.
        if (this.requirements == null) {
            i = 0;
        } else {
            i = this.requirements.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.routingNumber != null) {
            i2 = this.routingNumber.hashCode();
        }
        return super.hashCode() + (hashCode + i2);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("MukuruLinkBeneficiaryProductResponse [accountName= ").append(this.accountName).append(", accountNumber= ").append(this.accountNumber).append(", accountType= ").append(this.accountType).append(", bankName= ").append(this.bankName).append(", bankSorting= ").append(this.bankSorting).append(", beneficiaryGuid= ").append(this.beneficiaryGuid).append(", beneficiaryProductIdentifier= ").append(this.beneficiaryProductIdentifier).append(", confirmationReason= ").append(this.confirmationReason).append(", customerGuid= ").append(this.customerGuid).append(", productGuid= ").append(this.productGuid).append(", requirements= ").append(this.requirements).append(", routingNumber= ").append(this.routingNumber).append("]").toString();
    }

    /**
     * Defines the parcel layout, which the Parcel constructor must mirror field for field:
     * BBResponse data, four strings, the flag byte, five strings, the requirements, then
     * routingNumber.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
        dest.writeString(this.accountType);
        dest.writeString(this.bankName);
        // bankSorting becomes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.bankSorting ? 1 : 0));
        dest.writeString(this.beneficiaryGuid);
        dest.writeString(this.beneficiaryProductIdentifier);
        dest.writeString(this.confirmationReason);
        dest.writeString(this.customerGuid);
        dest.writeString(this.productGuid);
        // getRequirements() runs before the array-size argument is evaluated, so this.requirements
        // is already non-null when size() is read. As a side effect, writing turns a null list
        // into an empty one on this object.
        dest.writeStringArray((String[]) getRequirements().toArray(new String[this.requirements.size()]));
        dest.writeString(this.routingNumber);
    }

    /**
     * Mirrors writeToParcel's order exactly, so a change to one must be matched in the other.
     */
    protected MukuruLinkBeneficiaryProductResponse(Parcel in) {
        super(in);
        boolean z = true;
        this.accountName = in.readString();
        this.accountNumber = in.readString();
        this.accountType = in.readString();
        this.bankName = in.readString();
        // Any non-zero byte is taken as true.
        if (in.readByte() == (byte) 0) {
            z = false;
        }
        this.bankSorting = z;
        this.beneficiaryGuid = in.readString();
        this.beneficiaryProductIdentifier = in.readString();
        this.confirmationReason = in.readString();
        this.customerGuid = in.readString();
        this.productGuid = in.readString();
        // Fills the list that getRequirements creates, so an unparcelled response always has a
        // non-null, possibly empty, requirements list.
        in.readStringList(getRequirements());
        this.routingNumber = in.readString();
    }

}
