/*
 * Holds the data for a business payment instruction request: acknowledgement flags, bank and
 * beneficiary data, BOP categories and text, customer details, document links, source account, the
 * instruction itself and a quote ID. The fields are named for Gson and the class is an Android
 * Parcelable. writeToParcel writes the base Request fields first and then its ten own fields in a
 * fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * change together. getObjectCopy chains writeToParcel and CREATOR to build a copy. equals and
 * hashCode also bring in the base class.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.AcknowledgementFlags;
import com.evletix.model.banking.business.BOPCategory;
import com.evletix.model.banking.business.BankData;
import com.evletix.model.banking.business.BeneficiaryData;
import com.evletix.model.banking.business.CustomerDetails;
import com.evletix.model.banking.business.PaymentInstruction;
import com.evletix.model.framework.banking.Account;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

/**
 * Base Request state enters equals, hashCode, writeToParcel and the Parcel constructor through
 * super calls, but toString lists only the ten own fields.
 */
public class BusinessPaymentInstructionRequest extends Request implements Parcelable {
    @SerializedName("acknowledgementFlags")
    protected AcknowledgementFlags acknowledgementFlags;
    @SerializedName("bankData")
    protected BankData bankData;
    @SerializedName("beneficiary")
    protected BeneficiaryData beneficiary;
    /**
     * May be null until getBopCategories() runs; writeToParcel goes through that getter, so
     * parcelling an instance leaves this as a non-null, possibly empty list.
     */
    @SerializedName("bopCategories")
    protected ArrayList<BOPCategory> bopCategories;
    @SerializedName("bopData")
    protected String bopData;
    @SerializedName("customerDetails")
    protected CustomerDetails customerDetails;
    /**
     * Follows the same lazy rule through getDocumentLinks(); parcelling replaces a null here with
     * an empty list.
     */
    @SerializedName("documentLinks")
    protected ArrayList<String> documentLinks;
    @SerializedName("fromAccount")
    protected Account fromAccount;
    @SerializedName("paymentInstruction")
    protected PaymentInstruction paymentInstruction;
    @SerializedName("quoteID")
    protected String quoteID;

    public BusinessPaymentInstructionRequest() {
    }

    /**
     * Creates an empty list on the first call and returns the field itself, so callers add
     * categories straight into this request; the raw return type lets any element in without a
     * compile-time check.
     */
    public ArrayList getBopCategories() {
        if (this.bopCategories == null) {
            this.bopCategories = new ArrayList();
        }
        return this.bopCategories;
    }

    public ArrayList getDocumentLinks() {
        if (this.documentLinks == null) {
            this.documentLinks = new ArrayList();
        }
        return this.documentLinks;
    }

    /**
     * Writes this object into a pooled Parcel and reads it back through CREATOR, so the copy
     * carries exactly what writeToParcel writes, base fields included; a field left out there
     * would be lost in the copy.
     */
    @Override
    public BusinessPaymentInstructionRequest getObjectCopy() {
        Parcel wParcel = Parcel.obtain();
        writeToParcel(wParcel, 0);
        // Rewinds to the start so the constructor reads from the first byte written, not from the
        // end of the data.
        wParcel.setDataPosition(0);
        BusinessPaymentInstructionRequest wObj = CREATOR.createFromParcel(wParcel);
        wParcel.recycle();
        return wObj;
    }

    /**
     * Matches only the same object or one of exactly this class, so a subclass instance never
     * equals a parent one. Fields are compared null-safely in declaration order and the first
     * mismatch returns false; a null list equals only null, not an empty list.
     */
    @Override
    public boolean equals(Object wObj) {
        if (this == wObj) {
            return true;
        }
        if (wObj == null || getClass() != wObj.getClass()) {
            return false;
        }
        BusinessPaymentInstructionRequest wOther = (BusinessPaymentInstructionRequest) wObj;
        if (this.acknowledgementFlags == null) {
            if (wOther.acknowledgementFlags != null) {
                return false;
            }
        } else if (!this.acknowledgementFlags.equals(wOther.acknowledgementFlags)) {
            return false;
        }
        if (this.bankData == null) {
            if (wOther.bankData != null) {
                return false;
            }
        } else if (!this.bankData.equals(wOther.bankData)) {
            return false;
        }
        if (this.beneficiary == null) {
            if (wOther.beneficiary != null) {
                return false;
            }
        } else if (!this.beneficiary.equals(wOther.beneficiary)) {
            return false;
        }
        if (this.bopCategories == null) {
            if (wOther.bopCategories != null) {
                return false;
            }
        } else if (!this.bopCategories.equals(wOther.bopCategories)) {
            return false;
        }
        if (this.bopData == null) {
            if (wOther.bopData != null) {
                return false;
            }
        } else if (!this.bopData.equals(wOther.bopData)) {
            return false;
        }
        if (this.customerDetails == null) {
            if (wOther.customerDetails != null) {
                return false;
            }
        } else if (!this.customerDetails.equals(wOther.customerDetails)) {
            return false;
        }
        if (this.documentLinks == null) {
            if (wOther.documentLinks != null) {
                return false;
            }
        } else if (!this.documentLinks.equals(wOther.documentLinks)) {
            return false;
        }
        if (this.fromAccount == null) {
            if (wOther.fromAccount != null) {
                return false;
            }
        } else if (!this.fromAccount.equals(wOther.fromAccount)) {
            return false;
        }
        if (this.paymentInstruction == null) {
            if (wOther.paymentInstruction != null) {
                return false;
            }
        } else if (!this.paymentInstruction.equals(wOther.paymentInstruction)) {
            return false;
        }
        if (this.quoteID == null) {
            if (wOther.quoteID != null) {
                return false;
            }
        } else if (!this.quoteID.equals(wOther.quoteID)) {
            return false;
        }
        return super.equals(wObj);
    }

