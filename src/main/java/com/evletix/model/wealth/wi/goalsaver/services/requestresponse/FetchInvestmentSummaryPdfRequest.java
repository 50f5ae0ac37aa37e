/*
 * Request envelope naming the goal whose investment summary PDF is wanted. It has only a
 * no-argument constructor, so the id is set through setGoalId and stays 0 if never set. Its parcel
 * holds Request's fields followed by the id as a long, and getObjectCopy builds a new instance
 * from that layout through a pooled Parcel.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FetchInvestmentSummaryPdfRequest extends Request implements Parcelable {

    @SerializedName("goalId")
    protected long goalId;

    public FetchInvestmentSummaryPdfRequest() {
    }

    public long getGoalId() {
        return goalId;
    }

    public void setGoalId(long goalId) {
        this.goalId = goalId;
    }

    @Override
    public FetchInvestmentSummaryPdfRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The read starts at the first byte because the position was reset just before this line.
        FetchInvestmentSummaryPdfRequest copy = CREATOR.createFromParcel(parcel);
        // recycle returns the parcel to the pool; the copy already holds its own values by then.
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchInvestmentSummaryPdfRequest other = (FetchInvestmentSummaryPdfRequest) o;
        // Ids are compared first, so Request's equals runs only when they match.
        return goalId == other.goalId
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // super.hashCode is mixed in because equality also depends on Request.
        return Objects.hash(super.hashCode(), goalId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after Request's fields, matching the readLong placed after super(in).
        dest.writeLong(goalId);
    }

    protected FetchInvestmentSummaryPdfRequest(Parcel in) {
        super(in);
        goalId = in.readLong();
    }

    public static final Parcelable.Creator<FetchInvestmentSummaryPdfRequest> CREATOR = new Parcelable.Creator<FetchInvestmentSummaryPdfRequest>() {
        @Override
        public FetchInvestmentSummaryPdfRequest createFromParcel(Parcel source) {
            return new FetchInvestmentSummaryPdfRequest(source);
        }

        @Override
        public FetchInvestmentSummaryPdfRequest[] newArray(int size) {
            return new FetchInvestmentSummaryPdfRequest[size];
        }
    };
}
