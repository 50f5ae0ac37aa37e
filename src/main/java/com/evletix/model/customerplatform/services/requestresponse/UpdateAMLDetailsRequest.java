/*
 * Collects a customer's AML details in a Request envelope: account, review, contact, employment,
 * identity, PIP and residential details, plus lists of source-of-funds entries and uploaded
 * documents. Gson maps each field to the JSON key in its annotation, and Android Parcel support
 * carries the same nine fields. writeToParcel and the Parcel constructor must read and write them
 * in one fixed order after the base state. The two list getters create empty lists on demand, and
 * both parceling directions go through those getters, so the lists are never null after a write or
 * a read.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.customerplatform.AMLReviewDetail;
import com.evletix.model.customerplatform.AccountDetail;
import com.evletix.customerplatform.gateway.models.ContactDetail;
import com.evletix.model.customerplatform.EmploymentDetail;
import com.evletix.customerplatform.gateway.models.IdentityDetails;
import com.evletix.customerplatform.gateway.models.PipInfo;
import com.evletix.customerplatform.gateway.models.ResidentialDetail;
import com.evletix.customerplatform.gateway.models.UpdateSourceOfFunds;
import com.evletix.customerplatform.gateway.models.UploadedDocument;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class UpdateAMLDetailsRequest extends Request implements Parcelable {

    @SerializedName(value = "accountDetails")
    protected AccountDetail accountDetails;

    @SerializedName(value = "amlReviewDetails")
    protected AMLReviewDetail amlReviewDetails;

    @SerializedName(value = "contactDetails")
    protected ContactDetail contactDetails;

    @SerializedName(value = "employmentDetails")
    protected EmploymentDetail employmentDetails;

    @SerializedName(value = "identityDetails")
    protected IdentityDetails identityDetails;

    @SerializedName(value = "pipDetails")
    protected PipInfo pipDetails;

    @SerializedName(value = "residentialDetails")
    protected ResidentialDetail residentialDetails;

    /**
     * Stays null until getSourceOfFunds is called or a list is set, and null and empty lists
     * differ in equals and hashCode.
     */
    @SerializedName(value = "sourceOfFunds")
    protected ArrayList<UpdateSourceOfFunds> sourceOfFunds;

    /**
     * Has the same lazy rule as sourceOfFunds; entries are added through the list that
     * getUploadedDocuments returns.
     */
    @SerializedName(value = "uploadedDocuments")
    protected ArrayList<UploadedDocument> uploadedDocuments;

    @Override
    public int describeContents() {
        return 0;
    }

    public AMLReviewDetail getAmlReviewDetails() {
        return amlReviewDetails;
    }

    public ContactDetail getContactDetails() {
        return contactDetails;
    }

    public EmploymentDetail getEmploymentDetails() {
        return employmentDetails;
    }

    public IdentityDetails getIdentityDetails() {
        return identityDetails;
    }

    @Override
    public UpdateAMLDetailsRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UpdateAMLDetailsRequest objectCopy = UpdateAMLDetailsRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return objectCopy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The classes must match exactly, so subclass instances never compare equal to this type.
        if (getClass() != o.getClass()) return false;
        UpdateAMLDetailsRequest other = (UpdateAMLDetailsRequest) o;
        if (accountDetails == null) {
            if (other.accountDetails != null) return false;
        } else if (!accountDetails.equals(other.accountDetails)) return false;
        if (amlReviewDetails == null) {
            if (other.amlReviewDetails != null) return false;
        } else if (!amlReviewDetails.equals(other.amlReviewDetails)) return false;
        if (contactDetails == null) {
            if (other.contactDetails != null) return false;
        } else if (!contactDetails.equals(other.contactDetails)) return false;
        if (employmentDetails == null) {
            if (other.employmentDetails != null) return false;
        } else if (!employmentDetails.equals(other.employmentDetails)) return false;
        if (identityDetails == null) {
            if (other.identityDetails != null) return false;
        } else if (!identityDetails.equals(other.identityDetails)) return false;
        if (pipDetails == null) {
            if (other.pipDetails != null) return false;
        } else if (!pipDetails.equals(other.pipDetails)) return false;
        if (residentialDetails == null) {
            if (other.residentialDetails != null) return false;
        } else if (!residentialDetails.equals(other.residentialDetails)) return false;
        // The lists are compared with ArrayList.equals, element by element in order, so a null
        // list never equals an empty one even though both hold nothing.
        if (sourceOfFunds == null) {
            if (other.sourceOfFunds != null) return false;
        } else if (!sourceOfFunds.equals(other.sourceOfFunds)) return false;
        if (uploadedDocuments == null) {
            if (other.uploadedDocuments != null) return false;
        } else if (!uploadedDocuments.equals(other.uploadedDocuments)) return false;
        return super.equals(o);
    }

    public PipInfo getPipDetails() {
        return pipDetails;
    }

    public ResidentialDetail getResidentialDetails() {
        return residentialDetails;
    }

    public ArrayList<UpdateSourceOfFunds> getSourceOfFunds() {
        // This getter replaces null with a new empty list and stores it, so the first call changes
        // the field and can change equals and hashCode.
        if (sourceOfFunds == null) {
            sourceOfFunds = new ArrayList<>();
        }
        return sourceOfFunds;
    }

    /**
     * Gets uploaded documents.
     *
     * @return the uploaded documents
     */
    public ArrayList<UploadedDocument> getUploadedDocuments() {
        if (uploadedDocuments == null) {
            uploadedDocuments = new ArrayList<>();
        }
        // It returns the field itself, so adding to the result changes this request directly.
        return uploadedDocuments;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountDetails == null) ? 0 : accountDetails.hashCode());
        result = prime * result + ((amlReviewDetails == null) ? 0 : amlReviewDetails.hashCode());
        result = prime * result + ((contactDetails == null) ? 0 : contactDetails.hashCode());
        result = prime * result + ((employmentDetails == null) ? 0 : employmentDetails.hashCode());
        result = prime * result + ((identityDetails == null) ? 0 : identityDetails.hashCode());
        result = prime * result + ((pipDetails == null) ? 0 : pipDetails.hashCode());
        result = prime * result + ((residentialDetails == null) ? 0 : residentialDetails.hashCode());
        // A null list counts as 0, but an empty ArrayList hashes to 1; for example, sourceOfFunds
        // alone gives 31*1+0 when null and 31*1+1 = 32 once the getter has created it.
        result = prime * result + ((sourceOfFunds == null) ? 0 : sourceOfFunds.hashCode());
        result = prime * result + ((uploadedDocuments == null) ? 0 : uploadedDocuments.hashCode());
        // The base hash is added after the nine field terms rather than mixed in with 31.
        return result + super.hashCode();
    }

    /**
     * Sets account details.
     *
     * @param accountDetails the account details
     */
    public void setAccountDetails(AccountDetail accountDetails) {
        this.accountDetails = accountDetails;
    }

    public void setAmlReviewDetails(AMLReviewDetail amlReviewDetails) {
        this.amlReviewDetails = amlReviewDetails;
    }

    /**
     * Sets contact details.
     *
     * @param contactDetails the contact details
     */
    public void setContactDetails(ContactDetail contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void setEmploymentDetails(EmploymentDetail employmentDetails) {
        this.employmentDetails = employmentDetails;
    }

    public void setIdentityDetails(IdentityDetails identityDetails) {
        this.identityDetails = identityDetails;
    }

    public void setPipDetails(PipInfo pipDetails) {
        this.pipDetails = pipDetails;
    }

    public void setResidentialDetails(ResidentialDetail residentialDetails) {
        this.residentialDetails = residentialDetails;
    }

    public void setSourceOfFunds(ArrayList<UpdateSourceOfFunds> sourceOfFunds) {
        // Null is accepted; the next call to getSourceOfFunds, including the one in writeToParcel,
        // replaces it with an empty list.
        this.sourceOfFunds = sourceOfFunds;
    }

    @Override
    public String toString() {
        // Only this class's fields are printed, and the base Request state does not appear.
        return "UpdateAMLDetailsRequest [accountDetails= " + accountDetails + ", amlReviewDetails= " + amlReviewDetails + ", contactDetails= "
            + contactDetails + ", employmentDetails= " + employmentDetails + ", identityDetails= " + identityDetails + ", pipDetails= " + pipDetails
            + ", residentialDetails= " + residentialDetails + ", sourceOfFunds= " + sourceOfFunds + ", uploadedDocuments= " + uploadedDocuments + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first, and the Parcel constructor reads it first through super(in); the
        // nine fields after it must keep this exact order.
        super.writeToParcel(dest, flags);
        // writeParcelable records the concrete class name, so a null detail is written as null and
        // reads back as null.
        dest.writeParcelable(accountDetails, flags);
        dest.writeParcelable(amlReviewDetails, flags);
        dest.writeParcelable(contactDetails, flags);
        dest.writeParcelable(employmentDetails, flags);
        dest.writeParcelable(identityDetails, flags);
        dest.writeParcelable(pipDetails, flags);
        dest.writeParcelable(residentialDetails, flags);
        // The getters are used so that a null list is written as an empty one; this also stores
        // that empty list on this request.
        dest.writeTypedList(getSourceOfFunds());
        dest.writeTypedList(getUploadedDocuments());
    }

    public static final Parcelable.Creator<UpdateAMLDetailsRequest> CREATOR = new Parcelable.Creator<UpdateAMLDetailsRequest>() {
        @Override
        public UpdateAMLDetailsRequest createFromParcel(Parcel in) {
            return new UpdateAMLDetailsRequest(in);
        }

        @Override
        public UpdateAMLDetailsRequest[] newArray(int size) {
            return new UpdateAMLDetailsRequest[size];
        }
    };

    /**
     * Every field starts null, including both lists, until a setter or list getter runs.
     */
    public UpdateAMLDetailsRequest() {
    }

    protected UpdateAMLDetailsRequest(Parcel in) {
        super(in);
        // Each class loader lets readParcelable find that type's creator; the assignment infers
        // the target type, so no cast is needed.
        accountDetails = in.readParcelable(AccountDetail.class.getClassLoader());
        amlReviewDetails = in.readParcelable(AMLReviewDetail.class.getClassLoader());
        contactDetails = in.readParcelable(ContactDetail.class.getClassLoader());
        employmentDetails = in.readParcelable(EmploymentDetail.class.getClassLoader());
        identityDetails = in.readParcelable(IdentityDetails.class.getClassLoader());
        pipDetails = in.readParcelable(PipInfo.class.getClassLoader());
        residentialDetails = in.readParcelable(ResidentialDetail.class.getClassLoader());
        // The getter creates the empty list, and readTypedList fills it with the written entries,
        // so a list written as empty or null comes back empty, not null.
        in.readTypedList(getSourceOfFunds(), UpdateSourceOfFunds.CREATOR);
        in.readTypedList(getUploadedDocuments(), UploadedDocument.CREATOR);

    }
}
