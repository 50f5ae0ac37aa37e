/*
 * Holds a response made of a business partner id, company, contact and personal detail objects,
 * two addresses, a tier code and three yes/no flags, filled from JSON by Gson through the
 * @SerializedName keys. The same data can pass through an Android Parcel. writeToParcel flattens
 * it after the superclass's data, and the protected Parcel constructor, reached through CREATOR,
 * reads it back in exactly that order. equals and hashCode cover every field plus the superclass's
 * state, so two responses match only when all of them do.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.CompanyDetails;
import com.evletix.model.banking.business.ContactDetailsITT;
import com.evletix.model.banking.business.PersonalDetails;
import com.evletix.model.banking.business.PhysicalAddress;

public class UserDetailsForITTResponse extends BBResponse implements Parcelable {

    /**
     * Gson maps the JSON key "bpid" onto this field, so renaming the field leaves the wire name
     * unchanged; only the annotation string decides it.
     */
    @SerializedName("bpid")
    protected String              businessPartnerId;
    @SerializedName("companyDetails")
    protected CompanyDetails      companyDetails;
    /**
     * The JSON key carries the ITT suffix while the field does not, and the key, not the field
     * name, must match the payload.
     */
    @SerializedName("contactDetailsITT")
    protected ContactDetailsITT   contactDetails;
    @SerializedName("customerTierCode")
    protected String              customerTierCode;
    @SerializedName("isCompany")
    protected boolean             isCompany;
    /**
     * The key "isKYC" differs in case from the field name; a flag absent from the JSON keeps the
     * primitive default false.
     */
    @SerializedName("isKYC")
    protected boolean             isKyc;
    @SerializedName("isResident")
    protected boolean            isResident;
    @SerializedName("personalDetails")
    protected PersonalDetails     personalDetails;
    @SerializedName("physicalAddress")
    protected PhysicalAddress     physicalAddress;
    @SerializedName("postalAddress")
    protected PhysicalAddress     postalAddress;

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR: createFromParcel hands
     * off to the protected Parcel constructor, and newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<UserDetailsForITTResponse> CREATOR = new Parcelable.Creator<UserDetailsForITTResponse>()
    {
        public UserDetailsForITTResponse createFromParcel(Parcel in)
        {
            return new UserDetailsForITTResponse(in);
        }

        public UserDetailsForITTResponse[] newArray(int size)
        {
            return new UserDetailsForITTResponse[size];
        }
    };

    /**
     * Leaves every reference field null and every flag false.
     */
    public UserDetailsForITTResponse()
    {
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals this class. Each
     * object field is compared null-safely, with null matching only null, and the superclass check
     * runs last, so it only decides once every field here matches.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UserDetailsForITTResponse other = (UserDetailsForITTResponse)obj;
        if (businessPartnerId == null)
        {
            if (other.businessPartnerId != null)
                return false;
        }
        else if (!businessPartnerId.equals(other.businessPartnerId))
            return false;
        if (companyDetails == null)
        {
            if (other.companyDetails != null)
                return false;
        }
        else if (!companyDetails.equals(other.companyDetails))
            return false;
        if (contactDetails == null)
        {
            if (other.contactDetails != null)
                return false;
        }
        else if (!contactDetails.equals(other.contactDetails))
            return false;
        if (customerTierCode == null)
        {
            if (other.customerTierCode != null)
                return false;
        }
        else if (!customerTierCode.equals(other.customerTierCode))
            return false;
        if (isCompany != other.isCompany)
            return false;
        if (isKyc != other.isKyc)
            return false;
        if (isResident != other.isResident)
            return false;
        if (personalDetails == null)
        {
            if (other.personalDetails != null)
                return false;
        }
        else if (!personalDetails.equals(other.personalDetails))
            return false;
        if (physicalAddress == null)
        {
            if (other.physicalAddress != null)
                return false;
        }
        else if (!physicalAddress.equals(other.physicalAddress))
            return false;
        if (postalAddress == null)
        {
            if (other.postalAddress != null)
                return false;
        }
        else if (!postalAddress.equals(other.postalAddress))
            return false;
        return super.equals(obj);
    }

    /**
     * Folds each field in with the usual 31 multiplier: nulls add 0, and flags add 1231 for true
     * or 1237 for false, the constants Boolean.hashCode uses. With the first four fields null,
     * result runs 31, 961, 29791, 923521, then a false isCompany gives 31*923521+1237 = 28630388.
     * Adding super.hashCode() keeps it consistent with equals, which also defers to the
     * superclass.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + (businessPartnerId == null ? 0 : businessPartnerId.hashCode());
        result = (prime * result) + (companyDetails == null ? 0 : companyDetails.hashCode());
        result = (prime * result) + (contactDetails == null ? 0 : contactDetails.hashCode());
        result = (prime * result) + (customerTierCode == null ? 0 : customerTierCode.hashCode());
        result = (prime * result) + (isCompany ? 1231 : 1237);
        result = (prime * result) + (isKyc ? 1231 : 1237);
        result = (prime * result) + (isResident ? 1231 : 1237);
        result = (prime * result) + (personalDetails == null ? 0 : personalDetails.hashCode());
        result = (prime * result) + (physicalAddress == null ? 0 : physicalAddress.hashCode());
        result = (prime * result) + (postalAddress == null ? 0 : postalAddress.hashCode());
        return super.hashCode() + result;
    }

    @Override
    public String toString()
    {
        return "UserDetailsForITTResponse [bpid= " + businessPartnerId + ", companyDetails= " + companyDetails + ", contactDetailsITT= " + contactDetails
                + ", customerTierCode= " + customerTierCode + ", isCompany= " + isCompany + ", isKYC= " + isKyc + ", isResident= " + isResident + ", personalDetails= "
                + personalDetails + ", physicalAddress= " + physicalAddress + ", postalAddress= " + postalAddress + "]";
    }

    /**
     * Returns 0, which reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The superclass data goes first, so the Parcel constructor must call super(in) before
        // reading. Every write below pairs with a read at the same position there, and reordering
        // either side shifts every later field.
        super.writeToParcel(dest, flags);
        dest.writeString(businessPartnerId);
        // writeParcelable records the object's class along with its contents, so a null nested
        // object is written as a null marker and read back as null.
        dest.writeParcelable(companyDetails, flags);
        dest.writeParcelable(contactDetails, flags);
        dest.writeString(customerTierCode);
        // Flags go out as single bytes, 1 or 0, and are read back as true when nonzero.
        dest.writeByte( (byte)(isCompany ? 1 : 0));
        dest.writeByte( (byte)(isKyc ? 1 : 0));
        dest.writeByte( (byte)(isResident ? 1 : 0));
        dest.writeParcelable(personalDetails, flags);
        dest.writeParcelable(physicalAddress, flags);
        dest.writeParcelable(postalAddress, flags);
    }

    protected UserDetailsForITTResponse(Parcel in)
    {
        super(in);
        businessPartnerId = in.readString();
        // Each nested object is read with its own class's loader so its CREATOR can be found; the
        // order matches writeToParcel exactly.
        companyDetails = in.readParcelable(CompanyDetails.class.getClassLoader());
        contactDetails = in.readParcelable(ContactDetailsITT.class.getClassLoader());
        customerTierCode = in.readString();
        isCompany = (in.readByte() != 0);
        isKyc = (in.readByte() != 0);
        isResident = (in.readByte() != 0);
        personalDetails = in.readParcelable(PersonalDetails.class.getClassLoader());
        physicalAddress = in.readParcelable(PhysicalAddress.class.getClassLoader());
        postalAddress = in.readParcelable(PhysicalAddress.class.getClassLoader());
    }
}
