/*
 * Describes the outcome of a service call as four strings: an action, a description, the affected
 * record's id and a table name. Gson maps them from JSON, and the object is passed between Android
 * components as a Parcelable. The parcel code writes and reads the strings in declaration order,
 * and equals, hashCode and toString cover all four fields.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceResultQueue implements Parcelable {
    @SerializedName("resultAction")
    protected String resultAction;
    @SerializedName("resultDescription")
    protected String resultDescription;
    @SerializedName("resultRecordId")
    protected String resultRecordId;
    @SerializedName("resultTable")
    protected String resultTable;
    /**
     * Android finds this field by the name CREATOR, and newArray returns an array of the requested
     * size filled with nulls.
     */
    public static final Creator<ServiceResultQueue> CREATOR = new Creator<ServiceResultQueue>() {
        @Override
        public ServiceResultQueue createFromParcel(Parcel parcel) {
            return new ServiceResultQueue(parcel);
        }
        @Override
        public ServiceResultQueue[] newArray(int i) {
            return new ServiceResultQueue[i];
        }
    };

    public ServiceResultQueue() {}

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requiring the exact class keeps subclass instances unequal to plain ones, so equals
        // stays symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }
        ServiceResultQueue serviceResultQueue = (ServiceResultQueue) o;
        // Two nulls match and a null against a value does not. Otherwise String.equals decides, so
        // the comparison is case-sensitive.
        if (this.resultAction == null) {
            if (serviceResultQueue.resultAction != null) {
                return false;
            }
        } else if (!this.resultAction.equals(serviceResultQueue.resultAction)) {
            return false;
        }
        if (this.resultDescription == null) {
            if (serviceResultQueue.resultDescription != null) {
                return false;
            }
        } else if (!this.resultDescription.equals(serviceResultQueue.resultDescription)) {
            return false;
        }
        if (this.resultRecordId == null) {
            if (serviceResultQueue.resultRecordId != null) {
                return false;
            }
        } else if (!this.resultRecordId.equals(serviceResultQueue.resultRecordId)) {
            return false;
        }
        if (this.resultTable == null) {
            if (serviceResultQueue.resultTable != null) {
                return false;
            }
        } else if (!this.resultTable.equals(serviceResultQueue.resultTable)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeded with 1 and folded with 31 * result + fieldHash, with null counted as 0. With all
        // four fields null the result is 31^4 = 923521.
        return (((((((this.resultAction == null ? 0 : this.resultAction.hashCode()) + 31) * 31) + (this.resultDescription == null ? 0 : this.resultDescription.hashCode())) * 31) + (this.resultRecordId == null ? 0 : this.resultRecordId.hashCode())) * 31) + (this.resultTable == null ? 0 : this.resultTable.hashCode());
    }

    public String toString() {
        return new StringBuilder("ServiceResultQueue [resultAction= ").append(this.resultAction).append(", resultDescription= ").append(this.resultDescription).append(", resultRecordId= ").append(this.resultRecordId).append(", resultTable= ").append(this.resultTable).append("]").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.resultAction);
        parcel.writeString(this.resultDescription);
        parcel.writeString(this.resultRecordId);
        parcel.writeString(this.resultTable);
    }

    /**
     * Reads must follow writeToParcel's order exactly, since a Parcel holds values by position and
     * not by name. Swapping two reads would swap those fields.
     */
    protected ServiceResultQueue(Parcel parcel) {
        this.resultAction = parcel.readString();
        this.resultDescription = parcel.readString();
        this.resultRecordId = parcel.readString();
        this.resultTable = parcel.readString();
    }
}
