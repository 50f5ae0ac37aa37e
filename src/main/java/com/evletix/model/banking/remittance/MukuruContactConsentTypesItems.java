/*
 * Pairs one contact type with the list of consent types offered for it, read from JSON by the Gson
 * key names and moved between Android components as a Parcelable. The Parcel writer and the
 * protected Parcel constructor handle the list first and the contact type second, and must keep
 * that order. Both route through getConsentTypes, so the list is non-null after parceling in
 * either direction.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MukuruContactConsentTypesItems implements Parcelable {
    @SerializedName("consentTypes")
    protected ArrayList<MukuruConsentTypes> consentTypes;
    @SerializedName("contactType")
    protected MukuruContactTypes contactType;

    public MukuruContactConsentTypesItems() {
    }

    /**
     * Lazily creates and returns the stored list itself, not a copy; edits made through it change
     * this object and its equals result.
     */
    public ArrayList<MukuruConsentTypes> getConsentTypes() {
        if (consentTypes == null) {
            consentTypes = new ArrayList<MukuruConsentTypes>();
        }
        return consentTypes;
    }

    /**
     * Equal only for the exact same class with equal lists and equal contact types; a null list
     * does not match an empty one.
     */
    public boolean equals(final Object o) {
        // self check
        if (this == o)
            return true;
        // null check
        if (o == null)
            return false;
        // type check and cast
        if (getClass() != o.getClass())
            return false;
        final MukuruContactConsentTypesItems items = (MukuruContactConsentTypesItems) o;
        //properties check
        if (consentTypes == null) {
            if (items.consentTypes != null)
                return false;
        } else if (!consentTypes.equals(items.consentTypes))
            return false;
        if (contactType == null) {
            if (items.contactType != null)
                return false;
        } else if (!contactType.equals(items.contactType))
            return false;
        return true;
    }

    /**
     * Seeded with 1 and folded with 31; with an empty list (hash 1) and a null contactType the
     * result is (31+1)*31 = 992.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((consentTypes == null) ? 0 : consentTypes.hashCode());
        result = prime * result + ((contactType == null) ? 0 : contactType.hashCode());
        return result;
    }

    public String toString() {
        return "MukuruContactConsentTypesItems [consentTypes= " + consentTypes + ", contactType= " + contactType + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getConsentTypes());
        // writeParcelable stores the enum's class name before its own data, which is why the
        // reader supplies that enum's class loader.
        dest.writeParcelable(this.contactType, flags);
    }

    protected MukuruContactConsentTypesItems(Parcel in) {
        in.readTypedList(getConsentTypes(), MukuruConsentTypes.CREATOR);
        this.contactType = in.readParcelable(MukuruContactTypes.class.getClassLoader());
    }

    public static final Parcelable.Creator<MukuruContactConsentTypesItems> CREATOR = new Parcelable.Creator<MukuruContactConsentTypesItems>() {
        @Override
        public MukuruContactConsentTypesItems createFromParcel(Parcel source) {
            return new MukuruContactConsentTypesItems(source);
        }

        @Override
        public MukuruContactConsentTypesItems[] newArray(int size) {
            return new MukuruContactConsentTypesItems[size];
        }
    };
}
