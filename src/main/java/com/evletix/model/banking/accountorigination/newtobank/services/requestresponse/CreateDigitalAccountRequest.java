/*
 * Holds the customer, contact, country, device, address, consent and product fields of a
 * create-account request as one Gson-mapped object that also travels through Android Parcels. It
 * extends no envelope, so equals, hashCode, toString and the Parcel code cover only its own
 * fields. writeToParcel and the Parcel constructor walk the fields in declaration order and must
 * stay in step. Both share the three lazy list getters, so reading fills fresh lists and writing
 * never meets a null list.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.newtobank.CardDeliveryDetails;
import com.evletix.model.banking.accountorigination.newtobank.InitialiseAOActionType;
import com.evletix.model.banking.accountorigination.newtobank.NewToBankCustomerAddress;
import com.evletix.model.banking.accountorigination.newtobank.PipDetails;
import com.evletix.model.banking.accountorigination.newtobank.ProofOfResidenceDetails;
import com.evletix.model.banking.accountorigination.newtobank.SourceOfFundsDetail;

import java.util.ArrayList;

/**
 * Implements Parcelable directly with no base class, so there are no super calls and no parent
 * state takes part in equality, hashing or parcelling.
 */
public class CreateDigitalAccountRequest implements Parcelable {

    @SerializedName("actionType")
    protected InitialiseAOActionType actionType;

    /**
     * Primitive flags like this one are never null and stay false unless set. That is why equals,
     * hashCode and the Parcel code handle them apart from the object fields.
     */
    @SerializedName("allowDocumentCapture")
    protected boolean allowDocumentCapture;

    @SerializedName("cardDeliveryDetails")
    protected CardDeliveryDetails cardDeliveryDetails;

    @SerializedName("cellPhoneNumber")
    protected String cellPhoneNumber;

    /**
     * One of three lists that may stay null until the matching getter creates it.
     */
    @SerializedName("consents")
    protected ArrayList<DigitalAccountSelectedConsent> consents;

    @SerializedName("countryOfBirth")
    protected String countryOfBirth;

    @SerializedName("countryOfCitizenship")
    protected String countryOfCitizenship;

    @SerializedName("countryOfNationality")
    protected String countryOfNationality;

    @SerializedName("countryOfResidence")
    protected String countryOfResidence;

    @SerializedName("customerName")
    protected String customerName;

    @SerializedName("customerSurname")
    protected String customerSurname;

    @SerializedName("debitOrderSwitch")
    protected boolean debitOrderSwitch;

    @SerializedName("deviceContext")
    protected String deviceContext;

    @SerializedName("deviceSignature")
    protected String deviceSignature;

    @SerializedName("emailAddress")
    protected String emailAddress;

    @SerializedName("employed")
    protected String employed;

    @SerializedName("facialRequired")
    protected boolean facialRequired;

    @SerializedName("identificationCountryCode")
    protected String identificationCountryCode;

    @SerializedName("identityNumber")
    protected String identityNumber;

    @SerializedName("identityType")
    protected String identityType;

    @SerializedName("industry")
    protected String industry;

    /**
     * Travels through a Parcel as a String array rather than a typed list, unlike consents and
     * sourceOfFundsDetails.
     */
    @SerializedName("intendedUseOfAccount")
    protected ArrayList<String> intendedUseOfAccount;

    @SerializedName("marketingConsent")
    protected boolean marketingConsent;

    @SerializedName("nonce")
    protected String nonce;

    @SerializedName("occupation")
    protected String occupation;

    @SerializedName("onlineStoreID")
    protected String onlineStoreID;

    /**
     * Nested Parcelable objects such as this one are written with writeParcelable and read back
     * using their own class's loader.
     */
    @SerializedName("physicalAddress")
    protected NewToBankCustomerAddress physicalAddress;

    @SerializedName("pipDetails")
    protected PipDetails pipDetails;

    @SerializedName("porDetails")
    protected ProofOfResidenceDetails porDetails;

    @SerializedName("pricingOption")
    protected String pricingOption;

