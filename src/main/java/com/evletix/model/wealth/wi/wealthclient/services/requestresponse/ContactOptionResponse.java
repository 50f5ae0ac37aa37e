/*
 * Wraps a list of ContactObject entries read by Gson from the contactOptionList key. Unlike the
 * other response classes here it does not extend Response, so it carries no base response fields.
 * Parcelling writes the typed list and rebuilds each entry through ContactObject.CREATOR.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Objects;

public class ContactOptionResponse implements Parcelable {

    @SerializedName("contactOptionList")
    protected ArrayList<ContactObject> contactOptionList = new ArrayList<>();

    public ContactOptionResponse() {
    }

    public ArrayList<ContactObject> getContactOptionList() {
        return contactOptionList;
    }

    public void setContactOptionList(ArrayList<ContactObject> contactOptionList) {
        this.contactOptionList = contactOptionList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactOptionResponse other = (ContactOptionResponse) o;
        // List equality depends on order, so the same options in a different order give unequal
        // responses.
        return Objects.equals(contactOptionList, other.contactOptionList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contactOptionList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then calls writeToParcel on each
        // ContactObject.
        dest.writeTypedList(contactOptionList);
    }

    protected ContactOptionResponse(Parcel in) {
        // Uses ContactObject.CREATOR to rebuild each entry, so the element type here must match
        // what writeTypedList wrote.
        contactOptionList = in.createTypedArrayList(ContactObject.CREATOR);
    }

    public static final Parcelable.Creator<ContactOptionResponse> CREATOR = new Parcelable.Creator<ContactOptionResponse>() {
        @Override
        public ContactOptionResponse createFromParcel(Parcel source) {
            return new ContactOptionResponse(source);
        }

        @Override
        public ContactOptionResponse[] newArray(int size) {
            return new ContactOptionResponse[size];
        }
    };
}
