/*
 * Carries a country code as the only field of a request sent in the framework's Request envelope.
 * Value equality and the Parcel round trip add this one field after the superclass's data.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

@SuppressWarnings("PMD")
public class CurrencyListRequest extends Request implements Parcelable {
    @SerializedName("countryCode")
    protected String countryCode;


    public CurrencyListRequest() {
    }

    /**
     * Produces an independent copy by writing this object into a pooled Parcel and reading a new
     * one back through CREATOR.
     */
    @Override
    public CurrencyListRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start; without this the read would begin at the end of the data just
        // written.
        parcel.setDataPosition(0);
        CurrencyListRequest result = CREATOR.createFromParcel(parcel);
        // The Parcel goes back to the pool only after the copy has been built from it.
        parcel.recycle();
        return (result);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CurrencyListRequest other = (CurrencyListRequest) obj;
        if (countryCode == null) {
            if (other.countryCode != null)
                return false;
        } else if (!countryCode.equals(other.countryCode))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Adding super.hashCode keeps inherited fields in the hash, in step with the super.equals
        // call in equals.
        result = prime * result + ((countryCode == null) ? 0 : countryCode.hashCode());
        return (result + super.hashCode());
    }

    @Override
    public String toString() {
        return "CurrencyListRequest [countryCode= " +
        countryCode +
        "]";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.countryCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CurrencyListRequest> CREATOR = new Creator<CurrencyListRequest>() {
        public CurrencyListRequest createFromParcel(Parcel in) {
            return ((new CurrencyListRequest(in)));
        }

        public CurrencyListRequest[] newArray(int size) {
            return (new CurrencyListRequest[size]);
        }
    };

    /**
     * Reads the superclass data first and then the country code, the order in which writeToParcel
     * wrote them.
     */
    protected CurrencyListRequest(Parcel in) {
        super(in);
        this.countryCode = in.readString();
    }
}
