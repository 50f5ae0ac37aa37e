/*
 * Holds the data of a business payment instruction response: bank and beneficiary data, BOP
 * categories, cover ID, source account, the instruction, quote ID and reference code. It adds
 * these eight fields to the base BBResponse and is an Android Parcelable. Parcelling writes the
 * base fields first, then the eight fields in a fixed order that the Parcel constructor reads back
 * identically. CREATOR wraps that constructor. equals and hashCode combine the eight fields with
 * the base results; toString lists only the eight.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.BOPCategory;
import com.evletix.model.banking.business.BankData;
import com.evletix.model.banking.business.BeneficiaryData;
import com.evletix.model.banking.business.PaymentInstruction;
import com.evletix.model.framework.banking.Account;

import java.util.ArrayList;

public class BusinessPaymentInstructionResponse extends BBResponse implements Parcelable {
    @SerializedName("bankData")
    protected BankData bankData;
    @SerializedName("beneficiary")
    protected BeneficiaryData beneficiary;
    /**
     * Stays null until getBopCategories() is called; writeToParcel calls it, so after parcelling
     * it is never null.
     */
    @SerializedName("bopCategories")
    protected ArrayList<BOPCategory> bopCategories;
    @SerializedName("coverID")
    protected String coverID;
    @SerializedName("fromAccount")
    protected Account fromAccount;
    @SerializedName("paymentInstruction")
    protected PaymentInstruction paymentInstruction;
    @SerializedName("quoteID")
    protected String quoteID;
    @SerializedName("referenceCode")
    protected String referenceCode;

    public BusinessPaymentInstructionResponse() {
    }

    /**
     * Lazily creates the list and returns the field itself, so additions by the caller change this
     * response; elements are unchecked because of the raw type.
     */
    public ArrayList getBopCategories() {
        if (this.bopCategories == null) {
            this.bopCategories = new ArrayList();
        }
        return this.bopCategories;
    }

    /**
     * Only the same object or an instance of exactly this class can match. Each field is compared
     * null-safely in declaration order, and base BBResponse equality is checked only after all
     * eight agree.
     */
    @Override
    public boolean equals(Object wObj) {
        if (this == wObj) {
            return true;
        }
        if (wObj == null || getClass() != wObj.getClass()) {
            return false;
        }
        BusinessPaymentInstructionResponse wOther = (BusinessPaymentInstructionResponse) wObj;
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
        if (this.coverID == null) {
            if (wOther.coverID != null) {
                return false;
            }
        } else if (!this.coverID.equals(wOther.coverID)) {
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
        if (this.referenceCode == null) {
            if (wOther.referenceCode != null) {
                return false;
            }
        } else if (!this.referenceCode.equals(wOther.referenceCode)) {
            return false;
        }
        return super.equals(wObj);
    }

    /**
     * Folds the field hashes in declaration order with factor 31 and 0 for null; with bankData and
     * beneficiary both null the first step gives (0 + 31) * 31 + 0 = 961.
     */
    @Override
    public int hashCode() {
        int fieldHash;
        int lastHash = 0;
        int wResult = (((this.bankData == null ? 0 : this.bankData.hashCode()) + 31) * 31) + (this.beneficiary == null ? 0 : this.beneficiary.hashCode());
        if (this.bopCategories == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.bopCategories.hashCode();
        }
        wResult = (wResult * 31) + fieldHash;
        if (this.coverID == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.coverID.hashCode();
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
        wResult = (wResult * 31) + fieldHash;
        if (this.quoteID == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.quoteID.hashCode();
        }
        // fieldHash now carries the total through quoteID, referenceCode's hash is added after one
        // more multiply, and the base hash is summed on top.
        fieldHash = (wResult * 31) + fieldHash;
        if (this.referenceCode != null) {
            lastHash = this.referenceCode.hashCode();
        }
        return super.hashCode() + ((fieldHash * 31) + lastHash);
    }

    @Override
    public String toString() {
        return "BusinessPaymentInstructionResponse [bankData= " + this.bankData + ", beneficiary= " + this.beneficiary + ", bopCategories= " + this.bopCategories + ", coverID= " + this.coverID + ", fromAccount= " + this.fromAccount + ", paymentInstruction= " + this.paymentInstruction + ", quoteID= " + this.quoteID + ", referenceCode= " + this.referenceCode + "]";
    }

    /**
     * Base fields first, matching super(pSrc); any new field must be written and read at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel pDest, int pFlags) {
        super.writeToParcel(pDest, pFlags);
        pDest.writeParcelable(this.bankData, pFlags);
        pDest.writeParcelable(this.beneficiary, pFlags);
        // Writing through the getter turns a null list into an empty one, which is what a reader
        // gets back.
        pDest.writeTypedList(getBopCategories());
        pDest.writeString(this.coverID);
        pDest.writeParcelable(this.fromAccount, pFlags);
        pDest.writeParcelable(this.paymentInstruction, pFlags);
        pDest.writeString(this.quoteID);
        pDest.writeString(this.referenceCode);
    }

    /**
     * Mirrors writeToParcel step for step, so a mismatch in order would misread every later field.
     */
    protected BusinessPaymentInstructionResponse(Parcel pSrc) {
        super(pSrc);
        this.bankData = (BankData) pSrc.readParcelable(BankData.class.getClassLoader());
        this.beneficiary = (BeneficiaryData) pSrc.readParcelable(BeneficiaryData.class.getClassLoader());
        // readTypedList fills the list just created by the getter, using BOPCategory's CREATOR.
        pSrc.readTypedList(getBopCategories(), BOPCategory.CREATOR);
        this.coverID = pSrc.readString();
        this.fromAccount = (Account) pSrc.readParcelable(Account.class.getClassLoader());
        this.paymentInstruction = (PaymentInstruction) pSrc.readParcelable(PaymentInstruction.class.getClassLoader());
        this.quoteID = pSrc.readString();
        this.referenceCode = pSrc.readString();
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this creator to rebuild instances and arrays of them.
     */
    public static final Creator<BusinessPaymentInstructionResponse> CREATOR = new Creator<BusinessPaymentInstructionResponse>() {
        @Override
        public BusinessPaymentInstructionResponse createFromParcel(Parcel pSrc) {
            return new BusinessPaymentInstructionResponse(pSrc);
        }

        @Override
        public BusinessPaymentInstructionResponse[] newArray(int pSize) {
            return new BusinessPaymentInstructionResponse[pSize];
        }
    };
}
