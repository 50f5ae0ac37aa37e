/*
 * Holds one identity number on top of the Request envelope and moves it through Android Parcels.
 * writeToParcel and the Parcel constructor both handle the superclass part before idNumber.
 * getObjectCopy relies on that shared order to build a copy by writing and then re-reading a
 * Parcel.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AddressHistoryAORequest extends Request implements Parcelable {

    @SerializedName("idNumber")
    protected String idNumber;

    public AddressHistoryAORequest() {
        super();
    }

    // Clone behaviour
    @Override
    public AddressHistoryAORequest getObjectCopy() {
        // Copies by a round trip through a pooled Parcel: write, rewind so reading starts at the
        // first byte, rebuild through CREATOR, then recycle the Parcel back to the pool.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AddressHistoryAORequest ret = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return ret;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AddressHistoryAORequest other = (AddressHistoryAORequest) obj;
        if (idNumber == null) {
            if (other.idNumber != null)
                return false;
        } else if (!idNumber.equals(other.idNumber))
            return false;

        // Reached only when idNumber matches, so the envelope's own fields decide the rest.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With a null idNumber this gives 31*1+0 = 31, and the superclass hash is then added to
        // it.
        result = prime * result + ((idNumber == null) ? 0 : idNumber.hashCode());

        return result + super.hashCode();
    }

    public String toString() {
        return new StringBuilder("AddressHistoryAORequest [").append("idNumber= ").append(idNumber).append("]").toString();
    }

    //---------- Parcelable constructor ----------//

    protected AddressHistoryAORequest(Parcel in) {
        // Reading in any other order would hand superclass bytes to idNumber and shift every later
        // read.
        super(in);
        idNumber = in.readString();
    }

    //---------- Parcelable methods ----------//

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(idNumber);
    }

    public static final Creator<AddressHistoryAORequest> CREATOR = new Creator<AddressHistoryAORequest>() {
        public AddressHistoryAORequest createFromParcel(Parcel in) {
            return new AddressHistoryAORequest(in);
        }

        public AddressHistoryAORequest[] newArray(int size) {
            return new AddressHistoryAORequest[size];
        }
    };

}
