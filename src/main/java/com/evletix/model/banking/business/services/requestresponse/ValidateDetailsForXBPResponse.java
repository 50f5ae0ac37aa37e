/*
 * Holds a response carrying a bank-generated number, a requested date-time kept as a string, and a
 * list of per-field validation results, all mapped from JSON by @SerializedName. It parcels after
 * the superclass's data and reads back in the same order through CREATOR and the protected
 * constructor. getValidationResults lazily creates the result list that both paths use.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.ValidateAccountFieldResult;

import java.util.ArrayList;

public class ValidateDetailsForXBPResponse extends BBResponse implements Parcelable
{

    @SerializedName("bankGeneratedAdvanceImportsPaymentsNumber")
    protected String                          bankGeneratedAdvanceImportsPaymentsNumber;
    /**
     * Kept as the raw string from the JSON; this class does no date parsing.
     */
    @SerializedName("requestedDateTime")
    protected String                          requestedDateTime;
    @SerializedName("validationResults")
    protected ArrayList<ValidateAccountFieldResult> validationResults;

    public static final Parcelable.Creator<ValidateDetailsForXBPResponse> CREATOR = new Parcelable.Creator<ValidateDetailsForXBPResponse>()
    {
        public ValidateDetailsForXBPResponse createFromParcel(Parcel in)
        {
            return new ValidateDetailsForXBPResponse(in);
        }

        public ValidateDetailsForXBPResponse[] newArray(int size)
        {
            return new ValidateDetailsForXBPResponse[size];
        }
    };

    public ValidateDetailsForXBPResponse()
    {
    }

    /**
     * Returns the stored list, first creating an empty one when it is null, so callers and the
     * parcel code never see null. The raw ArrayList return type means callers must cast elements
     * to ValidateAccountFieldResult.
     */
    public ArrayList getValidationResults()
    {
        if(validationResults == null) {
            validationResults= new ArrayList<ValidateAccountFieldResult>();
        }
        return validationResults;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ValidateDetailsForXBPResponse other = (ValidateDetailsForXBPResponse) obj;
        if (bankGeneratedAdvanceImportsPaymentsNumber == null)
        {
            if (other.bankGeneratedAdvanceImportsPaymentsNumber != null)
                return false;
        }
        else if (!bankGeneratedAdvanceImportsPaymentsNumber.equals(other.bankGeneratedAdvanceImportsPaymentsNumber))
            return false;
        if (requestedDateTime == null)
        {
            if (other.requestedDateTime != null)
                return false;
        }
        else if (!requestedDateTime.equals(other.requestedDateTime))
            return false;
        // A null list and an empty list count as different here, though both are written to a
        // Parcel as an empty list.
        if (validationResults == null)
        {
            if (other.validationResults != null)
                return false;
        }
        else if (!validationResults.equals(other.validationResults))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Each step multiplies by 31, then adds the field's hash or 0 for null; an empty results
        // list adds 1 and a null one adds 0.
        result = (prime * result) + (bankGeneratedAdvanceImportsPaymentsNumber == null ? 0 : bankGeneratedAdvanceImportsPaymentsNumber.hashCode());
        result = (prime * result) + (requestedDateTime == null ? 0 : requestedDateTime.hashCode());
        result = (prime * result) + (validationResults == null ? 0 : validationResults.hashCode());
        return super.hashCode() + result;
    }

    @Override
    public String toString()
    {
        return "ValidateDetailsForXBPResponse [bankGeneratedAdvanceImportsPaymentsNumber= " + bankGeneratedAdvanceImportsPaymentsNumber + ", requestedDateTime= "
                + requestedDateTime + ", validationResults= " + validationResults + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(bankGeneratedAdvanceImportsPaymentsNumber);
        dest.writeString(requestedDateTime);
        // The getter turns a null field into an empty list before writing and leaves that list
        // stored on this object.
        dest.writeTypedList(getValidationResults());
    }

    protected ValidateDetailsForXBPResponse(Parcel in)
    {
        super(in);
        bankGeneratedAdvanceImportsPaymentsNumber = in.readString();
        requestedDateTime = in.readString();
        // Comes after the two string reads to mirror writeToParcel; each element is rebuilt with
        // ValidateAccountFieldResult.CREATOR.
        in.readTypedList(getValidationResults(), ValidateAccountFieldResult.CREATOR);
    }
}
