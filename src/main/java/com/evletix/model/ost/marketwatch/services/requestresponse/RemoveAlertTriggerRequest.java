/*
 * Holds the numeric id of an alert trigger to remove, alongside the data of the BaseRequest
 * superclass, and Gson maps the id to the JSON key "id". For Android Parcels, writeToParcel writes
 * the superclass data, then a presence byte, then the int. The Parcel constructor reads them back
 * in that same order. getObjectCopy reuses that round trip to clone the request, and equals and
 * hashCode combine the id with the superclass results.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

/**
 * OST Request for the removal of an AlertTrigger, identified by its id.
 */
public class RemoveAlertTriggerRequest extends BaseRequest implements Parcelable {

    /**
     * Null means no id was set; in the Parcel form a leading flag byte keeps null distinct from
     * every int value.
     */
    @SerializedName("id")
    protected Integer alertTriggerId;

    /**
     * Returns a complete copy of this RemoveAlertTriggerRequest
     */
    @Override
    public RemoveAlertTriggerRequest getObjectCopy() {
        final Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Rewinds the parcel after writing so the Creator starts reading at the first byte instead
        // of the end of the written data.
        parcel.setDataPosition(0);
        final RemoveAlertTriggerRequest copy = CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the copy has been read from it in full.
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
        // Requires an exact class match, so a subclass instance never equals this type even with
        // the same id.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RemoveAlertTriggerRequest other = (RemoveAlertTriggerRequest) obj;
        if (this.alertTriggerId == null) {
            if (other.alertTriggerId != null) {
                return false;
            }
        }
        else if (!this.alertTriggerId.equals(other.alertTriggerId)) {
            return false;
        }
        // Reached only when the ids match (both null or equal); the final answer is left to
        // BaseRequest.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With id 7 the local part is 31 * 1 + 7 = 38, and a null id gives 31; the superclass hash
        // is then added to it.
        result = prime * result + ((this.alertTriggerId == null) ? 0 : this.alertTriggerId.hashCode());
        return super.hashCode() + result;
    }

    @Override
    public String toString() {
        return "RemoveAlertTriggerRequest [id= " + this.alertTriggerId + "]";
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
        // Flag byte 0x00 marks a null id and 0x01 a present one, because writeInt cannot hold
        // null.
        if (this.alertTriggerId == null) {
            out.writeByte((byte) 0x00);
        }
        else {
            out.writeByte((byte) 0x01);
            out.writeInt(this.alertTriggerId);
        }
    }

    public static final Parcelable.Creator<RemoveAlertTriggerRequest> CREATOR = new Parcelable.Creator<RemoveAlertTriggerRequest>() {

        @Override
        public RemoveAlertTriggerRequest createFromParcel(Parcel in) {
            return new RemoveAlertTriggerRequest(in);
        }

        @Override
        public RemoveAlertTriggerRequest[] newArray(int size) {
            return new RemoveAlertTriggerRequest[size];
        }
    };

    protected RemoveAlertTriggerRequest(Parcel in) {
        // Must run before the flag read, mirroring writeToParcel, because a Parcel is read
        // strictly in the order it was written.
        super(in);
        if (in.readByte() == 0x00) {
            this.alertTriggerId = null;
        }
        else {
            this.alertTriggerId = in.readInt();
        }
    }

    /**
     * Public constructor
     */
    public RemoveAlertTriggerRequest() {}

}
