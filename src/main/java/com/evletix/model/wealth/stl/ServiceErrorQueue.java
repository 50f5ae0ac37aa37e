/*
 * Carries one error reported by a service call (its description, number, position, recommendation
 * and the id of the affected record), all as strings that Gson maps from the JSON keys in each
 * @SerializedName. It travels between Android components as a Parcelable: writeToParcel emits the
 * five strings in declaration order, and the Parcel constructor reads them back in that order.
 * equals, hashCode and toString all cover the same five fields.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceErrorQueue implements Parcelable {
    @SerializedName("errorDescription")
    protected String errorDescription;
    /**
     * Kept as a String, so equals compares the text exactly, and values such as "7" and "07" are
     * different.
     */
    @SerializedName("errorNumber")
    protected String errorNumber;
    @SerializedName("errorPosition")
    protected String errorPosition;
    @SerializedName("errorRecommendation")
    protected String errorRecommendation;
    @SerializedName("errorRecordId")
    protected String errorRecordId;
    /**
     * Android locates this field by the name CREATOR and uses it to rebuild instances through the
     * protected Parcel constructor.
     */
    public static final Creator<ServiceErrorQueue> CREATOR = new Creator<ServiceErrorQueue>() {
        @Override
        public ServiceErrorQueue createFromParcel(Parcel parcel) {
            return new ServiceErrorQueue(parcel);
        }
        @Override
        public ServiceErrorQueue[] newArray(int i) {
            return new ServiceErrorQueue[i];
        }
    };

    public ServiceErrorQueue() {}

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
        // Exact class comparison keeps a subclass instance from equalling a plain
        // ServiceErrorQueue.
        if (getClass() != o.getClass()) {
            return false;
        }
        ServiceErrorQueue serviceErrorQueue = (ServiceErrorQueue) o;
        // Each of the five checks treats two nulls as a match and a null against a value as a
        // mismatch.
        if (this.errorDescription == null) {
            if (serviceErrorQueue.errorDescription != null) {
                return false;
            }
        } else if (!this.errorDescription.equals(serviceErrorQueue.errorDescription)) {
            return false;
        }
        if (this.errorNumber == null) {
            if (serviceErrorQueue.errorNumber != null) {
                return false;
            }
        } else if (!this.errorNumber.equals(serviceErrorQueue.errorNumber)) {
            return false;
        }
        if (this.errorPosition == null) {
            if (serviceErrorQueue.errorPosition != null) {
                return false;
            }
        } else if (!this.errorPosition.equals(serviceErrorQueue.errorPosition)) {
            return false;
        }
        if (this.errorRecommendation == null) {
            if (serviceErrorQueue.errorRecommendation != null) {
                return false;
            }
        } else if (!this.errorRecommendation.equals(serviceErrorQueue.errorRecommendation)) {
            return false;
        }
        if (this.errorRecordId == null) {
            if (serviceErrorQueue.errorRecordId != null) {
                return false;
            }
        } else if (!this.errorRecordId.equals(serviceErrorQueue.errorRecordId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeded with 1 and folded as 31 * result + fieldHash with null counted as 0, so an
        // instance with all five fields null hashes to 31^5 = 28629151.
        return (((((((((this.errorDescription == null ? 0 : this.errorDescription.hashCode()) + 31) * 31) + (this.errorNumber == null ? 0 : this.errorNumber.hashCode())) * 31) + (this.errorPosition == null ? 0 : this.errorPosition.hashCode())) * 31) + (this.errorRecommendation == null ? 0 : this.errorRecommendation.hashCode())) * 31) + (this.errorRecordId == null ? 0 : this.errorRecordId.hashCode());
    }

    public String toString() {
        return new StringBuilder("ServiceErrorQueue [errorDescription= ").append(this.errorDescription).append(", errorNumber= ").append(this.errorNumber).append(", errorPosition= ").append(this.errorPosition).append(", errorRecommendation= ").append(this.errorRecommendation).append(", errorRecordId= ").append(this.errorRecordId).append("]").toString();
    }

    /**
     * writeString accepts null, so the fields need no presence byte. Any field added here must
     * also be read at the same position in the constructor.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.errorDescription);
        parcel.writeString(this.errorNumber);
        parcel.writeString(this.errorPosition);
        parcel.writeString(this.errorRecommendation);
        parcel.writeString(this.errorRecordId);
    }

    protected ServiceErrorQueue(Parcel parcel) {
        this.errorDescription = parcel.readString();
        this.errorNumber = parcel.readString();
        this.errorPosition = parcel.readString();
        this.errorRecommendation = parcel.readString();
        this.errorRecordId = parcel.readString();
    }
}
