/*
 * Describes the contact details call for one banking territory: a path template with a
 * {bankingTerritory} placeholder, a value for it and no query parameters. The territory key is the
 * only state. It is set through the constructor and crosses a Parcel as a Serializable.
 */
package com.evletix.model.framework.cms.contactdetails.services.parameterrequests;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.interfaces.ParameterMethodRequest;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contact details request as sent by the service.
 */
public class ContactDetailsRequest implements Parcelable, ParameterMethodRequest {

    private BankingTerritoryKey bankingTerritoryKey;

    public ContactDetailsRequest() {
        super();
    }

    public ContactDetailsRequest(BankingTerritoryKey bankingTerritoryKey) {
        this.bankingTerritoryKey = bankingTerritoryKey;
    }

    @Override
    public List<AbstractMap.SimpleEntry<String, String>> getQueryParams() {
        // Returns a new empty list on each call, with no query parameters.
        return new ArrayList<>();
    }

    @Override
    public Map<String, String> getPathParams() {
        Map<String, String> pathParams = new HashMap<>();
        // String.valueOf turns the key into its toString text. A null key becomes the literal text
        // null, which then fills the placeholder.
        pathParams.put("bankingTerritory", String.valueOf(bankingTerritoryKey));
        return pathParams;
    }

    @Override
    public String getPath() {
        return "cms/contact-details/{bankingTerritory}";
    }

    // Parcelable
    public static final Parcelable.Creator<ContactDetailsRequest> CREATOR = new Parcelable.Creator<ContactDetailsRequest>() {
        @Override
        public ContactDetailsRequest createFromParcel(Parcel source) {
            return new ContactDetailsRequest(source);
        }

        @Override
        public ContactDetailsRequest[] newArray(int size) {
            return new ContactDetailsRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null key is read back as null by the Parcel constructor through readSerializable.
        dest.writeSerializable(bankingTerritoryKey);
    }

    protected ContactDetailsRequest(Parcel in) {
        bankingTerritoryKey = (BankingTerritoryKey) in.readSerializable();
    }
}
