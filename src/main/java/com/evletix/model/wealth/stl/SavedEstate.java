/*
 * Describes a saved estate entry (last update time, completion indicator, estate identifier,
 * numeric record id and the reporter's email and identifier) that Gson maps from JSON and that is
 * passed between Android components as a Parcelable. The JSON key id is stored in the field
 * recordId, and toString prints it back under the label id. writeToParcel and the Parcel
 * constructor must visit the fields in the same order, and equals and hashCode cover all six
 * fields.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SavedEstate implements Parcelable {
    @SerializedName("dateUpdated")
    protected Date dateUpdated;
    @SerializedName("estateCompletedIndicator")
    protected String estateCompletedIndicator;
    @SerializedName("estateId")
    protected String estateId;
    /**
     * Primitive long, so a missing id key leaves it at 0, and equals compares it with !=.
     */
    @SerializedName("id")
    protected long recordId;
    @SerializedName("reporterEmail")
    protected String reporterEmail;
    @SerializedName("reporterId")
    protected String reporterId;
    public static final Creator<SavedEstate> CREATOR = new Creator<SavedEstate>() {
        @Override
        public SavedEstate createFromParcel(Parcel parcel) {
            return new SavedEstate(parcel);
        }
        @Override
        public SavedEstate[] newArray(int i) {
            return new SavedEstate[i];
        }
    };

    public SavedEstate() {}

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
        // Requiring the exact same class keeps subclass instances unequal to plain ones and keeps
        // equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }
        SavedEstate savedEstate = (SavedEstate) o;
        // Date.equals compares the millisecond time values, so two separate Date objects for the
        // same instant match.
        if (this.dateUpdated == null) {
            if (savedEstate.dateUpdated != null) {
                return false;
            }
        } else if (!this.dateUpdated.equals(savedEstate.dateUpdated)) {
            return false;
        }
        if (this.estateCompletedIndicator == null) {
            if (savedEstate.estateCompletedIndicator != null) {
                return false;
            }
        } else if (!this.estateCompletedIndicator.equals(savedEstate.estateCompletedIndicator)) {
            return false;
        }
        if (this.estateId == null) {
            if (savedEstate.estateId != null) {
                return false;
            }
        } else if (!this.estateId.equals(savedEstate.estateId)) {
            return false;
        }
        if (this.recordId != savedEstate.recordId) {
            return false;
        }
        if (this.reporterEmail == null) {
            if (savedEstate.reporterEmail != null) {
                return false;
            }
        } else if (!this.reporterEmail.equals(savedEstate.reporterEmail)) {
            return false;
        }
        if (this.reporterId == null) {
            if (savedEstate.reporterId != null) {
                return false;
            }
        } else if (!this.reporterId.equals(savedEstate.reporterId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with 31 * result + fieldHash from a seed of 1.
        // recordId uses the Long.hashCode folding, so an id of 4294967297 contributes 0.
        int hashCode = (((((((this.dateUpdated == null ? 0 : this.dateUpdated.hashCode()) + 31) * 31) + (this.estateCompletedIndicator == null ? 0 : this.estateCompletedIndicator.hashCode())) * 31) + (this.estateId == null ? 0 : this.estateId.hashCode())) * 31) + ((int) (this.recordId ^ (this.recordId >>> 32)));
        return (((hashCode * 31) + (this.reporterEmail == null ? 0 : this.reporterEmail.hashCode())) * 31) + (this.reporterId == null ? 0 : this.reporterId.hashCode());
    }

    public String toString() {
        return new StringBuilder("SavedEstate [dateUpdated= ").append(this.dateUpdated).append(", estateCompletedIndicator= ").append(this.estateCompletedIndicator).append(", estateId= ").append(this.estateId).append(", id= ").append(this.recordId).append(", reporterEmail= ").append(this.reporterEmail).append(", reporterId= ").append(this.reporterId).append("]").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        // A Date is flattened to its milliseconds since the epoch after a presence byte. For null
        // only byte 0 is written, so no long follows.
        if (this.dateUpdated == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.dateUpdated.getTime());
        }
        parcel.writeString(this.estateCompletedIndicator);
        parcel.writeString(this.estateId);
        parcel.writeLong(this.recordId);
        parcel.writeString(this.reporterEmail);
        parcel.writeString(this.reporterId);
    }

    protected SavedEstate(Parcel parcel) {
        // The presence byte decides whether a long follows. Reading a long without checking it
        // would misalign every later read.
        if (parcel.readByte() == (byte) 0) {
            this.dateUpdated = null;
        } else {
            this.dateUpdated = new Date(parcel.readLong());
        }
        this.estateCompletedIndicator = parcel.readString();
        this.estateId = parcel.readString();
        this.recordId = parcel.readLong();
        this.reporterEmail = parcel.readString();
        this.reporterId = parcel.readString();
    }
}
