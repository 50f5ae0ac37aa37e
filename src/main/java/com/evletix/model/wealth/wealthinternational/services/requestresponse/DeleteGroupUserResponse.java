/*
 * Holds the reply to a group-user delete: whether approval is still required, and a reference
 * number. The fields are mapped from JSON by Gson and carried in an Android Parcel. The superclass
 * state is written and read first, then the flag as one byte and then the string, in matching
 * order.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class DeleteGroupUserResponse extends Response implements Parcelable {

    @SerializedName(value = "approvalRequired") protected boolean approvalRequired;
    @SerializedName(value = "referenceNumber") protected String referenceNumber;

    public DeleteGroupUserResponse() {
    }

    
    @Override
    public boolean equals(Object obj) { 
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        DeleteGroupUserResponse o = (DeleteGroupUserResponse)obj;
        // The flag is compared directly; the reference number uses null-safe equals before the
        // superclass check.
        if (approvalRequired!=o.approvalRequired) return false;
        if (referenceNumber==null) { if (o.referenceNumber!=null) return false; } else if (!referenceNumber.equals(o.referenceNumber)) return false;
        return super.equals(obj);
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the boolean hash constants 1231 for true and 1237 for false; a null reference
        // number adds 0.
        result = prime * result+(approvalRequired ? 1231 : 1237);
        result = prime * result+((referenceNumber==null) ? 0 : referenceNumber.hashCode());
        return result + super.hashCode();
    }


    @Override
    public String toString() {
        return "DeleteGroupUserResponse [approvalRequired= "+approvalRequired+", referenceNumber= "+referenceNumber+"]";
    }


    @Override
    public int describeContents() {
          return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // The flag is stored as byte 1 or 0, and the constructor treats any non-zero byte as true.
        out.writeByte((byte) (approvalRequired ? 1 : 0));
        out.writeString(referenceNumber);
    }

    public static final Parcelable.Creator<DeleteGroupUserResponse> CREATOR = new Parcelable.Creator<DeleteGroupUserResponse>() {
        public DeleteGroupUserResponse createFromParcel(Parcel in) {
            return new DeleteGroupUserResponse(in);
        }

        public DeleteGroupUserResponse[] newArray(int size) {
            return new DeleteGroupUserResponse[size];
        }
    };

    /**
     * Rebuilds in write order: superclass state, the flag byte, then the reference number, which
     * may be null.
     */
    @SuppressWarnings("unchecked")
    protected DeleteGroupUserResponse(Parcel in) {
        super(in);

        approvalRequired = in.readByte() != 0;
        referenceNumber = in.readString();
    }
}
