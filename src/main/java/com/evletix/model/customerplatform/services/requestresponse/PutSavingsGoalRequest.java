/*
 * Holds an account identifier, a channel profile identifier and a savings goal in a Request
 * envelope that Gson maps to JSON keys of the same names and that Android can pass in a Parcel.
 * writeToParcel and the Parcel constructor must stay in step: base state first, then the two
 * strings, then the goal. getObjectCopy reuses that same round trip.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.SavingsGoal;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class PutSavingsGoalRequest extends Request implements Parcelable {

    @SerializedName(value = "accountUniqueId")
    protected String accountUniqueId;

    @SerializedName(value = "channelProfileId")
    protected String channelProfileId;

    @SerializedName(value = "savingsGoal")
    protected SavingsGoal savingsGoal;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PutSavingsGoalRequest getObjectCopy() {
        // The copy is built by flattening into a pooled Parcel and reading it back, so it holds
        // exactly what writeToParcel writes; a field left out there would be lost here.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without this rewind the creator
        // would read nothing valid.
        parcel.setDataPosition(0);
        PutSavingsGoalRequest objectCopy = PutSavingsGoalRequest.CREATOR.createFromParcel(parcel);
        // The Parcel goes back to the pool and must not be used again, so the copy has to be built
        // before this call.
        parcel.recycle();
        return objectCopy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The classes must match exactly, so a subclass never equals this type even with the same
        // field values; null fields match only null.
        if (getClass() != o.getClass()) return false;
        PutSavingsGoalRequest other = (PutSavingsGoalRequest) o;
        if (accountUniqueId == null) {
            if (other.accountUniqueId != null) return false;
        } else if (!accountUniqueId.equals(other.accountUniqueId)) return false;
        if (channelProfileId == null) {
            if (other.channelProfileId != null) return false;
        } else if (!channelProfileId.equals(other.channelProfileId)) return false;
        if (savingsGoal == null) {
            if (other.savingsGoal != null) return false;
        } else if (!savingsGoal.equals(other.savingsGoal)) return false;
        return super.equals(o);
    }

    public PutSavingsGoalRequest() {
        super();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountUniqueId == null) ? 0 : accountUniqueId.hashCode());
        result = prime * result + ((channelProfileId == null) ? 0 : channelProfileId.hashCode());
        result = prime * result + ((savingsGoal == null) ? 0 : savingsGoal.hashCode());
        // The base hash is added at the end rather than multiplied in with 31; each null field
        // contributes 0.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PutSavingsGoalRequest [accountUniqueId= " + accountUniqueId + ", channelProfileId= " + channelProfileId + ", savingsGoal= "
            + savingsGoal + "]";
    }

    //#################################################################################
    /**
     * Methods below implement a Parcelable object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state is written first because the Parcel constructor reads it first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(accountUniqueId);
        dest.writeString(channelProfileId);
        dest.writeParcelable(savingsGoal, flags);
    }

    public static final Parcelable.Creator<PutSavingsGoalRequest> CREATOR = new Parcelable.Creator<PutSavingsGoalRequest>() {
        @Override
        public PutSavingsGoalRequest createFromParcel(Parcel in) {
            return new PutSavingsGoalRequest(in);
        }

        @Override
        public PutSavingsGoalRequest[] newArray(int size) {
            return new PutSavingsGoalRequest[size];
        }
    };

    protected PutSavingsGoalRequest(Parcel in) {
        super(in);
        accountUniqueId = in.readString();
        channelProfileId = in.readString();
        // The class loader lets the reader find SavingsGoal's creator, and a null goal written by
        // writeParcelable reads back as null.
        savingsGoal = (SavingsGoal) in.readParcelable(SavingsGoal.class.getClassLoader());
    }
}
