/*
 * Wraps a list of NewToBankCountry items, mapped from the JSON key allCountries, on top of the
 * Response envelope, and moves it through Android Parcels. The getter creates the list on first
 * use, and both Parcel directions go through it. A null list is therefore written as empty and
 * read back as a non-null list.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.newtobank.NewToBankCountry;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class GetAllCountriesResponse
    extends
        Response
    implements
        Parcelable {

    @SerializedName("allCountries")
    protected ArrayList<NewToBankCountry> allCountries;

	/**
	 * Constructor
	 */
	public GetAllCountriesResponse() {
		super();
	}

	/**
	 * Get All Countries
	 */
	public ArrayList<NewToBankCountry> getAllCountries() {
		// Never returns null; the list returned is the stored one, so a caller's additions change
		// this response.
		if (allCountries == null)
			allCountries = new ArrayList<NewToBankCountry>();
		return allCountries;
	}

    //region Basic Methods

	/**
	 * Equals
	 */
	@Override
	public boolean equals(Object obj) {
        boolean isValid = true;
		if (this == obj)
			isValid = true;
		else if (obj == null)
			isValid = false;
		else if (getClass() != obj.getClass())
			isValid = false;
        else {
            GetAllCountriesResponse other = (GetAllCountriesResponse) obj;
            if (allCountries == null) {
                if (other.allCountries != null)
                    isValid = false;
            } else if (!allCountries.equals(other.allCountries))
                isValid = false;
            // The && skips Response's equals once the country lists already differ.
            isValid = isValid && super.equals(obj);
        }
		return isValid;
	}

	/**
	 * Hash Code
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((allCountries == null) ? 0 : allCountries.hashCode());
        return result + super.hashCode();
	}

	/**
	 * To String
	 */
	@Override
	public String toString() {
		return "GetAllCountriesResponse [" +
                "allCountries= " + allCountries +
                "]";
    }

    //endregion

    //region Parcelable Methods and Constructors

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,
                            flags);
		// Written after the Response part; the getter turns a null field into an empty list first.
		dest.writeTypedList(getAllCountries());
	}

	protected GetAllCountriesResponse(Parcel in) {
        super(in);
        // The field is still null here, so the getter creates the list that readTypedList fills
        // using each country's CREATOR.
        in.readTypedList(getAllCountries(),
                         NewToBankCountry.CREATOR);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<GetAllCountriesResponse> CREATOR = new Creator<GetAllCountriesResponse>() {

		@Override
		public GetAllCountriesResponse createFromParcel(Parcel source) {
            return new GetAllCountriesResponse(source);
        }

		@Override
		public GetAllCountriesResponse[] newArray(int size) {
			return new GetAllCountriesResponse[size];
		}
	};

    //endregion

}