    /**
     * Starts at 31 and, for each field in declaration order, multiplies the total by 31 and adds
     * that field's hash, or 0 for null; e.g. hashes 1 and 2 for the first two fields give (1 + 31)
     * * 31 + 2 = 994. int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int fieldHash;
        int lastHash = 0;
        int wResult = (((this.acknowledgementFlags == null ? 0 : this.acknowledgementFlags.hashCode()) + 31) * 31) + (this.bankData == null ? 0 : this.bankData.hashCode());
        if (this.beneficiary == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.beneficiary.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.bopCategories == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.bopCategories.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.bopData == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.bopData.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.customerDetails == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.customerDetails.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.documentLinks == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.documentLinks.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.fromAccount == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.fromAccount.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.paymentInstruction == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.paymentInstruction.hashCode();
        }
        // From here fieldHash holds the running total and lastHash holds quoteID's hash (0 when
        // null); the base hash is added at the end, not multiplied in.
        fieldHash = (wResult * 31) + fieldHash;
        if (this.quoteID != null) {
            lastHash = this.quoteID.hashCode();
        }
        return super.hashCode() + ((fieldHash * 31) + lastHash);
    }

    @Override
    public String toString() {
        return "BusinessPaymentInstructionRequest [acknowledgementFlags= " + this.acknowledgementFlags + ", bankData= " + this.bankData + ", beneficiary= " + this.beneficiary + ", bopCategories= " + this.bopCategories + ", bopData= " + this.bopData + ", customerDetails= " + this.customerDetails + ", documentLinks= " + this.documentLinks + ", fromAccount= " + this.fromAccount + ", paymentInstruction= " + this.paymentInstruction + ", quoteID= " + this.quoteID + "]";
    }

    @Override
    public void writeToParcel(Parcel pDest, int pFlags) {
        // Base fields go first to match super(pSrc) in the Parcel constructor, and every write
        // below must keep the same position as its read there.
        super.writeToParcel(pDest, pFlags);
        pDest.writeParcelable(this.acknowledgementFlags, pFlags);
        pDest.writeParcelable(this.bankData, pFlags);
        pDest.writeParcelable(this.beneficiary, pFlags);
        // Going through the getter writes a null list as an empty one, so it comes back as an
        // empty list rather than null.
        pDest.writeTypedList(getBopCategories());
        pDest.writeString(this.bopData);
        pDest.writeParcelable(this.customerDetails, pFlags);
        // getDocumentLinks() runs before the array size is taken, so documentLinks is already
        // non-null when size() is called.
        pDest.writeStringArray((String[]) getDocumentLinks().toArray(new String[this.documentLinks.size()]));
        pDest.writeParcelable(this.fromAccount, pFlags);
        pDest.writeParcelable(this.paymentInstruction, pFlags);
        pDest.writeString(this.quoteID);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; one read too many or too few
     * shifts every later field.
     */
    protected BusinessPaymentInstructionRequest(Parcel pSrc) {
        super(pSrc);
        // Each nested Parcelable is read with its own class's loader so its concrete type can be
        // located when it is recreated.
        this.acknowledgementFlags = (AcknowledgementFlags) pSrc.readParcelable(AcknowledgementFlags.class.getClassLoader());
        this.bankData = (BankData) pSrc.readParcelable(BankData.class.getClassLoader());
        this.beneficiary = (BeneficiaryData) pSrc.readParcelable(BeneficiaryData.class.getClassLoader());
        // The getter supplies the empty list that readTypedList fills using BOPCategory's CREATOR.
        pSrc.readTypedList(getBopCategories(), BOPCategory.CREATOR);
        this.bopData = pSrc.readString();
        this.customerDetails = (CustomerDetails) pSrc.readParcelable(CustomerDetails.class.getClassLoader());
        pSrc.readStringList(getDocumentLinks());
        this.fromAccount = (Account) pSrc.readParcelable(Account.class.getClassLoader());
        this.paymentInstruction = (PaymentInstruction) pSrc.readParcelable(PaymentInstruction.class.getClassLoader());
        this.quoteID = pSrc.readString();
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BusinessPaymentInstructionRequest> CREATOR = new Creator<BusinessPaymentInstructionRequest>() {
        @Override
        public BusinessPaymentInstructionRequest createFromParcel(Parcel pSrc) {
            return new BusinessPaymentInstructionRequest(pSrc);
        }

        @Override
        public BusinessPaymentInstructionRequest[] newArray(int pSize) {
            return new BusinessPaymentInstructionRequest[pSize];
        }
    };
}
