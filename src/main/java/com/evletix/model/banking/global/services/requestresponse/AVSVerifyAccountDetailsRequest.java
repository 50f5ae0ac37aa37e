/*
 * Carries the details of an account-verification request (account number, bank, branch,
 * beneficiary name, flow type and a terms-agreed flag), which Gson maps to and from JSON through
 * the @SerializedName keys and Android passes between components as a Parcelable. writeToParcel
 * and the protected Parcel constructor must handle the fields in the same order, with the Request
 * base data first. CREATOR wraps that constructor, and getObjectCopy uses both to copy an object
 * through a parcel. equals and hashCode cover every field declared here and then defer to Request.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.AVSFlowType;
import com.evletix.model.banking.global.GlobalBank;
import com.evletix.model.banking.global.GlobalBranch;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AVSVerifyAccountDetailsRequest
extends Request
implements Parcelable {
    @SerializedName(value="accountNumber")
    protected String accountNumber;
    @SerializedName(value="bank")
    protected GlobalBank bank;
    @SerializedName(value="beneficiaryName")
    protected String beneficiaryName;
    @SerializedName(value="branch")
    protected GlobalBranch branch;
    @SerializedName(value="flowType")
    protected AVSFlowType flowType;
    /**
     * The field name differs from its JSON key, so Gson reads and writes
     * "setTermsAndConditionsStatusToAgreed", and toString prints that key rather than the field
     * name.
     */
    @SerializedName(value="setTermsAndConditionsStatusToAgreed")
    protected boolean termsAndConditionsAgreed;

    public AVSVerifyAccountDetailsRequest() {
    }

    @Override
    public AVSVerifyAccountDetailsRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Without rewinding, reading would start after the written data instead of at its
        // beginning.
        parcel.setDataPosition(0);
        AVSVerifyAccountDetailsRequest aVSVerifyAccountDetailsRequest = CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool; it must not be touched after this.
        parcel.recycle();
        return aVSVerifyAccountDetailsRequest;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Comparing exact classes rather than using instanceof keeps a subclass instance from
        // equalling an instance of this class.
        if (this.getClass() != object.getClass()) {
            return false;
        }
        AVSVerifyAccountDetailsRequest aVSVerifyAccountDetailsRequest = (AVSVerifyAccountDetailsRequest)object;
        String string2 = this.accountNumber;
        if (string2 == null ? aVSVerifyAccountDetailsRequest.accountNumber != null : !string2.equals(aVSVerifyAccountDetailsRequest.accountNumber)) {
            return false;
        }
        GlobalBank globalBank = this.bank;
        if (globalBank == null ? aVSVerifyAccountDetailsRequest.bank != null : !globalBank.equals(aVSVerifyAccountDetailsRequest.bank)) {
            return false;
        }
        string2 = this.beneficiaryName;
        if (string2 == null ? aVSVerifyAccountDetailsRequest.beneficiaryName != null : !string2.equals(aVSVerifyAccountDetailsRequest.beneficiaryName)) {
            return false;
        }
        GlobalBranch globalBranch = this.branch;
        if (globalBranch == null ? aVSVerifyAccountDetailsRequest.branch != null : !globalBranch.equals(aVSVerifyAccountDetailsRequest.branch)) {
            return false;
        }
        AVSFlowType aVSFlowType = this.flowType;
        if (aVSFlowType == null ? aVSVerifyAccountDetailsRequest.flowType != null : !aVSFlowType.equals(aVSVerifyAccountDetailsRequest.flowType)) {
            return false;
        }
        if (this.termsAndConditionsAgreed != aVSVerifyAccountDetailsRequest.termsAndConditionsAgreed) {
            return false;
        }
        // All fields declared here match, so the result now depends on what Request compares.
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        String string2 = this.accountNumber;
        int n = 0;
        int n2 = string2 == null ? 0 : string2.hashCode();
        GlobalBank globalBank = this.bank;
        int n3 = globalBank == null ? 0 : globalBank.hashCode();
        // Folds the fields together with the multiplier 31. With every field null and the flag
        // false, n4 = 31 * (31 * 31) = 29791, and the final expression gives 887504918 before
        // super.hashCode() is added.
        int n4 = 31 * (31 * (n2 + 31) + n3);
        string2 = this.beneficiaryName;
        int n5 = string2 == null ? 0 : string2.hashCode();
        GlobalBranch globalBranch = this.branch;
        int n6 = globalBranch == null ? 0 : globalBranch.hashCode();
        AVSFlowType aVSFlowType = this.flowType;
        if (aVSFlowType != null) {
            n = aVSFlowType.hashCode();
        }
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        n2 = this.termsAndConditionsAgreed ? 1231 : 1237;
        return super.hashCode() + (31 * (n + 31 * (n6 + (n4 + n5) * 31)) + n2);
    }

    public String toString() {
        return "AVSVerifyAccountDetailsRequest [accountNumber= " + this.accountNumber + ", bank= " + this.bank + ", beneficiaryName= " + this.beneficiaryName + ", branch= " + this.branch + ", flowType= " + this.flowType + ", setTermsAndConditionsStatusToAgreed= " + this.termsAndConditionsAgreed + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // Base-class data goes first because the Parcel constructor calls super(parcel) before
        // reading these fields.
        super.writeToParcel(parcel, n);
        parcel.writeString(this.accountNumber);
        parcel.writeParcelable(this.bank, n);
        parcel.writeString(this.beneficiaryName);
        parcel.writeParcelable(this.branch, n);
        parcel.writeParcelable(this.flowType, n);
        // The flag travels as one byte, 1 for true and 0 for false, and the constructor turns it
        // back with a nonzero test.
        parcel.writeByte((byte)(this.termsAndConditionsAgreed ? 1 : 0));
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reordering either side would shift every
     * later read onto the wrong field.
     */
    protected AVSVerifyAccountDetailsRequest(Parcel parcel) {
        super(parcel);
        this.accountNumber = parcel.readString();
        // Each nested object is read with its own class's loader so the parcel can find that class
        // and its CREATOR.
        this.bank = (GlobalBank)parcel.readParcelable(GlobalBank.class.getClassLoader());
        this.beneficiaryName = parcel.readString();
        this.branch = (GlobalBranch)parcel.readParcelable(GlobalBranch.class.getClassLoader());
        this.flowType = (AVSFlowType)parcel.readParcelable(AVSFlowType.class.getClassLoader());
        boolean bl = parcel.readByte() != 0;
        this.termsAndConditionsAgreed = bl;
    }

    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel; getObjectCopy also
     * calls it directly.
     */
    public static final Parcelable.Creator<AVSVerifyAccountDetailsRequest> CREATOR = new Parcelable.Creator<AVSVerifyAccountDetailsRequest>(){

        public AVSVerifyAccountDetailsRequest createFromParcel(Parcel parcel) {
            return new AVSVerifyAccountDetailsRequest(parcel);
        }

        public AVSVerifyAccountDetailsRequest[] newArray(int n) {
            return new AVSVerifyAccountDetailsRequest[n];
        }
    };

}
