/*
 * Request body for creating an investment, carrying bank, broker, investor and investment details,
 * a goal id, and a postal and a residential address. Gson maps the fields by their SerializedName
 * keys, and the Parcelable methods write and read them in one fixed order. getObjectCopy uses that
 * parcel round trip to build a separate copy, and equals and hashCode cover every field plus the
 * superclass state.
 */
package com.evletix.mobile.android.robo.servicemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.banking.business.PhysicalAddress;
import com.evletix.model.wealth.wi.roboadvisor.BankDetails;
import com.evletix.model.wealth.wi.roboadvisor.BrokerDetails;
import com.evletix.model.wealth.wi.roboadvisor.InvestorDetails;

public class CreateInvestmentRequestV2 extends Request implements Parcelable {
    public static final String TAG = "CreateInvestmentRequestV2";

    /**
     * The SerializedName keys are the JSON names, so renaming a Java field leaves the JSON
     * unchanged, but changing a key changes it.
     */
    @SerializedName(value = "bankDetails")
    protected BankDetails bankDetails;

    @SerializedName(value = "brokerDetails")
    protected BrokerDetails brokerDetails;

    /**
     * A primitive long, so an unset goal id is 0 rather than null, and it is parceled with
     * writeLong instead of writeParcelable.
     */
    @SerializedName(value = "goalId")
    protected long goalId;

    @SerializedName(value = "investmentDetails")
    protected InvestmentDetails investmentDetails;

    @SerializedName(value = "investorDetails")
    protected InvestorDetails investorDetails;

    /**
     * postalAddress and residentialAddress share the PhysicalAddress type, so only their position
     * in the parcel tells them apart.
     */
    @SerializedName(value = "postalAddress")
    protected PhysicalAddress postalAddress;

    @SerializedName(value = "residentialAddress")
    protected PhysicalAddress residentialAddress;

    /**
     * Default constructor.
     */
    public CreateInvestmentRequestV2() {
        // All object fields start as null, and goalId starts as 0, until they are set.
        super();
    }

    /**
     * @return the bankDetails
     */
    public BankDetails getBankDetails() {
        return bankDetails;
    }

    /**
     * @return the brokerDetails
     */
    public BrokerDetails getBrokerDetails() {
        return brokerDetails;
    }

    /**
     * @return the goalId
     */
    public long getGoalId() {
        return goalId;
    }

    /**
     * @return the investmentDetails
     */
    public InvestmentDetails getInvestmentDetails() {
        return investmentDetails;
    }

    /**
     * @return the investorDetails
     */
    public InvestorDetails getInvestorDetails() {
        return investorDetails;
    }

    /**
     * @return the postalAddress
     */
    public PhysicalAddress getPostalAddress() {
        return postalAddress;
    }

    /**
     * @return the residentialAddress
     */
    public PhysicalAddress getResidentialAddress() {
        return residentialAddress;
    }

    /**
     * @param bankDetails
     *            the bankDetails to set
     */
    public void setBankDetails(BankDetails bankDetails) {
        this.bankDetails = bankDetails;
    }

    /**
     * @param brokerDetails
     *            the brokerDetails to set
     */
    public void setBrokerDetails(BrokerDetails brokerDetails) {
        this.brokerDetails = brokerDetails;
    }

    /**
     * @param goalId
     *            the goalId to set
     */
    public void setGoalId(long goalId) {
        this.goalId = goalId;
    }

    /**
     * @param investmentDetails
     *            the investmentDetails to set
     */
    public void setInvestmentDetails(InvestmentDetails investmentDetails) {
        this.investmentDetails = investmentDetails;
    }

    /**
     * @param investorDetails
     *            the investorDetails to set
     */
    public void setInvestorDetails(InvestorDetails investorDetails) {
        this.investorDetails = investorDetails;
    }

    /**
     * @param postalAddress
     *            the postalAddress to set
     */
    public void setPostalAddress(PhysicalAddress postalAddress) {
        this.postalAddress = postalAddress;
    }

