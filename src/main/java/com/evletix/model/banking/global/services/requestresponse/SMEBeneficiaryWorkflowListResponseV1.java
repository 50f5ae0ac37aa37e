/*
 * Holds the list of beneficiary workflow results for a workflow list, serialized by Gson under the
 * key beneficiaryApprovalList. The list field is created lazily by its getter. Both writeToParcel
 * and the Parcel constructor go through that getter, so parceling never meets a null list. equals
 * and hashCode compare the list first and then the inherited Response state.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.BeneficiaryWorkflowListResultV1;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class SMEBeneficiaryWorkflowListResponseV1 extends Response implements Parcelable {

    @SerializedName("beneficiaryApprovalList")
    protected ArrayList<BeneficiaryWorkflowListResultV1> beneficiaryApprovalList;

    public SMEBeneficiaryWorkflowListResponseV1() {
        super();
    }

    /**
     * Replaces a null field with a new empty list and stores it, so later calls return that same
     * list and additions made through it stay on this object. The return type is a raw ArrayList,
     * so callers receive elements as Object and must cast them to BeneficiaryWorkflowListResultV1.
     */
    public ArrayList getBeneficiaryApprovalList() {
        if (beneficiaryApprovalList == null) {
            beneficiaryApprovalList = new ArrayList<>();
        }
        return beneficiaryApprovalList;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual;
        if (this == obj) {
            isEqual = true;
        } else if (obj == null) {
            isEqual = false;
        } else if (getClass() != obj.getClass()) {
            isEqual = false;
        } else {
            SMEBeneficiaryWorkflowListResponseV1 other = (SMEBeneficiaryWorkflowListResponseV1) obj;
            // A null list does not equal an empty list. Because writeToParcel calls the getter, a
            // null field becomes an empty list once the object is parceled, so the same object can
            // compare differently before and after that.
            if (beneficiaryApprovalList == null) {
                isEqual = other.beneficiaryApprovalList == null;
            } else {
                isEqual = beneficiaryApprovalList.equals(other.beneficiaryApprovalList);
            }
            if (!isEqual) {
                return false;
            } else {
                isEqual = super.equals(obj);
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        int mult = 31;
        // A null list gives 31 plus super.hashCode(). An empty list hashes to 1, giving 32 plus
        // super.hashCode().
        hashCode = mult * hashCode + ((beneficiaryApprovalList == null) ? 0 : beneficiaryApprovalList.hashCode());
        hashCode = hashCode + super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SMEBeneficiaryWorkflowListResponseV1 [beneficiaryApprovalList= ").append(beneficiaryApprovalList).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // writeTypedList writes the element count and then each element's own parcel data, in list
        // order.
        parcel.writeTypedList(getBeneficiaryApprovalList());
    }

    public static final Parcelable.Creator<SMEBeneficiaryWorkflowListResponseV1> CREATOR = new Parcelable.Creator<SMEBeneficiaryWorkflowListResponseV1>() {
        @Override
        public SMEBeneficiaryWorkflowListResponseV1 createFromParcel(Parcel parcel) {
            return new SMEBeneficiaryWorkflowListResponseV1(parcel);
        }

        @Override
        public SMEBeneficiaryWorkflowListResponseV1[] newArray(int size) {
            return new SMEBeneficiaryWorkflowListResponseV1[size];
        }
    };

    protected SMEBeneficiaryWorkflowListResponseV1(Parcel parcel) {
        super(parcel);
        // super(parcel) first consumes the Response data written ahead of the list. The getter
        // then supplies a new empty list for readTypedList to fill, using the element type's
        // CREATOR.
        parcel.readTypedList(getBeneficiaryApprovalList(), BeneficiaryWorkflowListResultV1.CREATOR);
    }
}
