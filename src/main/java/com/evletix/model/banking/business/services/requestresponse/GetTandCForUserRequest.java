/*
 * Asks for the terms and conditions that apply to a user, named by a digital id, for one
 * TandCType. It adds these two fields to the base Request for both Gson and Parcel use. The Parcel
 * writer and the Parcel constructor keep the same order, base part first. getObjectCopy and
 * CREATOR depend on that order.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.TandCType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GetTandCForUserRequest extends Request implements Parcelable {

    @SerializedName("digitalId")
    protected String digitalId;
    @SerializedName("tandCType")
    protected TandCType tandCType;

    public GetTandCForUserRequest() {
        super();
    }

    /**
     * Round-trips through a new Parcel, rewound to 0 before reading. tandCType in the copy is a
     * new instance built by its own class's creator. The Parcel is recycled and not used again.
     */
    @Override public GetTandCForUserRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GetTandCForUserRequest lCopy = GetTandCForUserRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return lCopy;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        GetTandCForUserRequest lGetTandCForUserRequest = (GetTandCForUserRequest) object;
        if (digitalId == null) {
            if (lGetTandCForUserRequest.digitalId != null)
                return false;
        } else if (!digitalId.equals(lGetTandCForUserRequest.digitalId))
            return false;
        // TandCType is compared with its own equals; if that type does not override it, this is an
        // identity check.
        if (tandCType == null) {
            if (lGetTandCForUserRequest.tandCType != null)
                return false;
        } else if (!tandCType.equals(lGetTandCForUserRequest.tandCType))
            return false;
        // The base Request fields must also match for the result to be true.
        return super.equals(object);
    }

    @Override public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((digitalId == null) ? 0 : digitalId.hashCode());
        result = prime * result + ((tandCType == null) ? 0 : tandCType.hashCode());
        return result + super.hashCode();
    }

    @Override public String toString() {
        return "GetTandCForUserRequest [" + "digitalId= " + digitalId + ", tandCType= " + tandCType + "]";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(digitalId);
        // writeParcelable stores the object's class name before its data, so the reader can find
        // the right creator. The flags given to this method are passed on.
        parcel.writeParcelable(tandCType, flags);
    }

    protected GetTandCForUserRequest(Parcel parcel) {
        super(parcel);
        digitalId = parcel.readString();
        // The class loader of TandCType resolves the class name written by writeParcelable; a
        // different loader could fail to find it.
        tandCType = parcel.readParcelable(TandCType.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetTandCForUserRequest> CREATOR = new Parcelable.Creator<GetTandCForUserRequest>() {
        @Override
        public GetTandCForUserRequest createFromParcel(Parcel in) {
            return new GetTandCForUserRequest(in);
        }

        @Override
        public GetTandCForUserRequest[] newArray(int size) {
            return new GetTandCForUserRequest[size];
        }
    };
}