    @SerializedName("productId")
    protected String productId;

    @SerializedName("salarySwitch")
    protected boolean salarySwitch;

    @SerializedName("salesInitiativeText")
    protected String salesInitiativeText;

    @SerializedName("salesInitiativeType")
    protected String salesInitiativeType;

    /**
     * Filled and written only through getSourceOfFundsDetails, which keeps it non-null during
     * Parcel work.
     */
    @SerializedName("sourceOfFundsDetails")
    protected ArrayList<SourceOfFundsDetail> sourceOfFundsDetails;

    @SerializedName("taxCountry")
    protected String taxCountry;

    @SerializedName("textRegex")
    protected String textRegex;

    /**
     * Leaves every field at its default: objects and lists null, flags false.
     */
    public CreateDigitalAccountRequest() {
        super();
    }

    /**
     * Lazily creates and keeps an empty list, so whatever the caller adds is what equals, hashCode
     * and the Parcel code later see. The raw return type means elements are not type-checked at
     * the call site.
     */
    public ArrayList getConsents() {
        if (consents == null) consents = new ArrayList();
        return consents;
    }

    /**
     * Same lazy rule; the Parcel constructor reads the string list into the list made here.
     */
    public ArrayList getIntendedUseOfAccount() {
        if (intendedUseOfAccount == null) intendedUseOfAccount = new ArrayList();
        return intendedUseOfAccount;
    }

    /**
     * Same lazy rule, used by both writeToParcel and the Parcel constructor for the funding
     * entries.
     */
    public ArrayList getSourceOfFundsDetails() {
        if (sourceOfFundsDetails == null) sourceOfFundsDetails = new ArrayList();
        return sourceOfFundsDetails;
    }

