/*
 * Carries an accountGroupId as a request message that Gson maps to the JSON key accountGroupId and
 * that Android can pass through a Parcel. The superclass state is written and read before the
 * field. getObjectCopy reuses that Parcel round trip to build a copy, and equals and hashCode
 * combine the field with the superclass results.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class FundRequest extends Request implements Parcelable {

    @SerializedName(value = "accountGroupId")
    protected String accountGroupId;

    public FundRequest() {

    }

    /**
     * Copies by writing into a pooled Parcel and rewinding to position 0, so the CREATOR reads
     * from the start rather than from the end of the written data. The Parcel then goes back to
     * the pool once the new object holds its values.
     */
    @Override
    public FundRequest getObjectCopy() {
        final Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FundRequest obj = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;

        FundRequest thisObject = (FundRequest) o;
        if (accountGroupId == null) {
            if (thisObject.accountGroupId != null)
                return false;
        } else if (!accountGroupId.equals(thisObject.accountGroupId))
            return false;

        return super.equals(o);
    }

    /**
     * Adds rather than multiplies: with a null accountGroupId the result is 31 plus
     * super.hashCode().
     */
    @Override
    public int hashCode() {
        int result = 31;
        result += ((accountGroupId == null) ? 0 : accountGroupId.hashCode());
        result += super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FundRequest [accountGroupId= " + accountGroupId + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Superclass data goes first, and the Parcel constructor must read in this same order or
        // both parts are misread.
        super.writeToParcel(parcel, flags);
        parcel.writeString(accountGroupId);
    }

    public static final Parcelable.Creator<FundRequest> CREATOR = new Parcelable.Creator<FundRequest>() {
        @Override
        public FundRequest createFromParcel(Parcel source) {
            return new FundRequest(source);
        }

        @Override
        public FundRequest[] newArray(int size) {
            return new FundRequest[size];
        }
    };

    protected FundRequest(Parcel parcel) {
        super(parcel);
        accountGroupId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
