/*
 * Carries a request with a bop code, a client customer number, a transaction reference and a list
 * of AccountField entries, mapped to JSON by @SerializedName. The list is created lazily by
 * getValidationFields, which writeToParcel and the Parcel constructor both use, so it is non-null
 * after parcelling. getObjectCopy rebuilds a new instance by writing to a Parcel and reading it
 * back through CREATOR, which relies on the write and read orders matching.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.AccountField;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class ValidateDetailsForXBPRequest extends Request implements Parcelable
{

    @SerializedName("bopCode")
    protected String bopCode;
    @SerializedName("clientCustomerNumber")
    protected String clientCustomerNumber;
    @SerializedName("transactionReference")
    protected String transactionReference;
    /**
     * Stays null until getValidationFields is first called, unless it is set from JSON.
     */
    @SerializedName("validationFields")
    protected ArrayList<AccountField> validationFields;

    public static final Parcelable.Creator<ValidateDetailsForXBPRequest> CREATOR = new Parcelable.Creator<ValidateDetailsForXBPRequest>()
    {
        public ValidateDetailsForXBPRequest createFromParcel(Parcel in)
        {
            return new ValidateDetailsForXBPRequest(in);
        }

        public ValidateDetailsForXBPRequest[] newArray(int size)
        {
            return new ValidateDetailsForXBPRequest[size];
        }
    };

    public ValidateDetailsForXBPRequest()
    {
    }

    @Override
    public ValidateDetailsForXBPRequest getObjectCopy()
    {
        // The steps are write, rewind to position 0, rebuild, recycle; skipping the rewind would
        // make the read start at the end of the written data.
        android.os.Parcel p = android.os.Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);
        ValidateDetailsForXBPRequest newObj = CREATOR.createFromParcel(p);
        p.recycle();
        return newObj;
    }

    /**
     * When the field is null, creates and keeps an empty list, so a caller can add entries to the
     * request through the returned list. The list is raw-typed, so callers must add only
     * AccountField items for the parcel read with AccountField.CREATOR to match.
     */
    public ArrayList getValidationFields()
    {
        if(validationFields == null) {
            validationFields = new ArrayList();
        }
        return validationFields;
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
        ValidateDetailsForXBPRequest other = (ValidateDetailsForXBPRequest) obj;
        if (bopCode == null)
        {
            if (other.bopCode != null)
                return false;
        }
        else if (!bopCode.equals(other.bopCode))
            return false;
        if (clientCustomerNumber == null)
        {
            if (other.clientCustomerNumber != null)
                return false;
        }
        else if (!clientCustomerNumber.equals(other.clientCustomerNumber))
            return false;
        if (transactionReference == null)
        {
            if (other.transactionReference != null)
                return false;
        }
        else if (!transactionReference.equals(other.transactionReference))
            return false;
        // The raw field is compared, so null and an empty list differ here, even though both
        // parcel as an empty list.
        if (validationFields == null)
        {
            if (other.validationFields != null)
                return false;
        }
        else if (!validationFields.equals(other.validationFields))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + (bopCode == null ? 0 : bopCode.hashCode());
        result = (prime * result) + (clientCustomerNumber == null ? 0 : clientCustomerNumber.hashCode());
        result = (prime * result) + (transactionReference == null ? 0 : transactionReference.hashCode());
        // With every field null, result runs 1, 31, 961, 29791, 923521, and then super.hashCode()
        // is added.
        result = (prime * result) + (validationFields == null ? 0 : validationFields.hashCode());
        return super.hashCode() + result;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public Request getObjectCopy_2()
    {
        return getObjectCopy();
    }

    @Override
    public String toString()
    {
        return "ValidateDetailsForXBPRequest [bopCode= " + bopCode + ", clientCustomerNumber= " + clientCustomerNumber + ", transactionReference= " + transactionReference
                + ", validationFields= " + validationFields + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(bopCode);
        dest.writeString(clientCustomerNumber);
        dest.writeString(transactionReference);
        // Writes the count and then each element; calling the getter also stores an empty list
        // here when the field was null.
        dest.writeTypedList(getValidationFields());
    }

    protected ValidateDetailsForXBPRequest(Parcel in)
    {
        super(in);
        bopCode = in.readString();
        clientCustomerNumber = in.readString();
        transactionReference = in.readString();
        // The getter supplies a fresh empty list for readTypedList to fill, using
        // AccountField.CREATOR for each element.
        in.readTypedList(getValidationFields(), AccountField.CREATOR);
    }
}
