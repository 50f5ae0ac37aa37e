/*
 * Holds a list of AddressHistory entries on top of the Response envelope and carries it through
 * Android Parcels. Reading, writing and outside callers share the lazy getter, so the Parcel
 * constructor fills the list the getter creates and writeToParcel never passes a null list.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.newtobank.AddressHistory;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class AddressHistoryAOResponse extends Response implements Parcelable {

    @SerializedName("addressHistoryList")
    protected ArrayList<AddressHistory> addressHistoryList;

    public AddressHistoryAOResponse() {
        super();
    }

    /**
     * Creates an empty list on first call, so callers can add to the result directly. The raw
     * ArrayList type leaves element type checks to the caller.
     */
    public ArrayList getAddressHistoryList() {
        if (addressHistoryList == null) addressHistoryList = new ArrayList();
        return addressHistoryList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AddressHistoryAOResponse other = (AddressHistoryAOResponse) obj;
        // Compares the field rather than the getter, so a null list and an empty list count as
        // different.
        if (addressHistoryList == null) {
            if (other.addressHistoryList != null)
                return false;
        } else if (!addressHistoryList.equals(other.addressHistoryList))
            return false;

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null list adds 0 and an empty list adds 1, so the null-versus-empty split in equals
        // carries into the hash: 31+0 versus 31+1 before the superclass hash is added.
        result = prime * result + ((addressHistoryList == null) ? 0 : addressHistoryList.hashCode());

        return result + super.hashCode();
    }

    public String toString() {
        return new StringBuilder("AddressHistoryAOResponse [").append("addressHistoryList= ").append(addressHistoryList).append("]").toString();
    }

    //---------- Parcelable constructor ----------//

    protected AddressHistoryAOResponse(Parcel in) {
        super(in);
        // Fills the freshly created list from the getter with entries built by
        // AddressHistory.CREATOR, after the superclass part has been read.
        in.readTypedList(getAddressHistoryList(), AddressHistory.CREATOR);
    }

    //---------- Parcelable methods ----------//

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written through the getter, so a null field is replaced here by an empty list before
        // writing.
        dest.writeTypedList(getAddressHistoryList());
    }

    public static final Creator<AddressHistoryAOResponse> CREATOR = new Creator<AddressHistoryAOResponse>() {
        public AddressHistoryAOResponse createFromParcel(Parcel in) {
            return new AddressHistoryAOResponse(in);
        }

        public AddressHistoryAOResponse[] newArray(int size) {
            return new AddressHistoryAOResponse[size];
        }
    };

}
