/*
 * Gathers several lists returned together (countries, branches, industries, occupation levels,
 * relations and funding sources) plus one consents object, each mapped from a JSON key through
 * Gson's SerializedName, and moves them through Android Parcels. It extends only Object, so
 * equals, hashCode and the Parcel code cover just these seven fields. Every list has a getter that
 * creates it on first use, and the Parcel code goes through those getters, so null lists are
 * written as empty and come back as empty lists. The consents object has no such getter and is
 * written as a single Parcelable.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.SourceOfFundsItem;
import com.evletix.model.banking.accountorigination.newtobank.DigitalAoConsents;
import com.evletix.model.banking.accountorigination.newtobank.Industry;
import com.evletix.model.banking.accountorigination.newtobank.NewToBankBranch;
import com.evletix.model.banking.accountorigination.newtobank.NewToBankCountry;
import com.evletix.model.banking.accountorigination.newtobank.OccupationLevel;
import com.evletix.model.banking.accountorigination.newtobank.PipRelation;

import java.util.ArrayList;

public class GetCatalogResponse
	implements
		Parcelable {

    @SerializedName("allCountries")
	protected ArrayList<NewToBankCountry> allCountries;
    @SerializedName("branches")
	protected ArrayList<NewToBankBranch> branches;
    /**
     * The only field without a lazy getter, so nothing here ever replaces a null value with an
     * empty object.
     */
    @SerializedName("digitalAOConsents")
	protected DigitalAoConsents digitalAOConsents;
    @SerializedName("industries")
	protected ArrayList<Industry> industries;
    @SerializedName("occupationLevels")
	protected ArrayList<OccupationLevel> occupationLevels;
    @SerializedName("pipRelations")
	protected ArrayList<PipRelation> pipRelations;
    @SerializedName("sourceOfFunds")
	protected ArrayList<SourceOfFundsItem> sourceOfFunds;

	/**
	 * Constructor
	 */
	public GetCatalogResponse() {
		// Leaves every field null; the getters fill the lists in when first called.
		super();
	}

	/**
	 * Get All Countries
	 */
	public ArrayList<NewToBankCountry> getAllCountries() {
		// The first call stores a new empty list, and later calls return that same list, so
		// callers can add to it directly.
		if (allCountries == null)
			allCountries = new ArrayList<NewToBankCountry>();
		return allCountries;
	}

	/**
	 * Get Branches
	 */
	public ArrayList<NewToBankBranch> getBranches() {
		if (branches == null)
			branches = new ArrayList<NewToBankBranch>();
		return branches;
	}

    //region Basic Methods

	/**
	 * Equals
	 */
	@Override
	public boolean equals(Object obj) {
        // Each mismatch only clears this flag, so every later field is still compared after the
        // first difference.
        boolean isValid = true;
		if (this == obj)
			isValid = true;
		else if (obj == null)
			isValid = false;
		else if (getClass() != obj.getClass())
			isValid = false;
        else {
            GetCatalogResponse other = (GetCatalogResponse) obj;
            // A null field matches only a null field; an empty list does not match null, so an
            // object with a key missing from its JSON differs from one whose getter has already
            // run.
            if (allCountries == null) {
                if (other.allCountries != null)
                    isValid = false;
            } else if (!allCountries.equals(other.allCountries))
                isValid = false;
            if (branches == null) {
                if (other.branches != null)
                    isValid = false;
            } else if (!branches.equals(other.branches))
                isValid = false;
            if (digitalAOConsents == null) {
                if (other.digitalAOConsents != null)
                    isValid = false;
            } else if (!digitalAOConsents.equals(other.digitalAOConsents))
                isValid = false;
            if (industries == null) {
                if (other.industries != null)
                    isValid = false;
            } else if (!industries.equals(other.industries))
                isValid = false;
            if (occupationLevels == null) {
                if (other.occupationLevels != null)
                    isValid = false;
            } else if (!occupationLevels.equals(other.occupationLevels))
                isValid = false;
            if (pipRelations == null) {
                if (other.pipRelations != null)
                    isValid = false;
            } else if (!pipRelations.equals(other.pipRelations))
                isValid = false;
            if (sourceOfFunds == null) {
                if (other.sourceOfFunds != null)
                    isValid = false;
            } else if (!sourceOfFunds.equals(other.sourceOfFunds))
                isValid = false;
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
		// 31-multiplier fold in field order, with 0 for each null field; if allCountries and
		// branches are both null the running value is 31, then 961.
		result = prime
				* result
				+ ((allCountries == null) ? 0 : allCountries.hashCode());
		result = prime * result
				+ ((branches == null) ? 0 : branches.hashCode());
		result = prime
				* result
				+ ((digitalAOConsents == null) ? 0 : digitalAOConsents
						.hashCode());
		result = prime * result
				+ ((industries == null) ? 0 : industries.hashCode());
		result = prime
				* result
				+ ((occupationLevels == null) ? 0 : occupationLevels.hashCode());
		result = prime * result
				+ ((pipRelations == null) ? 0 : pipRelations.hashCode());
		result = prime * result
				+ ((sourceOfFunds == null) ? 0 : sourceOfFunds.hashCode());
		return result;
	}

	/**
	 * To String
	 */
	@Override
	public String toString() {
		// Prints the raw fields, so a list that was never fetched shows as null rather than [].
		return "GetCatalogResponse [" +
				"allCountries= " + allCountries +
				", branches= " + branches +
				", digitalAOConsents= " + digitalAOConsents +
				", industries= " + industries +
				", occupationLevels= " + occupationLevels +
				", pipRelations= " + pipRelations +
				", sourceOfFunds= " + sourceOfFunds +
				"]";
	}

    //endregion

    //region Parcelable Methods and Constructors

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the Parcel format: countries, branches, consents, industries,
		// occupation levels, relations, funding sources; the constructor below must read in this
		// same sequence.
		dest.writeTypedList(getAllCountries());
		dest.writeTypedList(this.getBranches());
		// writeParcelable records the object's class so the reader can recreate it.
		dest.writeParcelable(digitalAOConsents,
                                        flags);
		dest.writeTypedList(this.getIndustries());
		dest.writeTypedList(this.getOccupationLevels());
		dest.writeTypedList(this.getPipRelations());
		dest.writeTypedList(this.getSourceOfFunds());
	}

	protected GetCatalogResponse(Parcel in) {
		// Each getter call creates the empty list that readTypedList fills with the matching
		// CREATOR, so no list is null after unparceling.
		in.readTypedList(getAllCountries(),
                                 NewToBankCountry.CREATOR);
		in.readTypedList(this.getBranches(),
                                 NewToBankBranch.CREATOR);
		// Uses DigitalAoConsents' class loader to find the class named in the stream.
		this.digitalAOConsents = in.readParcelable(DigitalAoConsents.class.getClassLoader());
		in.readTypedList(this.getIndustries(),
                                 Industry.CREATOR);
		in.readTypedList(this.getOccupationLevels(),
                                 OccupationLevel.CREATOR);
		in.readTypedList(this.getPipRelations(),
                                 PipRelation.CREATOR);
		in.readTypedList(this.getSourceOfFunds(),
                                 SourceOfFundsItem.CREATOR);
	}

	/**
	 * Same lazy pattern as the other list getters; writeToParcel and the Parcel constructor rely
	 * on it to avoid null lists.
	 */
	public ArrayList<Industry> getIndustries() {
		if (industries == null)
			industries = new ArrayList<Industry>();
		return industries;
	}

	public ArrayList<OccupationLevel> getOccupationLevels() {
		if (occupationLevels == null)
			occupationLevels = new ArrayList<OccupationLevel>();
		return occupationLevels;
	}

	public ArrayList<PipRelation> getPipRelations() {
		if (pipRelations == null)
			pipRelations = new ArrayList<PipRelation>();
		return pipRelations;
	}

	public ArrayList<SourceOfFundsItem> getSourceOfFunds() {
		if (sourceOfFunds == null)
			sourceOfFunds = new ArrayList<SourceOfFundsItem>();
		return sourceOfFunds;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<GetCatalogResponse> CREATOR = new Creator<GetCatalogResponse>() {

		@Override
		public GetCatalogResponse createFromParcel(Parcel source) {
            return new GetCatalogResponse(source);
        }

		@Override
		public GetCatalogResponse[] newArray(int size) {
			return new GetCatalogResponse[size];
		}

	};

    //endregion

}
