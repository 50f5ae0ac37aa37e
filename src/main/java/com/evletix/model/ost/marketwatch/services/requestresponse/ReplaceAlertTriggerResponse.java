/*
 * Holds the alert trigger returned for a replace-alert request, read from JSON under the key
 * alertTrigger and passed between Android components as a Parcelable. That one nested value is the
 * whole parcel content, written with writeParcelable and read back with readParcelable, and
 * equality and hashing depend on it alone.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.trigger.AlertTrigger;

public class ReplaceAlertTriggerResponse
    implements Parcelable
{

    public ReplaceAlertTriggerResponse()
    {
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
        {
            return false;
        } else
        {
            ReplaceAlertTriggerResponse response = (ReplaceAlertTriggerResponse)obj;
            // Two responses are equal when both triggers are null or the triggers are equal by
            // their own equals.
            return alertTrigger == null ? response.alertTrigger == null : alertTrigger.equals(response.alertTrigger);
        }
    }

    public int hashCode()
    {
        int result = 31 * 1;
        int alertTriggerHash;
        if(alertTrigger == null)
            alertTriggerHash = 0;
        else
            alertTriggerHash = alertTrigger.hashCode();
        // Gives 31 plus the trigger's hash, so a response with no trigger hashes to 31.
        return result + alertTriggerHash;
    }

    public String toString()
    {
        return (new StringBuilder()).append("ReplaceAlertTriggerResponse [alertTrigger= ").append(alertTrigger).append("]").toString();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeParcelable(alertTrigger, flags);
    }

    public static final android.os.Parcelable.Creator<ReplaceAlertTriggerResponse> CREATOR = new android.os.Parcelable.Creator<ReplaceAlertTriggerResponse>() {

        public ReplaceAlertTriggerResponse createFromParcel(Parcel parcel)
        {
            return new ReplaceAlertTriggerResponse(parcel);
        }

        public ReplaceAlertTriggerResponse[] newArray(int size)
        {
            return new ReplaceAlertTriggerResponse[size];
        }
    };
    @SerializedName("alertTrigger")
    protected AlertTrigger alertTrigger;


    protected ReplaceAlertTriggerResponse(Parcel parcel)
    {
        // Reads the single value writeToParcel wrote; a null trigger comes back as null.
        alertTrigger = (AlertTrigger)parcel.readParcelable(AlertTrigger.class.getClassLoader());
    }
}
