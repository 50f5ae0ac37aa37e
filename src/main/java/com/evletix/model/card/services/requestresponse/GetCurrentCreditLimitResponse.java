/*
 * Holds the current credit limit state of one card: its number and limit amount, an open
 * application if one exists, and three flags, cliEnabled, kycCompliant and preApprovedForIncrease.
 * Gson maps each field from the JSON key in its annotation. For Android Parcels, writeToParcel
 * writes the parent Response data and then the six fields in a fixed order, with each flag as one
 * byte. The Parcel constructor, reached through CREATOR, reads them back in the same order. equals
 * and hashCode use all six fields before they defer to the parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.CliOpenApplication;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class GetCurrentCreditLimitResponse extends Response implements Parcelable{
    @SerializedName("cardNumber")
    protected String cardNumber;
    @SerializedName("cliEnabled")
    protected boolean cliEnabled;
    @SerializedName("cliOpenApplication")
    protected CliOpenApplication cliOpenApplication;
    @SerializedName("creditLimit")
    protected AmountCurrency creditLimit;
    @SerializedName("kycCompliant")
    protected boolean kycCompliant;
    @SerializedName("preApprovedForIncrease")
    protected boolean preApprovedForIncrease;

	public GetCurrentCreditLimitResponse() {
		super();
	}

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GetCurrentCreditLimitResponse other = (GetCurrentCreditLimitResponse) obj;
        if (this.cardNumber == null) {
            if (other.cardNumber != null)
                return false;
        } else if (!this.cardNumber.equals(other.cardNumber))
            return false;
        // Flags are compared directly with != because a primitive has no null case.
        if (this.cliEnabled != other.cliEnabled)
            return false;
        if (this.cliOpenApplication == null) {
            if (other.cliOpenApplication != null)
                return false;
        } else if (!this.cliOpenApplication.equals(other.cliOpenApplication))
            return false;
        if (this.creditLimit == null) {
            if (other.creditLimit != null)
                return false;
        } else if (!this.creditLimit.equals(other.creditLimit))
            return false;
        if (this.kycCompliant != other.kycCompliant)
            return false;
        if (this.preApprovedForIncrease != other.preApprovedForIncrease)
            return false;
        return super.equals(obj);
    }

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.cardNumber == null) ? 0 : this.cardNumber.hashCode());
        // A boolean hashes to 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses. For example, with cardNumber null and cliEnabled true, this step
        // gives 31*(31*1+0)+1231 = 2192.
        result = prime * result + (this.cliEnabled ? 1231 : 1237);
        result = prime * result + ((this.cliOpenApplication == null) ? 0 : this.cliOpenApplication.hashCode());
        result = prime * result + ((this.creditLimit == null) ? 0 : this.creditLimit.hashCode());
        result = prime * result + (this.kycCompliant ? 1231 : 1237);
        result = prime * result + (this.preApprovedForIncrease ? 1231 : 1237);
        return result + super.hashCode();
    }

	@Override
    public String toString() {
        return "GetCurrentCreditLimitResponse [cardNumber= " + this.cardNumber + ", cliEnabled= " + this.cliEnabled + ", cliOpenApplication= " + this.cliOpenApplication + ", creditLimit= " + this.creditLimit + ", kycCompliant= " + this.kycCompliant + ", preApprovedForIncrease= " + this.preApprovedForIncrease + "]";
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's data goes first, because the constructor calls super(in) before reading the
		// fields below.
		super.writeToParcel(dest, flags);
		dest.writeString(this.cardNumber);
		// Each flag is written as a single byte, 1 for true and 0 for false, at a fixed place
		// between the other fields.
		dest.writeByte((byte) (this.cliEnabled ? 1 : 0));
		dest.writeParcelable(this.cliOpenApplication, flags);
		dest.writeParcelable(this.creditLimit, flags);
		dest.writeByte((byte) (this.kycCompliant ? 1 : 0));
		dest.writeByte((byte) (this.preApprovedForIncrease ? 1 : 0));
	}
	
	protected GetCurrentCreditLimitResponse(Parcel in) {
		super(in);
		this.cardNumber = in.readString();
		// Any nonzero byte reads back as true. The reads must keep writeToParcel's order exactly:
		// a string, a byte, two parcelables and two bytes.
		this.cliEnabled = in.readByte() != 0;
		// Both nested objects are rebuilt from their recorded class names, using the class loader
		// of the expected type.
		this.cliOpenApplication = in.readParcelable(CliOpenApplication.class.getClassLoader());
		this.creditLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.kycCompliant = in.readByte() != 0;
		this.preApprovedForIncrease = in.readByte() != 0;
	}

	public static final Parcelable.Creator<GetCurrentCreditLimitResponse> CREATOR = new Parcelable.Creator<GetCurrentCreditLimitResponse>() {
		@Override
		public GetCurrentCreditLimitResponse createFromParcel(Parcel source) {
			return new GetCurrentCreditLimitResponse(source);
		}

		@Override
		public GetCurrentCreditLimitResponse[] newArray(int size) {
			return new GetCurrentCreditLimitResponse[size];
		}
	};
}