    /**
     * @param residentialAddress
     *            the residentialAddress to set
     */
    public void setResidentialAddress(PhysicalAddress residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    /**
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        // Nested objects are printed through their own toString, and null fields appear as the
        // text null.
        final StringBuilder builder = new StringBuilder();
        builder.append("CreateInvestmentRequestV2 [");
        builder.append("bankDetails= ").append(bankDetails).append(", ");
        builder.append("brokerDetails= ").append(brokerDetails).append(", ");
        builder.append("goalId= ").append(goalId).append(", ");
        builder.append("investmentDetails= ").append(investmentDetails).append(", ");
        builder.append("investorDetails= ").append(investorDetails).append(", ");
        builder.append("postalAddress= ").append(postalAddress).append(", ");
        builder.append("residentialAddress= ").append(residentialAddress);
        builder.append("]");
        return builder.toString();
    }

    /*
     * Implement Parcelable Methods.
     */

    /**
     * Flatten this object in to a Parcel
     *
     * @param out
     *            The Parcel in which the object should be written.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        // The write order here must match the read order in the Parcel constructor exactly;
        // swapping two writes would, for example, put the postal address into residentialAddress
        // on read. Only the seven fields of this class are written.
        out.writeParcelable(bankDetails, i);
        out.writeParcelable(brokerDetails, i);
        out.writeLong(goalId);
        out.writeParcelable(investmentDetails, i);
        out.writeParcelable(investorDetails, i);
        out.writeParcelable(postalAddress, i);
        out.writeParcelable(residentialAddress, i);
    }

    // this is used to regenerate your object.
    public static final Parcelable.Creator<CreateInvestmentRequestV2> CREATOR = new Parcelable.Creator<CreateInvestmentRequestV2>() {
        @Override
        public CreateInvestmentRequestV2 createFromParcel(Parcel in) {
            return new CreateInvestmentRequestV2(in);
        }

        @Override
        public CreateInvestmentRequestV2[] newArray(int size) {
            return new CreateInvestmentRequestV2[size];
        }
    };

    /**
     * Constructs CreateInvestmentRequestV2 with parameterised values.
     */
    public CreateInvestmentRequestV2(BankDetails bankDetails, BrokerDetails brokerDetails, long goalId, InvestmentDetails investmentDetails, InvestorDetails investorDetails, PhysicalAddress postalAddress, PhysicalAddress residentialAddress) {
        // Stores each argument as given, so the caller and this request share the passed detail
        // and address objects.
        super();
        this.bankDetails = bankDetails;
        this.brokerDetails = brokerDetails;
        this.goalId = goalId;
        this.investmentDetails = investmentDetails;
        this.investorDetails = investorDetails;
        this.postalAddress = postalAddress;
        this.residentialAddress = residentialAddress;
    }

    @Override
    public CreateInvestmentRequestV2 getObjectCopy() {
        // Copies by writing this object into a pooled Parcel with flags 0, rewinding to position 0
        // so reading starts at the first field, and rebuilding through CREATOR. The parcel is
        // recycled after reading, and the result keeps only the values read out of it.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        final CreateInvestmentRequestV2 result = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    // constructor that takes a Parcel and gives you an object populated with its values
    protected CreateInvestmentRequestV2(Parcel in) {
        super();
        // Each nested object is read with its own class's loader so the Parcel can instantiate it,
        // in the same order writeToParcel used.
        this.bankDetails = in.readParcelable(BankDetails.class.getClassLoader());
        this.brokerDetails = in.readParcelable(BrokerDetails.class.getClassLoader());
        // goalId sits between brokerDetails and investmentDetails, matching its write position.
        this.goalId = in.readLong();
        this.investmentDetails = in.readParcelable(InvestmentDetails.class.getClassLoader());
        this.investorDetails = in.readParcelable(InvestorDetails.class.getClassLoader());
        this.postalAddress = in.readParcelable(PhysicalAddress.class.getClassLoader());
        this.residentialAddress = in.readParcelable(PhysicalAddress.class.getClassLoader());
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    @Override
    public int describeContents() {
        // 0 means none of the marshaled fields holds a file descriptor.
        return 0;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Each field is combined as result = 31 * result + fieldHash, with null fields adding 0.
        // For example, with bankDetails and brokerDetails null and goalId 5: 1 becomes 31, then
        // 961, then 31 * 961 + 5 = 29796, and later steps may overflow int and wrap around.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bankDetails == null) ? 0 : bankDetails.hashCode());
        result = prime * result + ((brokerDetails == null) ? 0 : brokerDetails.hashCode());
        // XOR of the high and low 32 bits reduces the long to an int; for goalId 5 the high half
        // is 0, so this step adds 5.
        result = prime * result + (int) (goalId ^ (goalId >>> 32));
        result = prime * result + ((investmentDetails == null) ? 0 : investmentDetails.hashCode());
        result = prime * result + ((investorDetails == null) ? 0 : investorDetails.hashCode());
        result = prime * result + ((postalAddress == null) ? 0 : postalAddress.hashCode());
        result = prime * result + ((residentialAddress == null) ? 0 : residentialAddress.hashCode());
        // The superclass hash is added rather than multiplied in, and equals likewise requires
        // super.equals to hold.
        return super.hashCode() + result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals a plain
        // CreateInvestmentRequestV2, even with the same field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        CreateInvestmentRequestV2 other = (CreateInvestmentRequestV2) obj;
        // Each object field is checked for null first: two nulls match, a single null fails, and
        // otherwise the field's own equals decides.
        if (bankDetails == null) {
            if (other.bankDetails != null) {
                return false;
            }
        } else if (!bankDetails.equals(other.bankDetails)) {
            return false;
        }
        if (brokerDetails == null) {
            if (other.brokerDetails != null) {
                return false;
            }
        } else if (!brokerDetails.equals(other.brokerDetails)) {
            return false;
        }
        if (goalId != other.goalId) {
            return false;
        }
        if (investmentDetails == null) {
            if (other.investmentDetails != null) {
                return false;
            }
        } else if (!investmentDetails.equals(other.investmentDetails)) {
            return false;
        }
        if (investorDetails == null) {
            if (other.investorDetails != null) {
                return false;
            }
        } else if (!investorDetails.equals(other.investorDetails)) {
            return false;
        }
        if (postalAddress == null) {
            if (other.postalAddress != null) {
                return false;
            }
        } else if (!postalAddress.equals(other.postalAddress)) {
            return false;
        }
        if (residentialAddress == null) {
            if (other.residentialAddress != null) {
                return false;
            }
        } else if (!residentialAddress.equals(other.residentialAddress)) {
            return false;
        }
        // Superclass state is compared last, after all of this class's fields have matched.
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public Request getObjectCopy_2() {
        // Returns the same copy as getObjectCopy, typed as Request for callers that work with the
        // Request type.
        return getObjectCopy();
    }
}
