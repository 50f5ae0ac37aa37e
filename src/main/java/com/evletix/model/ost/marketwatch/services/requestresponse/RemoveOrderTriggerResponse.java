/*
 * Wraps the order trigger returned after a removal, which Gson reads from the JSON key
 * "orderTrigger". writeToParcel passes the trigger to Parcel.writeParcelable, which stores its
 * class along with its data. The Parcel constructor restores it with OrderTrigger's class loader
 * so that class can be resolved. Equality and hashing rest only on that one field.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.marketwatch.OrderTrigger;

/**
 * OST Response carrying the removed OrderTrigger.
 */
public class RemoveOrderTriggerResponse implements Parcelable {

    @SerializedName("orderTrigger")
    protected OrderTrigger orderTrigger;

    /**
     * Methods enabling the OST response object to implement the
     * android.os.Parcelable interface.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null trigger is allowed and comes back as null when read.
        out.writeParcelable(this.orderTrigger, flags);
    }

    public static final Parcelable.Creator<RemoveOrderTriggerResponse> CREATOR = new Parcelable.Creator<RemoveOrderTriggerResponse>() {

        @Override
        public RemoveOrderTriggerResponse createFromParcel(Parcel in) {
            return new RemoveOrderTriggerResponse(in);
        }

        @Override
        public RemoveOrderTriggerResponse[] newArray(int size) {
            return new RemoveOrderTriggerResponse[size];
        }
    };

    protected RemoveOrderTriggerResponse(Parcel in) {
        // Uses OrderTrigger's class loader to resolve the class named in the stream; it pairs with
        // the single write in writeToParcel.
        this.orderTrigger = in.readParcelable(OrderTrigger.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public constructor
     */
    public RemoveOrderTriggerResponse() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so no subclass instance compares equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RemoveOrderTriggerResponse other = (RemoveOrderTriggerResponse) obj;
        if (this.orderTrigger == null) {
            if (other.orderTrigger != null) {
                return false;
            }
        }
        else if (!this.orderTrigger.equals(other.orderTrigger)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null trigger yields 31; otherwise 31 plus the trigger's hash.
        result = prime * result + ((this.orderTrigger == null) ? 0 : this.orderTrigger.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RemoveOrderTriggerResponse [orderTrigger= " + this.orderTrigger + "]";
    }

}
