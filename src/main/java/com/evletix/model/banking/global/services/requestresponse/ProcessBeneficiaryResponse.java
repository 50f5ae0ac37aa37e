/*
 * Carries the reply to processing a beneficiary: whether authorisation is required, a stored
 * payment id and a template category. Gson fills the fields by serialized name. The parcel holds
 * the inherited part, then the flag as a byte, then the two strings. The parcel constructor reads
 * them in that order.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class ProcessBeneficiaryResponse extends Response implements Parcelable {
    @SerializedName(value = "authorisationRequired")
    protected boolean authorisationRequired;

    @SerializedName(value = "storedPaymentID")
    protected String storedPaymentID;

    @SerializedName(value = "templateCategory")
    protected String templateCategory;

    public ProcessBeneficiaryResponse() {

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
        ProcessBeneficiaryResponse other = (ProcessBeneficiaryResponse) o;
        // The boolean is checked first. The two strings are then compared null-safely before the
        // inherited fields.
        if (this.authorisationRequired != other.authorisationRequired) {
            return false;
        }

        if (null == this.storedPaymentID) {
            if (null != other.storedPaymentID) {
                return false;
            }
        } else if (!this.storedPaymentID.equals(other.storedPaymentID)) {
            return false;
        }

        if (null == this.templateCategory) {
            if (null != other.templateCategory) {
                return false;
            }
        } else if (!this.templateCategory.equals(other.templateCategory)) {
            return false;
        }

        return super.equals(other);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With authorisation required and both strings null, the value is 31 + 1231 = 1262, then
        // 39122, then 1212782, before the superclass hash is added.
        result = prime * result + (authorisationRequired ? 1231 : 1237);
        result = prime * result + ((null == storedPaymentID) ? 0 : storedPaymentID.hashCode());
        result = prime * result + ((null == templateCategory) ? 0 : templateCategory.hashCode());

        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "ProcessBeneficiaryResponse [" +
                "authorisationRequired= " + authorisationRequired +
                ", storedPaymentID= " + storedPaymentID +
                ", templateCategory= " + templateCategory +
                "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Writes 1 for true and 0 for false. The constructor treats any non-zero byte as true.
        dest.writeByte((byte) (this.authorisationRequired ? 1 : 0));
        dest.writeString(this.storedPaymentID);
        dest.writeString(this.templateCategory);
    }

    public static final Parcelable.Creator<ProcessBeneficiaryResponse> CREATOR = new Parcelable.Creator<ProcessBeneficiaryResponse>() {
        public ProcessBeneficiaryResponse createFromParcel(Parcel source) {
            return new ProcessBeneficiaryResponse(source);
        }

        public ProcessBeneficiaryResponse[] newArray(int size) {
            return new ProcessBeneficiaryResponse[size];
        }
    };

    protected ProcessBeneficiaryResponse(Parcel in) {
        super(in);
        // Reads back in write order: flag, stored payment id, template category.
        this.authorisationRequired = ((in.readByte() != 0));
        this.storedPaymentID = in.readString();
        this.templateCategory = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
