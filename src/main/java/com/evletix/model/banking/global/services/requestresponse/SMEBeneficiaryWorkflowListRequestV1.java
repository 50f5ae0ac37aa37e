/*
 * Carries the filter values for a beneficiary workflow list request: a name, a nickname, a
 * beneficiary type, a request id and an approval status, each serialized by Gson under the key in
 * its annotation. The same five fields also travel through an Android Parcel. writeToParcel writes
 * the inherited Request data first and then the fields, and the protected Parcel constructor reads
 * them back in that same order. getObjectCopy relies on that matching order to build a duplicate.
 * equals and hashCode cover the five fields plus the inherited state, while toString shows only
 * the five fields.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.ApprovalStatusCodeV1;
import com.evletix.model.wealth.banking.GlobalBeneficiaryType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class SMEBeneficiaryWorkflowListRequestV1 extends Request implements Parcelable {

    /**
     * Any of the five fields may stay null. equals, hashCode, toString and the parcel methods all
     * accept null values.
     */
    @SerializedName("beneficiaryName")
    protected String beneficiaryName;

    @SerializedName("beneficiaryNickName")
    protected String beneficiaryNickName;

    @SerializedName("beneficiaryType")
    protected GlobalBeneficiaryType beneficiaryType;

    @SerializedName("requestId")
    protected String requestId;

    @SerializedName("status")
    protected ApprovalStatusCodeV1 status;

    public SMEBeneficiaryWorkflowListRequestV1() {
        super();
    }

    /**
     * Returns A deep duplicate of this object
     */
    @Override
    public SMEBeneficiaryWorkflowListRequestV1 getObjectCopy() {
        // Builds the copy by a round trip through a pooled Parcel. It writes this object, rewinds
        // to position zero so reading starts at the first byte written, and rebuilds the object
        // through CREATOR. The copy holds only what writeToParcel writes and the Parcel
        // constructor reads, so a new field handled in only one of them would not carry over.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SMEBeneficiaryWorkflowListRequestV1 instance = CREATOR.createFromParcel(parcel);
        // The new instance has already read everything it needs, so the Parcel can go back to the
        // pool.
        parcel.recycle();
        return instance;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual;
        // An object equals itself. A null or an object of another runtime class, including a
        // subclass, never compares equal.
        if (this == obj) {
            isEqual = true;
        } else if (obj == null) {
            isEqual = false;
        } else if (getClass() != obj.getClass()) {
            isEqual = false;
        } else {
            SMEBeneficiaryWorkflowListRequestV1 other = (SMEBeneficiaryWorkflowListRequestV1) obj;
            // Compares the fields in declaration order, where null matches only null. The first
            // mismatch returns false at once, and the inherited Request comparison runs only after
            // all five fields match.
            if (beneficiaryName == null) {
                isEqual = other.beneficiaryName == null;
            } else {
                isEqual = beneficiaryName.equals(other.beneficiaryName);
            }
            if (!isEqual) {
                return false;
            } else {
                if (beneficiaryNickName == null) {
                    isEqual = other.beneficiaryNickName == null;
                } else {
                    isEqual = beneficiaryNickName.equals(other.beneficiaryNickName);
                }
                if (!isEqual) {
                    return false;
                } else {
                    if (beneficiaryType == null) {
                        isEqual = other.beneficiaryType == null;
                    } else {
                        isEqual = beneficiaryType.equals(other.beneficiaryType);
                    }
                    if (!isEqual) {
                        return false;
                    } else {
                        if (requestId == null) {
                            isEqual = other.requestId == null;
                        } else {
                            isEqual = requestId.equals(other.requestId);
                        }
                        if (!isEqual) {
                            return false;
                        } else {
                            if (status == null) {
                                isEqual = other.status == null;
                            } else {
                                isEqual = status.equals(other.status);
                            }
                            if (!isEqual) {
                                return false;
                            } else {
                                isEqual = super.equals(obj);
                            }
                        }
                    }
                }
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies the running value by 31 and adds the field's
        // hash, counting null as 0; int overflow wraps silently. With all five fields null this
        // gives 31^5 = 28629151, and super.hashCode() is then added.
        int hashCode = 1;
        int mult = 31;
        hashCode = mult * hashCode + ((beneficiaryName == null) ? 0 : beneficiaryName.hashCode());
        hashCode = mult * hashCode + ((beneficiaryNickName == null) ? 0 : beneficiaryNickName.hashCode());
        hashCode = mult * hashCode + ((beneficiaryType == null) ? 0 : beneficiaryType.hashCode());
        hashCode = mult * hashCode + ((requestId == null) ? 0 : requestId.hashCode());
        hashCode = mult * hashCode + ((status == null) ? 0 : status.hashCode());
        hashCode = hashCode + super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields print as the text null. Nothing from Request appears in the output.
        builder.append("SMEBeneficiaryWorkflowListRequestV1 [beneficiaryName= ").append(beneficiaryName).append(", beneficiaryNickName= ").append(beneficiaryNickName).append(", beneficiaryType= ").append(beneficiaryType).append(", requestId= ").append(requestId).append(", status= ").append(status).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass writes first, so the constructor must call super(parcel) before reading.
        // The five writes below must stay in the same order as the reads there.
        super.writeToParcel(parcel, flags);
        parcel.writeString(beneficiaryName);
        parcel.writeString(beneficiaryNickName);
        // writeParcelable records the value's class along with its contents. A null is written as
        // a marker that reads back as null.
        parcel.writeParcelable(beneficiaryType, flags);
        parcel.writeString(requestId);
        parcel.writeParcelable(status, flags);
    }

    /**
     * Android looks up this public static field by name to rebuild instances, and getObjectCopy
     * also uses it directly.
     */
    public static final Parcelable.Creator<SMEBeneficiaryWorkflowListRequestV1> CREATOR = new Parcelable.Creator<SMEBeneficiaryWorkflowListRequestV1>() {
        @Override
        public SMEBeneficiaryWorkflowListRequestV1 createFromParcel(Parcel parcel) {
            return new SMEBeneficiaryWorkflowListRequestV1(parcel);
        }

        @Override
        public SMEBeneficiaryWorkflowListRequestV1[] newArray(int size) {
            return new SMEBeneficiaryWorkflowListRequestV1[size];
        }
    };

    /**
     * Reads mirror writeToParcel exactly: super first, then name, nickname, type, request id and
     * status. Any reordering shifts every later read onto the wrong bytes.
     */
    protected SMEBeneficiaryWorkflowListRequestV1(Parcel parcel) {
        super(parcel);
        beneficiaryName = parcel.readString();
        beneficiaryNickName = parcel.readString();
        // The class loader of the expected type lets the Parcel resolve the class name that
        // writeParcelable recorded.
        beneficiaryType = parcel.readParcelable(GlobalBeneficiaryType.class.getClassLoader());
        requestId = parcel.readString();
        status = parcel.readParcelable(ApprovalStatusCodeV1.class.getClassLoader());
    }
}