    /**
     * Checks field by field in declaration order and returns false at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so a subclass instance never equals a plain instance even
        // when all fields agree.
        if (getClass() != obj.getClass())
            return false;
        CreateDigitalAccountRequest other = (CreateDigitalAccountRequest) obj;
        if (actionType == null) {
            if (other.actionType != null)
                return false;
        } else if (!actionType.equals(other.actionType))
            return false;
        // Flags compare by value; there is no null case.
        if (allowDocumentCapture != other.allowDocumentCapture)
            return false;
        if (cardDeliveryDetails == null) {
            if (other.cardDeliveryDetails != null)
                return false;
        } else if (!cardDeliveryDetails.equals(other.cardDeliveryDetails))
            return false;
        if (cellPhoneNumber == null) {
            if (other.cellPhoneNumber != null)
                return false;
        } else if (!cellPhoneNumber.equals(other.cellPhoneNumber))
            return false;
        // Uses the field, not getConsents, so a never-touched null list and an empty list are not
        // equal. When both lists exist, ArrayList.equals compares size and each element in order,
        // so the same consents in another order differ.
        if (consents == null) {
            if (other.consents != null)
                return false;
        } else if (!consents.equals(other.consents))
            return false;
        if (countryOfBirth == null) {
            if (other.countryOfBirth != null)
                return false;
        } else if (!countryOfBirth.equals(other.countryOfBirth))
            return false;
        if (countryOfCitizenship == null) {
            if (other.countryOfCitizenship != null)
                return false;
        } else if (!countryOfCitizenship.equals(other.countryOfCitizenship))
            return false;
        if (countryOfNationality == null) {
            if (other.countryOfNationality != null)
                return false;
        } else if (!countryOfNationality.equals(other.countryOfNationality))
            return false;
        if (countryOfResidence == null) {
            if (other.countryOfResidence != null)
                return false;
        } else if (!countryOfResidence.equals(other.countryOfResidence))
            return false;
        if (customerName == null) {
            if (other.customerName != null)
                return false;
        } else if (!customerName.equals(other.customerName))
            return false;
        if (customerSurname == null) {
            if (other.customerSurname != null)
                return false;
        } else if (!customerSurname.equals(other.customerSurname))
            return false;
        if (debitOrderSwitch != other.debitOrderSwitch)
            return false;
        if (deviceContext == null) {
            if (other.deviceContext != null)
                return false;
        } else if (!deviceContext.equals(other.deviceContext))
            return false;
        if (deviceSignature == null) {
            if (other.deviceSignature != null)
                return false;
        } else if (!deviceSignature.equals(other.deviceSignature))
            return false;
        if (emailAddress == null) {
            if (other.emailAddress != null)
                return false;
        } else if (!emailAddress.equals(other.emailAddress))
            return false;
        if (employed == null) {
            if (other.employed != null)
                return false;
        } else if (!employed.equals(other.employed))
            return false;
        if (facialRequired != other.facialRequired)
            return false;
        if (identificationCountryCode == null) {
            if (other.identificationCountryCode != null)
                return false;
        } else if (!identificationCountryCode.equals(other.identificationCountryCode))
            return false;
        if (identityNumber == null) {
            if (other.identityNumber != null)
                return false;
        } else if (!identityNumber.equals(other.identityNumber))
            return false;
        if (identityType == null) {
            if (other.identityType != null)
                return false;
        } else if (!identityType.equals(other.identityType))
            return false;
        if (industry == null) {
            if (other.industry != null)
                return false;
        } else if (!industry.equals(other.industry))
            return false;
        // The string list compares the same way: order matters, and null and empty are kept apart.
        if (intendedUseOfAccount == null) {
            if (other.intendedUseOfAccount != null)
                return false;
        } else if (!intendedUseOfAccount.equals(other.intendedUseOfAccount))
            return false;
        if (marketingConsent != other.marketingConsent)
            return false;
        if (nonce == null) {
            if (other.nonce != null)
                return false;
        } else if (!nonce.equals(other.nonce))
            return false;
        if (occupation == null) {
            if (other.occupation != null)
                return false;
        } else if (!occupation.equals(other.occupation))
            return false;
        if (onlineStoreID == null) {
            if (other.onlineStoreID != null)
                return false;
        } else if (!onlineStoreID.equals(other.onlineStoreID))
            return false;
        // Equality of nested objects depends on their own equals methods.
        if (physicalAddress == null) {
            if (other.physicalAddress != null)
                return false;
        } else if (!physicalAddress.equals(other.physicalAddress))
            return false;
        if (pipDetails == null) {
            if (other.pipDetails != null)
                return false;
        } else if (!pipDetails.equals(other.pipDetails))
            return false;
        if (porDetails == null) {
            if (other.porDetails != null)
                return false;
        } else if (!porDetails.equals(other.porDetails))
            return false;
        if (pricingOption == null) {
            if (other.pricingOption != null)
                return false;
        } else if (!pricingOption.equals(other.pricingOption))
            return false;
        if (productId == null) {
            if (other.productId != null)
                return false;
        } else if (!productId.equals(other.productId))
            return false;
        if (salarySwitch != other.salarySwitch)
            return false;
        if (salesInitiativeText == null) {
            if (other.salesInitiativeText != null)
                return false;
        } else if (!salesInitiativeText.equals(other.salesInitiativeText))
            return false;
        if (salesInitiativeType == null) {
            if (other.salesInitiativeType != null)
                return false;
        } else if (!salesInitiativeType.equals(other.salesInitiativeType))
            return false;
        if (sourceOfFundsDetails == null) {
            if (other.sourceOfFundsDetails != null)
                return false;
        } else if (!sourceOfFundsDetails.equals(other.sourceOfFundsDetails))
            return false;
        if (taxCountry == null) {
            if (other.taxCountry != null)
                return false;
        } else if (!taxCountry.equals(other.taxCountry))
            return false;
        if (textRegex == null) {
            if (other.textRegex != null)
                return false;
        } else if (!textRegex.equals(other.textRegex))
            return false;
        // Reached only when every compared field matched.
        return true;
    }

    /**
     * Combines the same fields as equals in the same order, so equal objects hash alike. Each step
     * multiplies by 31 and adds the field's hash, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null actionType adds 0, giving 31*1+0 = 31 after this step.
        result = prime * result + ((actionType == null) ? 0 : actionType.hashCode());
        // Flags add 1231 for true or 1237 for false, the same values Boolean.hashCode gives. With
        // allowDocumentCapture true after the step above, the result is 31*31+1231 = 2192.
        result = prime * result + (allowDocumentCapture ? 1231 : 1237);
        result = prime * result + ((cardDeliveryDetails == null) ? 0 : cardDeliveryDetails.hashCode());
        result = prime * result + ((cellPhoneNumber == null) ? 0 : cellPhoneNumber.hashCode());
        // A null list contributes 0, while an empty list contributes 1 (the List hash of no
        // elements), matching the null-versus-empty split in equals.
        result = prime * result + ((consents == null) ? 0 : consents.hashCode());
        result = prime * result + ((countryOfBirth == null) ? 0 : countryOfBirth.hashCode());
        result = prime * result + ((countryOfCitizenship == null) ? 0 : countryOfCitizenship.hashCode());
        result = prime * result + ((countryOfNationality == null) ? 0 : countryOfNationality.hashCode());
        result = prime * result + ((countryOfResidence == null) ? 0 : countryOfResidence.hashCode());
        result = prime * result + ((customerName == null) ? 0 : customerName.hashCode());
        result = prime * result + ((customerSurname == null) ? 0 : customerSurname.hashCode());
        result = prime * result + (debitOrderSwitch ? 1231 : 1237);
        result = prime * result + ((deviceContext == null) ? 0 : deviceContext.hashCode());
        result = prime * result + ((deviceSignature == null) ? 0 : deviceSignature.hashCode());
        result = prime * result + ((emailAddress == null) ? 0 : emailAddress.hashCode());
        result = prime * result + ((employed == null) ? 0 : employed.hashCode());
        result = prime * result + (facialRequired ? 1231 : 1237);
        result = prime * result + ((identificationCountryCode == null) ? 0 : identificationCountryCode.hashCode());
        result = prime * result + ((identityNumber == null) ? 0 : identityNumber.hashCode());
        result = prime * result + ((identityType == null) ? 0 : identityType.hashCode());
        result = prime * result + ((industry == null) ? 0 : industry.hashCode());
        result = prime * result + ((intendedUseOfAccount == null) ? 0 : intendedUseOfAccount.hashCode());
        result = prime * result + (marketingConsent ? 1231 : 1237);
        result = prime * result + ((nonce == null) ? 0 : nonce.hashCode());
        result = prime * result + ((occupation == null) ? 0 : occupation.hashCode());
        result = prime * result + ((onlineStoreID == null) ? 0 : onlineStoreID.hashCode());
        result = prime * result + ((physicalAddress == null) ? 0 : physicalAddress.hashCode());
        result = prime * result + ((pipDetails == null) ? 0 : pipDetails.hashCode());
        result = prime * result + ((porDetails == null) ? 0 : porDetails.hashCode());
        result = prime * result + ((pricingOption == null) ? 0 : pricingOption.hashCode());
        result = prime * result + ((productId == null) ? 0 : productId.hashCode());
        result = prime * result + (salarySwitch ? 1231 : 1237);
        result = prime * result + ((salesInitiativeText == null) ? 0 : salesInitiativeText.hashCode());
        result = prime * result + ((salesInitiativeType == null) ? 0 : salesInitiativeType.hashCode());
        result = prime * result + ((sourceOfFundsDetails == null) ? 0 : sourceOfFundsDetails.hashCode());
        result = prime * result + ((taxCountry == null) ? 0 : taxCountry.hashCode());
        result = prime * result + ((textRegex == null) ? 0 : textRegex.hashCode());
        // Returned as is, with no superclass hash to add.
        return result;
    }

    /**
     * Lists each field as "name= value", separated by ", " in declaration order. Null objects
     * print as null and lists use ArrayList's bracketed form.
     */
    public String toString() {
        return new StringBuilder("CreateDigitalAccountRequest [").append("actionType= ").append(actionType).append(", ").append("allowDocumentCapture= ").append(allowDocumentCapture).append(", ").append("cardDeliveryDetails= ").append(cardDeliveryDetails).append(", ").append("cellPhoneNumber= ").append(cellPhoneNumber).append(", ").append("consents= ").append(consents).append(", ").append("countryOfBirth= ").append(countryOfBirth).append(", ").append("countryOfCitizenship= ").append(countryOfCitizenship).append(", ").append("countryOfNationality= ").append(countryOfNationality).append(", ").append("countryOfResidence= ").append(countryOfResidence).append(", ").append("customerName= ").append(customerName).append(", ").append("customerSurname= ").append(customerSurname).append(", ").append("debitOrderSwitch= ").append(debitOrderSwitch).append(", ").append("deviceContext= ").append(deviceContext).append(", ").append("deviceSignature= ").append(deviceSignature).append(", ").append("emailAddress= ").append(emailAddress).append(", ").append("employed= ").append(employed).append(", ").append("facialRequired= ").append(facialRequired).append(", ").append("identificationCountryCode= ").append(identificationCountryCode).append(", ").append("identityNumber= ").append(identityNumber).append(", ").append("identityType= ").append(identityType).append(", ").append("industry= ").append(industry).append(", ").append("intendedUseOfAccount= ").append(intendedUseOfAccount).append(", ").append("marketingConsent= ").append(marketingConsent).append(", ").append("nonce= ").append(nonce).append(", ").append("occupation= ").append(occupation).append(", ").append("onlineStoreID= ").append(onlineStoreID).append(", ").append("physicalAddress= ").append(physicalAddress).append(", ").append("pipDetails= ").append(pipDetails).append(", ").append("porDetails= ").append(porDetails).append(", ").append("pricingOption= ").append(pricingOption).append(", ").append("productId= ").append(productId).append(", ").append("salarySwitch= ").append(salarySwitch).append(", ").append("salesInitiativeText= ").append(salesInitiativeText).append(", ").append("salesInitiativeType= ").append(salesInitiativeType).append(", ").append("sourceOfFundsDetails= ").append(sourceOfFundsDetails).append(", ").append("taxCountry= ").append(taxCountry).append(", ").append("textRegex= ").append(textRegex).append("]").toString();
    }

