/*
 * Holds a single statement preference returned by a service call, filled by Gson from JSON or
 * rebuilt from an Android Parcel. Equality, hashing and parcelling each cover the preference plus
 * the superclass state, and the parcel methods handle that state first so reads line up with
 * writes.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.aims.StatementPreference;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class GetStatementPreferencesResponse extends Response implements Parcelable {

	/**
	 * Gson sets this from the JSON key named here; it may remain null, and every method below
	 * handles that case.
	 */
	@SerializedName("statementPreference")
	protected StatementPreference statementPreference;
	
	public GetStatementPreferencesResponse() {}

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
		GetStatementPreferencesResponse other = (GetStatementPreferencesResponse) obj;
		if (statementPreference == null) {
			if (other.statementPreference != null) {
				return false;
			}
		} else if (!statementPreference.equals(other.statementPreference)) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null preference contributes 0, so the result is then 31 + super.hashCode().
		result = prime * result + ((statementPreference == null) ? 0 : statementPreference.hashCode());
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		return "GetStatementPreferencesResponse [" + "statementPreference= " + statementPreference + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// A null preference is written as a null entry and comes back as null from readParcelable.
		out.writeParcelable(statementPreference, flags);
	}

	protected GetStatementPreferencesResponse(Parcel in) {
		super(in);
		// The preference's own class loader is passed so the Parcel can find its class by name
		// when rebuilding it.
		statementPreference = in.readParcelable(StatementPreference.class.getClassLoader());
	}
	
	public static final Creator<GetStatementPreferencesResponse> CREATOR = new Creator<GetStatementPreferencesResponse>() {
		@Override
		public GetStatementPreferencesResponse createFromParcel(Parcel source) {
			return new GetStatementPreferencesResponse(source);
		}

		@Override
		public GetStatementPreferencesResponse[] newArray(int size) {
			return new GetStatementPreferencesResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
