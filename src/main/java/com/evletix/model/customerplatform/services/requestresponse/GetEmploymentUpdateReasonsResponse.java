/*
 * Carries four lists of Reason options inside a Response envelope, filled from JSON keys or
 * rebuilt from a Parcel. Each getter replaces a null list with a stored empty one. Both parceling
 * directions go through the getters, so the four lists are written and read as typed lists in one
 * fixed order after the inherited Response data. equals and hashCode cover the four lists and then
 * defer to Response.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.Reason;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class GetEmploymentUpdateReasonsResponse extends Response implements Parcelable {

	@SerializedName("employmentOptions")
	protected ArrayList<Reason> employmentOptions;

	@SerializedName("industryOptions")
	protected ArrayList<Reason> industryOptions;

	@SerializedName("occupationOptions")
	protected ArrayList<Reason> occupationOptions;

	@SerializedName("unemploymentOptions")
	protected ArrayList<Reason> unemploymentOptions;

	public GetEmploymentUpdateReasonsResponse() {

	}

	/**
	 * Lazily stores an empty list when the field is null and returns the live field, so later
	 * equals and hashCode calls see an empty list instead of null.
	 */
	public ArrayList getEmploymentOptions() {
		if (null == employmentOptions) {
			employmentOptions = new ArrayList<>();
		}
		return employmentOptions;
	}

	public ArrayList getIndustryOptions() {
		if (null == industryOptions) {
			industryOptions = new ArrayList<>();
		}
		return industryOptions;
	}

	public ArrayList getOccupationOptions() {
		if (null == occupationOptions) {
			occupationOptions = new ArrayList<>();
		}
		return occupationOptions;
	}

	public ArrayList getUnemploymentOptions() {
		if (null == unemploymentOptions) {
			unemploymentOptions = new ArrayList<>();
		}
		return unemploymentOptions;
	}

	/**
	 * Only an object of exactly this class can match. Lists match when both are null or hold equal
	 * elements in the same order, and Response.equals decides last.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetEmploymentUpdateReasonsResponse other = (GetEmploymentUpdateReasonsResponse) obj;
		if (employmentOptions == null) {
			if (other.employmentOptions != null)
				return false;
		} else if (!employmentOptions.equals(other.employmentOptions))
			return false;
		if (industryOptions == null) {
			if (other.industryOptions != null)
				return false;
		} else if (!industryOptions.equals(other.industryOptions))
			return false;
		if (occupationOptions == null) {
			if (other.occupationOptions != null)
				return false;
		} else if (!occupationOptions.equals(other.occupationOptions))
			return false;
		if (unemploymentOptions == null) {
			if (other.unemploymentOptions != null)
				return false;
		} else if (!unemploymentOptions.equals(other.unemploymentOptions))
			return false;
		return super.equals(obj);
	}

	/**
	 * Example: with all four lists null, result goes 31, 961, 29791, 923521, and then Response's
	 * hash is added.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((employmentOptions == null) ? 0 : employmentOptions.hashCode());
		result = prime * result + ((industryOptions == null) ? 0 : industryOptions.hashCode());
		result = prime * result + ((occupationOptions == null) ? 0 : occupationOptions.hashCode());
		result = prime * result + ((unemploymentOptions == null) ? 0 : unemploymentOptions.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {

		return "GetEmploymentUpdateReasonsResponse [employmentOptions= " + employmentOptions + ", industryOptions= " + industryOptions + ", occupationOptions= " + occupationOptions + ", unemploymentOptions= " + unemploymentOptions
				+ "]";
	}

	public static final Parcelable.Creator<GetEmploymentUpdateReasonsResponse> CREATOR = new Parcelable.Creator() {

		@Override
		public GetEmploymentUpdateReasonsResponse createFromParcel(Parcel source) {

			return new GetEmploymentUpdateReasonsResponse(source);
		}

		@Override
		public GetEmploymentUpdateReasonsResponse[] newArray(int size) {

			return new GetEmploymentUpdateReasonsResponse[size];
		}
	};

	@Override
	public int describeContents() {

		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Inherited data comes first, then the four lists in the order the Parcel constructor
		// reads them. Writing through the getters turns null lists here into empty ones.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.getEmploymentOptions());
		dest.writeTypedList(this.getIndustryOptions());
		dest.writeTypedList(this.getOccupationOptions());
		dest.writeTypedList(this.getUnemploymentOptions());
	}

	protected GetEmploymentUpdateReasonsResponse(Parcel in) {

		super(in);
		// Each getter supplies an empty list that readTypedList fills with Reason objects. All
		// four use the same creator, so only their position in the Parcel tells them apart.
		in.readTypedList(this.getEmploymentOptions(), Reason.CREATOR);
		in.readTypedList(this.getIndustryOptions(), Reason.CREATOR);
		in.readTypedList(this.getOccupationOptions(), Reason.CREATOR);
		in.readTypedList(this.getUnemploymentOptions(), Reason.CREATOR);
	}


}
