/*
 * Holds two lists of Currency objects from the service, a full list and a most-used list. When a
 * field is null, its getter creates an empty list on the first call. writeToParcel and the Parcel
 * constructor both go through the getters, so parcelled copies always carry non-null lists. equals
 * and hashCode read the raw fields instead.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.Currency;

import java.util.ArrayList;

/**
 * Get All Currencies
 */
@SuppressWarnings("PMD")
public class CurrencyListResponse extends BBResponse implements Parcelable {
    @SerializedName("currencies")
    protected ArrayList<Currency> currencies;

    @SerializedName("mostUsedCurrencies")
    protected ArrayList<Currency> mostUsedCurrencies;


    public CurrencyListResponse() {
    }

    /**
     * Get the value of currencies
     */
    public ArrayList<Currency> getCurrencies() {
        // This getter changes state: a null field is replaced by a new empty list, which equals
        // then sees as empty rather than null.
        if (this.currencies == null)
            this.currencies = new ArrayList<>();

        return this.currencies;
    }

    /**
     * Get the value of mostUsedCurrencies
     */
    public ArrayList<Currency> getMostUsedCurrencies() {
        if (this.mostUsedCurrencies == null)
            this.mostUsedCurrencies = new ArrayList<>();

        return this.mostUsedCurrencies;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CurrencyListResponse other = (CurrencyListResponse) obj;
        // A null list and an empty list are unequal here, because the raw fields are compared
        // without going through the getters.
        if (currencies == null) {
            if (other.currencies != null)
                return false;
        } else if (!currencies.equals(other.currencies))
            return false;
        if (mostUsedCurrencies == null) {
            if (other.mostUsedCurrencies != null)
                return false;
        } else if (!mostUsedCurrencies.equals(other.mostUsedCurrencies))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((currencies == null) ? 0 : currencies.hashCode());
        result = prime * result + ((mostUsedCurrencies == null) ? 0 : mostUsedCurrencies.hashCode());
        return (result + super.hashCode());
    }

    @Override
    public String toString() {
        return "CurrencyListResponse [currencies= " +
        currencies +
        ", mostUsedCurrencies= " +
        mostUsedCurrencies +
        "]";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Writing through the getters sends a null list as an empty one, and the two lists must go
        // in this order for the constructor below.
        out.writeTypedList(this.getCurrencies());
        out.writeTypedList(this.getMostUsedCurrencies());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CurrencyListResponse> CREATOR = new Creator<CurrencyListResponse>() {
        public CurrencyListResponse createFromParcel(Parcel in) {
            return ((new CurrencyListResponse(in)));
        }

        public CurrencyListResponse[] newArray(int size) {
            return (new CurrencyListResponse[size]);
        }
    };

    protected CurrencyListResponse(Parcel in) {
        super(in);
        // readTypedList fills the list the getter has just created, building each element with
        // Currency.CREATOR, in the order writeToParcel used.
        in.readTypedList(this.getCurrencies(), Currency.CREATOR);
        in.readTypedList(this.getMostUsedCurrencies(), Currency.CREATOR);
    }
}
