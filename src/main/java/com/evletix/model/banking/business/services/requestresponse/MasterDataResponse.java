/*
 * Bundles master data lists: BOP groups, countries, currencies, fee charge types, and separate
 * most-used lists of BOP codes, countries and currencies. Each list has a getter that creates it
 * on first use. writeToParcel goes through those getters, and the Parcel constructor fills the
 * lists they create, both in the same seven-step order after the BBResponse part. The full and
 * most-used lists are separate fields, each written in full. equals and hashCode cover all seven
 * lists plus the base class result.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.BOPCategory;
import com.evletix.model.banking.business.BOPGroup;
import com.evletix.model.banking.business.ChargeType;
import com.evletix.model.banking.business.Country;
import com.evletix.model.banking.business.Currency;

import java.util.ArrayList;

public class MasterDataResponse extends BBResponse implements Parcelable {

    @SerializedName("bopGroups")
    protected ArrayList<BOPGroup> bopGroups;
    @SerializedName("countries")
    protected ArrayList<Country> countries;
    @SerializedName("currencies")
    protected ArrayList<Currency> currencies;
    @SerializedName("feeCharges")
    protected ArrayList<ChargeType> feeCharges;
    @SerializedName("mostUsedBopCodes")
    protected ArrayList<BOPCategory> mostUsedBopCodes;
    @SerializedName("mostUsedCountries")
    protected ArrayList<Country> mostUsedCountries;
    @SerializedName("mostUsedCurrencies")
    protected ArrayList<Currency> mostUsedCurrencies;

    public MasterDataResponse() {
        super();
    }

    /**
     * Creates the list on first call and returns the field itself, so callers may fill it in
     * place. The Parcel code relies on it never returning null.
     */
    public ArrayList getBopGroups() {
        if (bopGroups == null) {
            bopGroups = new ArrayList<BOPGroup>();
        }
        return bopGroups;
    }

    public ArrayList getCountries() {
        if (countries == null) {
            countries = new ArrayList<Country>();
        }
        return countries;
    }

    public ArrayList getCurrencies() {
        if (currencies == null) {
            currencies = new ArrayList<Currency>();
        }
        return currencies;
    }

    public ArrayList getFeeCharges() {
        if (feeCharges == null) {
            feeCharges = new ArrayList<ChargeType>();
        }
        return feeCharges;
    }

    /**
     * Same lazy pattern; getMostUsedCountries and getMostUsedCurrencies follow further down, after
     * equals.
     */
    public ArrayList getMostUsedBopCodes() {
        if (mostUsedBopCodes == null) {
            mostUsedBopCodes = new ArrayList<BOPCategory>();
        }
        return mostUsedBopCodes;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        MasterDataResponse lMasterDataResponse = (MasterDataResponse) object;
        // Each list check treats null and empty as different, and compares items in order through
        // ArrayList.equals.
        if (bopGroups == null) {
            if (lMasterDataResponse.bopGroups != null)
                return false;
        } else if (!bopGroups.equals(lMasterDataResponse.bopGroups))
            return false;
        if (countries == null) {
            if (lMasterDataResponse.countries != null)
                return false;
        } else if (!countries.equals(lMasterDataResponse.countries))
            return false;
        if (currencies == null) {
            if (lMasterDataResponse.currencies != null)
                return false;
        } else if (!currencies.equals(lMasterDataResponse.currencies))
            return false;
        if (feeCharges == null) {
            if (lMasterDataResponse.feeCharges != null)
                return false;
        } else if (!feeCharges.equals(lMasterDataResponse.feeCharges))
            return false;
        if (mostUsedBopCodes == null) {
            if (lMasterDataResponse.mostUsedBopCodes != null)
                return false;
        } else if (!mostUsedBopCodes.equals(lMasterDataResponse.mostUsedBopCodes))
            return false;
        if (mostUsedCountries == null) {
            if (lMasterDataResponse.mostUsedCountries != null)
                return false;
        } else if (!mostUsedCountries.equals(lMasterDataResponse.mostUsedCountries))
            return false;
        if (mostUsedCurrencies == null) {
            if (lMasterDataResponse.mostUsedCurrencies != null)
                return false;
        } else if (!mostUsedCurrencies.equals(lMasterDataResponse.mostUsedCurrencies))
            return false;
        // After all seven lists match, the BBResponse part decides the result.
        return super.equals(object);
    }

    /**
     * Lazily creates the most-used countries list. It is a different list object from countries
     * even when both hold the same items.
     */
    public ArrayList getMostUsedCountries() {
        if (mostUsedCountries == null) {
            mostUsedCountries = new ArrayList<Country>();
        }
        return mostUsedCountries;
    }

    public ArrayList getMostUsedCurrencies() {
        if (mostUsedCurrencies == null) {
            mostUsedCurrencies = new ArrayList<Currency>();
        }
        return mostUsedCurrencies;
    }

    /**
     * ArrayList.hashCode depends on item order, so reordering any list will most likely change the
     * hash, just as it changes equals.
     */
    @Override public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bopGroups == null) ? 0 : bopGroups.hashCode());
        result = prime * result + ((countries == null) ? 0 : countries.hashCode());
        result = prime * result + ((currencies == null) ? 0 : currencies.hashCode());
        result = prime * result + ((feeCharges == null) ? 0 : feeCharges.hashCode());
        result = prime * result + ((mostUsedBopCodes == null) ? 0 : mostUsedBopCodes.hashCode());
        result = prime * result + ((mostUsedCountries == null) ? 0 : mostUsedCountries.hashCode());
        result = prime * result + ((mostUsedCurrencies == null) ? 0 : mostUsedCurrencies.hashCode());
        // The base hash is added at the end rather than multiplied into the chain.
        return result + super.hashCode();
    }

    @Override public String toString() {
        return "MasterDataResponse [" + "bopGroups= " + bopGroups + ", countries= " + countries + ", currencies= " + currencies + ", feeCharges= "
                + feeCharges + ", mostUsedBopCodes= " + mostUsedBopCodes + ", mostUsedCountries= " + mostUsedCountries + ", mostUsedCurrencies= "
                + mostUsedCurrencies + "]";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Base class data goes first, matching super(parcel) in the constructor.
        super.writeToParcel(parcel, flags);
        // Each writeTypedList writes an item count and then each item. Going through the getters
        // means a null list is written as empty, and this object's field is set to an empty list.
        parcel.writeTypedList(getBopGroups());
        parcel.writeTypedList(getCountries());
        parcel.writeTypedList(getCurrencies());
        parcel.writeTypedList(getFeeCharges());
        parcel.writeTypedList(getMostUsedBopCodes());
        parcel.writeTypedList(getMostUsedCountries());
        parcel.writeTypedList(getMostUsedCurrencies());
    }

    protected MasterDataResponse(Parcel parcel) {
        super(parcel);
        // Lists must be read in the written order with the matching creator. Swapping two lines
        // would read Country data with the Currency creator. Country.CREATOR and Currency.CREATOR
        // each serve two lists.
        parcel.readTypedList(getBopGroups(), BOPGroup.CREATOR);
        parcel.readTypedList(getCountries(), Country.CREATOR);
        parcel.readTypedList(getCurrencies(), Currency.CREATOR);
        parcel.readTypedList(getFeeCharges(), ChargeType.CREATOR);
        parcel.readTypedList(getMostUsedBopCodes(), BOPCategory.CREATOR);
        parcel.readTypedList(getMostUsedCountries(), Country.CREATOR);
        // Once all seven lists are read, every list field is non-null, even for lists that were
        // null when written.
        parcel.readTypedList(getMostUsedCurrencies(), Currency.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel a MasterDataResponse; newArray builds
     * typed arrays for Parcel code.
     */
    public static final Parcelable.Creator<MasterDataResponse> CREATOR = new Parcelable.Creator<MasterDataResponse>() {
        @Override
        public MasterDataResponse createFromParcel(Parcel in) {
            return new MasterDataResponse(in);
        }

        @Override
        public MasterDataResponse[] newArray(int size) {
            return new MasterDataResponse[size];
        }
    };

}
