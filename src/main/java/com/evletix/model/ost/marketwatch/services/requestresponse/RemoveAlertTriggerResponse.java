/*
 * Wraps the alert trigger returned after a removal, which Gson reads from the JSON key
 * "alertTrigger". For Android Parcels, writeToParcel hands the trigger to Parcel.writeParcelable,
 * which records its class together with its data. The Parcel constructor then restores it using
 * AlertTrigger's class loader so that class can be resolved. equals and hashCode depend only on
 * that single field.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.trigger.AlertTrigger;

/**
 * OST Response carrying the removed AlertTrigger.
 */
public class RemoveAlertTriggerResponse implements Parcelable {

    @SerializedName("alertTrigger")
    protected AlertTrigger alertTrigger;

    /**
     * Methods enabling the OST response object to implement the
     * android.os.Parcelable interface.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null trigger is accepted here and is read back as null.
        out.writeParcelable(this.alertTrigger, flags);
    }

    public static final Parcelable.Creator<RemoveAlertTriggerResponse> CREATOR = new Parcelable.Creator<RemoveAlertTriggerResponse>() {

        @Override
        public RemoveAlertTriggerResponse createFromParcel(Parcel in) {
            return new RemoveAlertTriggerResponse(in);
        }

        @Override
        public RemoveAlertTriggerResponse[] newArray(int size) {
            return new RemoveAlertTriggerResponse[size];
        }
    };

    protected RemoveAlertTriggerResponse(Parcel in) {
        // The class loader lets the Parcel resolve the class recorded in the stream; this single
        // read mirrors the single write in writeToParcel.
        this.alertTrigger = in.readParcelable(AlertTrigger.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public constructor
     */
    public RemoveAlertTriggerResponse() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so subclasses never compare equal to this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RemoveAlertTriggerResponse other = (RemoveAlertTriggerResponse) obj;
        if (this.alertTrigger == null) {
            if (other.alertTrigger != null) {
                return false;
            }
        }
        else if (!this.alertTrigger.equals(other.alertTrigger)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null trigger gives 31; otherwise the result is 31 plus the trigger's own hash.
        result = prime * result + ((this.alertTrigger == null) ? 0 : this.alertTrigger.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RemoveAlertTriggerResponse [alertTrigger= " + this.alertTrigger + "]";
    }

}
