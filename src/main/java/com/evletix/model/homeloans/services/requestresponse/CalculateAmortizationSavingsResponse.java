/*
 * Carries a list of amortization savings entries read from JSON under amortizationSavingsList; it
 * extends Response and can be parcelled for Android. Equality and hashing combine the list with
 * Response's own result. Parcelling writes Response's data before the list, the same order in
 * which the Parcel constructor reads it back.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.homeloans.AmortizationSavings;

import java.util.ArrayList;

/**
 * This is a model class of CalculateAmortizationSavingsResponse object.
 */
public class CalculateAmortizationSavingsResponse extends Response implements Parcelable {

    @SerializedName("amortizationSavingsList")
    protected ArrayList<AmortizationSavings> amortizationSavingsList;

    public CalculateAmortizationSavingsResponse() {
    }

    /**
     * Returns the live list, first storing a new empty one when the field is null, so callers
     * never get null and their additions persist.
     */
    public ArrayList getAmortizationSavingsList() {
        if(amortizationSavingsList == null)
            amortizationSavingsList = new ArrayList<>();
        return amortizationSavingsList;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        CalculateAmortizationSavingsResponse calculateAmortizationSavingsResponse = (CalculateAmortizationSavingsResponse) obj;
        // Only a null list on both sides passes the null branch, so a null list and an empty one
        // make the objects unequal.
        if(amortizationSavingsList == null) {
            if(calculateAmortizationSavingsResponse.amortizationSavingsList != null)
                return false;
        }
        else if(!amortizationSavingsList.equals(
            calculateAmortizationSavingsResponse.amortizationSavingsList))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // An empty ArrayList hashes to 1 and a null list counts as 0, so with the seed of 1 this
        // part is 32 or 31 before Response's hash is added.
        result = prime * result + ((amortizationSavingsList == null) ? 0
                                                                     : amortizationSavingsList.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "CalculateAmortizationSavingsResponse [amortizationSavingsList= "
                + amortizationSavingsList + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Going through the getter writes an empty list for a null field and also stores that list
        // in the field, so a round trip never gives back null.
        dest.writeTypedList(getAmortizationSavingsList());
    }

    protected CalculateAmortizationSavingsResponse(Parcel in) {
        super(in);
        // Runs after super(in) has consumed Response's data, and fills the new list using
        // AmortizationSavings.CREATOR for each element.
        in.readTypedList(getAmortizationSavingsList(), AmortizationSavings.CREATOR);
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<CalculateAmortizationSavingsResponse> CREATOR = new Parcelable.Creator<CalculateAmortizationSavingsResponse>() {
        @Override
        public CalculateAmortizationSavingsResponse createFromParcel(Parcel source) {
            return new CalculateAmortizationSavingsResponse(source);
        }

        @Override
        public CalculateAmortizationSavingsResponse[] newArray(int size) {
            return new CalculateAmortizationSavingsResponse[size];
        }
    };
}
