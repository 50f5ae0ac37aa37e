/*
 * Holds the numeric id of an order trigger to remove, alongside the data of the BaseRequest
 * superclass, and Gson maps the id to the JSON key "id". writeToParcel writes the superclass data
 * first, then a presence byte and the int. The Parcel constructor reads them back in the same
 * order. getObjectCopy clones the request through that round trip, and equals and hashCode fold
 * the id into the superclass results.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

/**
 * OST Request for the removal of an OrderTrigger, identified by its id.
 */
public class RemoveOrderTriggerRequest extends BaseRequest implements Parcelable {

    /**
     * Null means no id was set; in the Parcel form a flag byte keeps null distinct from every int.
     */
    @SerializedName("id")
    protected Integer orderTriggerId;

    /**
     * Returns a complete copy of this RemoveOrderTriggerRequest
     */
    @Override
    public RemoveOrderTriggerRequest getObjectCopy() {
        final Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Rewinds after writing; without this the Creator would begin reading past the end of the
        // written data.
        parcel.setDataPosition(0);
        final RemoveOrderTriggerRequest copy = CREATOR.createFromParcel(parcel);
        // Recycled only after createFromParcel has consumed everything the copy needs.
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a subclass with the same id is still not equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RemoveOrderTriggerRequest other = (RemoveOrderTriggerRequest) obj;
        if (this.orderTriggerId == null) {
            if (other.orderTriggerId != null) {
                return false;
            }
        }
        else if (!this.orderTriggerId.equals(other.orderTriggerId)) {
            return false;
        }
        // Reached only when both ids are null or equal; BaseRequest then decides the result.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For id 12 this gives 31 * 1 + 12 = 43, and a null id gives 31; the superclass hash is
        // added afterwards.
        result = prime * result + ((this.orderTriggerId == null) ? 0 : this.orderTriggerId.hashCode());
        return super.hashCode() + result;
    }

    @Override
    public String toString() {
        return "RemoveOrderTriggerRequest [id= " + this.orderTriggerId + "]";
    }

    /**
     * Methods enabling the OST request object to implement the
     * android.os.Parcelable interface.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Byte 0x00 stands for a null id and 0x01 for a present one, since writeInt cannot carry
        // null.
        if (this.orderTriggerId == null) {
            out.writeByte((byte) 0x00);
        }
        else {
            out.writeByte((byte) 0x01);
            out.writeInt(this.orderTriggerId);
        }
    }

    public static final Parcelable.Creator<RemoveOrderTriggerRequest> CREATOR = new Parcelable.Creator<RemoveOrderTriggerRequest>() {

        @Override
        public RemoveOrderTriggerRequest createFromParcel(Parcel in) {
            return new RemoveOrderTriggerRequest(in);
        }

        @Override
        public RemoveOrderTriggerRequest[] newArray(int size) {
            return new RemoveOrderTriggerRequest[size];
        }
    };

    protected RemoveOrderTriggerRequest(Parcel in) {
        // Superclass data comes first in the stream, so it has to be read before the flag byte,
        // matching writeToParcel.
        super(in);
        if (in.readByte() == 0x00) {
            this.orderTriggerId = null;
        }
        else {
            this.orderTriggerId = in.readInt();
        }
    }

    /**
     * Public constructor
     */
    public RemoveOrderTriggerRequest() {}

}
