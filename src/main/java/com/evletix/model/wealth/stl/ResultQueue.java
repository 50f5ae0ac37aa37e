/*
 * Pairs a prospect identifier with a reporter identifier, which Gson reads from the matching JSON
 * keys and which is passed between Android components as a Parcelable. The two strings are written
 * and read back in the same order, prospectId then reporterId, and equals and hashCode both use
 * exactly these two fields.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResultQueue implements Parcelable {
    @SerializedName("prospectId")
    protected String prospectId;
    @SerializedName("reporterId")
    protected String reporterId;
    public static final Creator<ResultQueue> CREATOR = new Creator<ResultQueue>() {
        @Override
        public ResultQueue createFromParcel(Parcel parcel) {
            return new ResultQueue(parcel);
        }
        @Override
        public ResultQueue[] newArray(int i) {
            return new ResultQueue[i];
        }
    };

    public ResultQueue() {}

    public int describeContents() {
        return 0;
    }

    public String getProspectId() {
        return this.prospectId;
    }

    public String getReporterId() {
        return this.reporterId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class comparison means a subclass instance never equals a plain ResultQueue.
        if (getClass() != o.getClass()) {
            return false;
        }
        ResultQueue resultQueue = (ResultQueue) o;
        if (this.prospectId == null) {
            if (resultQueue.prospectId != null) {
                return false;
            }
        } else if (!this.prospectId.equals(resultQueue.prospectId)) {
            return false;
        }
        if (this.reporterId == null) {
            if (resultQueue.reporterId != null) {
                return false;
            }
        } else if (!this.reporterId.equals(resultQueue.reporterId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same 31-based fold seeded with 1, with null counted as 0. With both fields null the
        // result is (0 + 31) * 31 + 0 = 961.
        return (((this.prospectId == null ? 0 : this.prospectId.hashCode()) + 31) * 31) + (this.reporterId == null ? 0 : this.reporterId.hashCode());
    }

    public String toString() {
        return new StringBuilder("ResultQueue [prospectId= ").append(this.prospectId).append(", reporterId= ").append(this.reporterId).append("]").toString();
    }

    /**
     * writeString accepts null, so no presence byte is needed. The constructor below must read in
     * this same order.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.prospectId);
        parcel.writeString(this.reporterId);
    }

    protected ResultQueue(Parcel parcel) {
        this.prospectId = parcel.readString();
        this.reporterId = parcel.readString();
    }
}