    //---------- Parcelable constructor ----------//

    protected CreateDigitalAccountRequest(Parcel in) {
        // Reads in exactly the order writeToParcel writes; moving, adding or dropping a field on
        // one side only shifts every later read onto the wrong bytes. Each nested object is read
        // with its own class's loader so the Parcel can locate its CREATOR.
        actionType = (InitialiseAOActionType) in.readParcelable(InitialiseAOActionType.class.getClassLoader());
        // Flags come back from the single byte written as 1 or 0; any nonzero byte reads as true.
        allowDocumentCapture = (in.readByte() != 0);
        cardDeliveryDetails = (CardDeliveryDetails) in.readParcelable(CardDeliveryDetails.class.getClassLoader());
        cellPhoneNumber = in.readString();
        // Fills the list from getConsents, so the field is non-null after reading even when the
        // written list was empty.
        in.readTypedList(getConsents(), DigitalAccountSelectedConsent.CREATOR);
        countryOfBirth = in.readString();
        countryOfCitizenship = in.readString();
        countryOfNationality = in.readString();
        countryOfResidence = in.readString();
        customerName = in.readString();
        customerSurname = in.readString();
        debitOrderSwitch = (in.readByte() != 0);
        deviceContext = in.readString();
        deviceSignature = in.readString();
        emailAddress = in.readString();
        employed = in.readString();
        facialRequired = (in.readByte() != 0);
        identificationCountryCode = in.readString();
        identityNumber = in.readString();
        identityType = in.readString();
        industry = in.readString();
        // Reads what writeStringArray wrote into the list returned by getIntendedUseOfAccount.
        in.readStringList(getIntendedUseOfAccount());
        // Flag bytes are interleaved with the strings at their declaration positions, so each byte
        // read must sit exactly where its write sits.
        marketingConsent = (in.readByte() != 0);
        nonce = in.readString();
        occupation = in.readString();
        onlineStoreID = in.readString();
        // A nested object reads back as whatever writeParcelable stored, so a null written there
        // returns null here.
        physicalAddress = (NewToBankCustomerAddress) in.readParcelable(NewToBankCustomerAddress.class.getClassLoader());
        pipDetails = (PipDetails) in.readParcelable(PipDetails.class.getClassLoader());
        porDetails = (ProofOfResidenceDetails) in.readParcelable(ProofOfResidenceDetails.class.getClassLoader());
        pricingOption = in.readString();
        productId = in.readString();
        salarySwitch = (in.readByte() != 0);
        salesInitiativeText = in.readString();
        salesInitiativeType = in.readString();
        // Like consents, the funding entries fill the getter's list, built through
        // SourceOfFundsDetail.CREATOR.
        in.readTypedList(getSourceOfFundsDetails(), SourceOfFundsDetail.CREATOR);
        taxCountry = in.readString();
        // This is the last read, matching the last write; anything added after textRegex in
        // writeToParcel needs a read after this line.
        textRegex = in.readString();
    }

