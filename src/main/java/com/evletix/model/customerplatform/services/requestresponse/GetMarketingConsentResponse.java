/*
 * Wraps a list of MarketingConsent entries inside a Response envelope, filled from the JSON key
 * consents or rebuilt from a Parcel after the inherited Response data. The getter swaps a null
 * list for a stored empty one, and parceling goes through it, so a null list is written as an
 * empty one.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.MarketingConsent;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class GetMarketingConsentResponse extends Response implements Parcelable {

	@SerializedName("consents")
	protected ArrayList<MarketingConsent> consents;

	public GetMarketingConsentResponse() {

	}

	/**
	 * Returns the live field, creating and storing an empty list first when it is null.
	 */
	public ArrayList getConsents() {
		if (null == consents) {
			consents = new ArrayList<>();
		}
		return consents;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetMarketingConsentResponse other = (GetMarketingConsentResponse) obj;
		if (consents == null) {
			if (other.consents != null)
				return false;
		} else if (!consents.equals(other.consents))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With consents null this gives 31 * 1 + 0 = 31, but an empty list, whose hash is 1, gives
		// 32, so calling getConsents can change the hash.
		result = prime * result + ((consents == null) ? 0 : consents.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {

		return "GetMarketingConsentResponse [consents= " + consents + "]";
	}

	public static final Parcelable.Creator<GetMarketingConsentResponse> CREATOR = new Parcelable.Creator() {

		@Override
		public GetMarketingConsentResponse createFromParcel(Parcel source) {

			return new GetMarketingConsentResponse(source);
		}

		@Override
		public GetMarketingConsentResponse[] newArray(int size) {

			return new GetMarketingConsentResponse[size];
		}
	};

	@Override
	public int describeContents() {

		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.getConsents());
	}

	protected GetMarketingConsentResponse(Parcel in) {

		super(in);
		// The getter creates the list that readTypedList fills with MarketingConsent objects in
		// the order they were written.
		in.readTypedList(this.getConsents(), MarketingConsent.CREATOR);
	}

}
