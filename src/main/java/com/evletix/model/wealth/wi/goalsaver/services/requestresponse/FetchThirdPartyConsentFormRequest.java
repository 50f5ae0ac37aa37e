/*
 * Request envelope carrying a full name and an id number for fetching a consent form. Both strings
 * can be set in the constructor or through setters, and either may be null. Its parcel holds
 * Request's fields, then fullName, then idNumber; the parcel constructor reads them in that order,
 * and getObjectCopy relies on the same layout to build a new instance.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FetchThirdPartyConsentFormRequest extends Request implements Parcelable {

    @SerializedName("fullName")
    protected String fullName;
    @SerializedName("idNumber")
    protected String idNumber;

    public FetchThirdPartyConsentFormRequest() {
    }

    /**
     * Stores both arguments as given, with no checks, so a null or empty value reaches parcelling
     * and equality unchanged.
     */
    public FetchThirdPartyConsentFormRequest(String fullName, String idNumber) {
        this.fullName = fullName;
        this.idNumber = idNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    @Override
    public FetchThirdPartyConsentFormRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FetchThirdPartyConsentFormRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchThirdPartyConsentFormRequest other = (FetchThirdPartyConsentFormRequest) o;
        // Name and id are both compared with Objects.equals, so two nulls match; Request's equals
        // runs only after both strings match.
        return Objects.equals(fullName, other.fullName)
                && Objects.equals(idNumber, other.idNumber)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Includes super.hashCode because equals also requires Request's equals to hold.
        return Objects.hash(super.hashCode(), fullName, idNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Name before id: swapping these two writes without swapping the reads below would not
        // fail, because both are strings, but would exchange the two values in every copy.
        dest.writeString(fullName);
        dest.writeString(idNumber);
    }

    protected FetchThirdPartyConsentFormRequest(Parcel in) {
        // super(in) consumes Request's fields first, leaving the parcel positioned at fullName.
        super(in);
        fullName = in.readString();
        idNumber = in.readString();
    }

    public static final Parcelable.Creator<FetchThirdPartyConsentFormRequest> CREATOR = new Parcelable.Creator<FetchThirdPartyConsentFormRequest>() {
        @Override
        public FetchThirdPartyConsentFormRequest createFromParcel(Parcel source) {
            return new FetchThirdPartyConsentFormRequest(source);
        }

        @Override
        public FetchThirdPartyConsentFormRequest[] newArray(int size) {
            return new FetchThirdPartyConsentFormRequest[size];
        }
    };
}
