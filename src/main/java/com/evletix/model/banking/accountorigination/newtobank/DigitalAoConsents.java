/*
 * Carries three consent answers, each kept as a String exactly as it arrives under the JSON key
 * named in its annotation, and passes them between Android components as a Parcelable. equals and
 * hashCode cover the same three fields, so they stay consistent when instances are used as map
 * keys or in sets. The writer and the Parcel constructor handle the fields in one fixed order that
 * both must keep.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAoConsents implements Parcelable {
    @SerializedName("marketingConsent")
    protected String marketingConsent;
    @SerializedName("personalDetailsConsent")
    protected String personalDetailsConsent;
    @SerializedName("termsAndConditionsConsent")
    protected String termsAndConditionsConsent;

    /**
     * Used by Gson and plain construction; all three consents start null.
     */
    public DigitalAoConsents() { }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        DigitalAoConsents otherObject = (DigitalAoConsents) other;
        if (this.marketingConsent == null) {
            if (otherObject.marketingConsent != null) {
                return false;
            }
        } else if (!this.marketingConsent.equals(otherObject.marketingConsent)) {
            return false;
        }
        if (this.personalDetailsConsent == null) {
            if (otherObject.personalDetailsConsent != null) {
                return false;
            }
        } else if (!this.personalDetailsConsent.equals(otherObject.personalDetailsConsent)) {
            return false;
        }
        if (this.termsAndConditionsConsent == null) {
            if (otherObject.termsAndConditionsConsent != null) {
                return false;
            }
        } else if (!this.termsAndConditionsConsent.equals(otherObject.termsAndConditionsConsent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + (marketingConsent == null ? 0 : marketingConsent.hashCode());
        result = prime * result + (personalDetailsConsent == null ? 0 : personalDetailsConsent.hashCode());
        result = prime * result + (termsAndConditionsConsent == null ? 0 : termsAndConditionsConsent.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DigitalAoConsents [marketingConsent= " + marketingConsent + ", personalDetailsConsent= "
                + personalDetailsConsent + ", termsAndConditionsConsent= " + termsAndConditionsConsent + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(marketingConsent);
        dest.writeString(personalDetailsConsent);
        dest.writeString(termsAndConditionsConsent);
    }

    /**
     * Android rebuilds instances through this field; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DigitalAoConsents> CREATOR = new Parcelable.Creator<DigitalAoConsents>() {

        @Override
        public DigitalAoConsents createFromParcel(Parcel in) {
            return new DigitalAoConsents(in);
        }

        @Override
        public DigitalAoConsents[] newArray(int size) {
            return new DigitalAoConsents[size];
        }
    };

    /**
     * Reads the three strings back in the order they were written.
     */
    protected DigitalAoConsents(Parcel in) {
        marketingConsent = in.readString();
        personalDetailsConsent = in.readString();
        termsAndConditionsConsent = in.readString();
    }

}
