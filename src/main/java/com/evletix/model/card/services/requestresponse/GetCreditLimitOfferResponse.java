/*
 * Holds a credit limit offer: an application number and verdict, an interest rate, the lowest and
 * highest limit and term, and a service fee. The SerializedName annotations tie each field to its
 * JSON key for Gson. The object can also travel between Android components as a Parcel:
 * writeToParcel writes the parent Response data and then the eight fields, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. equals and hashCode
 * use the same eight fields and then defer to the parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.CreditApplicationVerdict;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

/**
 * The fields are protected and this class has no accessors, so values come from Gson, the Parcel
 * constructor, subclasses or code in the same package.
 */
public class GetCreditLimitOfferResponse extends Response implements Parcelable{
    @SerializedName("applicationNumber")
    protected String applicationNumber;
    @SerializedName("applicationVerdict")
    protected CreditApplicationVerdict applicationVerdict;
    /**
     * The interest rate and both terms stay as raw strings; nothing in this class parses or checks
     * them.
     */
    @SerializedName("interestRate")
    protected String interestRate;
    @SerializedName("maxLimit")
    protected AmountCurrency maxLimit;
    @SerializedName("maxTerm")
    protected String maxTerm;
    @SerializedName("minLimit")
    protected AmountCurrency minLimit;
    @SerializedName("minTerm")
    protected String minTerm;
    @SerializedName("serviceFee")
    protected AmountCurrency serviceFee;

	/**
	 * Leaves all eight fields null until Gson or a caller fills them.
	 */
	public GetCreditLimitOfferResponse() {
		super();
	}

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass is used rather than instanceof, so an instance never equals an instance of a
        // subclass, which keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        GetCreditLimitOfferResponse other = (GetCreditLimitOfferResponse) obj;
        // Each field follows the same rule: two nulls match, one null fails, otherwise the field's
        // own equals decides.
        if (this.applicationNumber == null) {
            if (other.applicationNumber != null)
                return false;
        } else if (!this.applicationNumber.equals(other.applicationNumber))
            return false;
        if (this.applicationVerdict == null) {
            if (other.applicationVerdict != null)
                return false;
        } else if (!this.applicationVerdict.equals(other.applicationVerdict))
            return false;
        if (this.interestRate == null) {
            if (other.interestRate != null)
                return false;
        } else if (!this.interestRate.equals(other.interestRate))
            return false;
        if (this.maxLimit == null) {
            if (other.maxLimit != null)
                return false;
        } else if (!this.maxLimit.equals(other.maxLimit))
            return false;
        if (this.maxTerm == null) {
            if (other.maxTerm != null)
                return false;
        } else if (!this.maxTerm.equals(other.maxTerm))
            return false;
        if (this.minLimit == null) {
            if (other.minLimit != null)
                return false;
        } else if (!this.minLimit.equals(other.minLimit))
            return false;
        if (this.minTerm == null) {
            if (other.minTerm != null)
                return false;
        } else if (!this.minTerm.equals(other.minTerm))
            return false;
        if (this.serviceFee == null) {
            if (other.serviceFee != null)
                return false;
        } else if (!this.serviceFee.equals(other.serviceFee))
            return false;
        // Reached only when all eight fields match; the parent Response's equality then gives the
        // final answer.
        return super.equals(obj);
    }

	@Override
    public int hashCode() {
        // Folds the same eight fields in the same order as equals, starting from 1 and multiplying
        // by 31 at each step, with null counting as 0, so equal objects get equal hashes. With all
        // eight fields null the result is 31 to the eighth power, which wraps silently in int
        // arithmetic to -1807454463.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.applicationNumber == null) ? 0 : this.applicationNumber.hashCode());
        result = prime * result + ((this.applicationVerdict == null) ? 0 : this.applicationVerdict.hashCode());
        result = prime * result + ((this.interestRate == null) ? 0 : this.interestRate.hashCode());
        result = prime * result + ((this.maxLimit == null) ? 0 : this.maxLimit.hashCode());
        result = prime * result + ((this.maxTerm == null) ? 0 : this.maxTerm.hashCode());
        result = prime * result + ((this.minLimit == null) ? 0 : this.minLimit.hashCode());
        result = prime * result + ((this.minTerm == null) ? 0 : this.minTerm.hashCode());
        result = prime * result + ((this.serviceFee == null) ? 0 : this.serviceFee.hashCode());
        // Adding the parent's hash matches the super.equals check at the end of equals.
        return result + super.hashCode();
    }

	@Override
    public String toString() {
        // Nested objects print through their own toString and nulls print as "null"; the parent's
        // fields are not included.
        return "GetCreditLimitOfferResponse [applicationNumber= " + this.applicationNumber + ", applicationVerdict= " + this.applicationVerdict + ", interestRate= " + this.interestRate + ", maxLimit= " + this.maxLimit + ", maxTerm= " + this.maxTerm + ", minLimit= " + this.minLimit + ", minTerm= " + this.minTerm + ", serviceFee= " + this.serviceFee + "]";
    }

	@Override
	public int describeContents() {
		// Zero reports that the written data is flagged as holding no special objects such as file
		// descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's data must go first, because the Parcel constructor calls super(in) before
		// it reads any field. The write order below must match the read order there exactly, or
		// every later field reads the wrong bytes.
		super.writeToParcel(dest, flags);
		dest.writeString(this.applicationNumber);
		// writeParcelable records the class name along with the value, and a null field is written
		// as a null marker, so null survives the round trip.
		dest.writeParcelable(this.applicationVerdict, flags);
		dest.writeString(this.interestRate);
		dest.writeParcelable(this.maxLimit, flags);
		dest.writeString(this.maxTerm);
		dest.writeParcelable(this.minLimit, flags);
		dest.writeString(this.minTerm);
		dest.writeParcelable(this.serviceFee, flags);
	}
	
	protected GetCreditLimitOfferResponse(Parcel in) {
		super(in);
		this.applicationNumber = in.readString();
		// Rebuilding a nested object from its recorded class name needs a class loader; the loader
		// of the expected type is passed in.
		this.applicationVerdict = in.readParcelable(CreditApplicationVerdict.class.getClassLoader());
		this.interestRate = in.readString();
		this.maxLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.maxTerm = in.readString();
		this.minLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.minTerm = in.readString();
		this.serviceFee = in.readParcelable(AmountCurrency.class.getClassLoader());
	}

	/**
	 * Android looks up this public static CREATOR by name when it unparcels; createFromParcel only
	 * hands the Parcel to the protected constructor.
	 */
	public static final Parcelable.Creator<GetCreditLimitOfferResponse> CREATOR = new Parcelable.Creator<GetCreditLimitOfferResponse>() {
		@Override
		public GetCreditLimitOfferResponse createFromParcel(Parcel source) {
			return new GetCreditLimitOfferResponse(source);
		}

		@Override
		public GetCreditLimitOfferResponse[] newArray(int size) {
			// Returns an array of the given size with every slot null.
			return new GetCreditLimitOfferResponse[size];
		}
	};
}