    //---------- Parcelable methods ----------//

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in declaration order, the same order the Parcel constructor reads them.
        // The flags value is passed through to each nested object.
        dest.writeParcelable(actionType, flags);
        // Booleans go out as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (allowDocumentCapture ? 1 : 0));
        dest.writeParcelable(cardDeliveryDetails, flags);
        dest.writeString(cellPhoneNumber);
        // Written through the getter, so a null field is first replaced here by an empty list and
        // arrives as an empty list on the other side.
        dest.writeTypedList(getConsents());
        dest.writeString(countryOfBirth);
        dest.writeString(countryOfCitizenship);
        dest.writeString(countryOfNationality);
        dest.writeString(countryOfResidence);
        dest.writeString(customerName);
        dest.writeString(customerSurname);
        dest.writeByte((byte) (debitOrderSwitch ? 1 : 0));
        dest.writeString(deviceContext);
        dest.writeString(deviceSignature);
        dest.writeString(emailAddress);
        dest.writeString(employed);
        dest.writeByte((byte) (facialRequired ? 1 : 0));
        dest.writeString(identificationCountryCode);
        dest.writeString(identityNumber);
        dest.writeString(identityType);
        dest.writeString(industry);
        // getIntendedUseOfAccount runs before the size argument is evaluated, so the field is
        // already non-null when its size is read. The list then travels as a String array sized
        // exactly to its contents.
        dest.writeStringArray((String[]) getIntendedUseOfAccount().toArray(new String[intendedUseOfAccount.size()]));
        dest.writeByte((byte) (marketingConsent ? 1 : 0));
        dest.writeString(nonce);
        dest.writeString(occupation);
        dest.writeString(onlineStoreID);
        // A null nested object is written as a null marker rather than skipped, so the read order
        // stays aligned.
        dest.writeParcelable(physicalAddress, flags);
        dest.writeParcelable(pipDetails, flags);
        dest.writeParcelable(porDetails, flags);
        dest.writeString(pricingOption);
        dest.writeString(productId);
        dest.writeByte((byte) (salarySwitch ? 1 : 0));
        dest.writeString(salesInitiativeText);
        dest.writeString(salesInitiativeType);
        // Same getter rule as consents, applied to the funding entries.
        dest.writeTypedList(getSourceOfFundsDetails());
        dest.writeString(taxCountry);
        dest.writeString(textRegex);
    }

    /**
     * The platform and nested readers use this to rebuild instances; createFromParcel simply
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<CreateDigitalAccountRequest> CREATOR = new Creator<CreateDigitalAccountRequest>() {
        public CreateDigitalAccountRequest createFromParcel(Parcel in) {
            return new CreateDigitalAccountRequest(in);
        }

        // Returns an array of nulls of the requested length for the platform to fill.
        public CreateDigitalAccountRequest[] newArray(int size) {
            return new CreateDigitalAccountRequest[size];
        }
    };

}
