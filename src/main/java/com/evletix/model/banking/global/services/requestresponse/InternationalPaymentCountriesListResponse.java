/*
 * Carries a response with a list of InternationalPaymentCountry entries under the Gson key
 * "countries", which can be written to a Parcel to pass between Android components. The Response
 * base is written and read first, then the typed list. Both directions go through the lazy getter,
 * so the list field is non-null after either runs, and equals and hashCode include the list and
 * the base.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.InternationalPaymentCountry;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class InternationalPaymentCountriesListResponse extends Response implements Parcelable {
	@SerializedName("countries")
	protected ArrayList<InternationalPaymentCountry> countries;

	/**
	 * Creates an empty list on first access when Gson or a caller left it null, then returns the
	 * same mutable list each time.
	 */
	public ArrayList<InternationalPaymentCountry> getCountries() {
		if (countries == null) {
			countries = new ArrayList<InternationalPaymentCountry>();
		}
		return this.countries;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		InternationalPaymentCountriesListResponse other = (InternationalPaymentCountriesListResponse) obj;
		if (countries == null) {
			if (other.countries != null) {
				return false;
			}
		}
		else {
			if (!countries.equals(other.countries)) {
				return false;
			}
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// An empty ArrayList hashes to 1, so result is 31*1+1 = 32, while a null list gives 31;
		// null and empty therefore hash differently.
		result = prime * result + ((countries == null) ? 0 : countries.hashCode());
		return (super.hashCode() + result);
	}

	@Override
	public String toString() {
		return "InternationalPaymentCountriesListResponse [countries= " + countries + "]";
	}

	public InternationalPaymentCountriesListResponse() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(getCountries());
	}

	protected InternationalPaymentCountriesListResponse(Parcel in) {
		super(in);
		// readTypedList rebuilds each entry with InternationalPaymentCountry.CREATOR, so entries
		// must have been written as that type by writeTypedList.
		in.readTypedList(getCountries(), InternationalPaymentCountry.CREATOR);
	}

	public static final Creator<InternationalPaymentCountriesListResponse> CREATOR = new Creator<InternationalPaymentCountriesListResponse>() {
		@Override
		public InternationalPaymentCountriesListResponse createFromParcel(Parcel source) {
			return new InternationalPaymentCountriesListResponse(source);
		}

		@Override
		public InternationalPaymentCountriesListResponse[] newArray(int size) {
			return new InternationalPaymentCountriesListResponse[size];
		}
	};
}
