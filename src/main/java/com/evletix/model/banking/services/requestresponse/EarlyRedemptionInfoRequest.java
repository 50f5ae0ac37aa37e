/*
 * Carries a request holding a single account identifier, which Gson maps under the accountUniqueId
 * key and which can pass between Android components as a Parcelable. getObjectCopy duplicates the
 * request by writing it to a Parcel and reading it back through CREATOR, so the write and read
 * paths must stay aligned.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class EarlyRedemptionInfoRequest extends Request implements Parcelable {

    @SerializedName("accountUniqueId")
    protected String accountUniqueId;

    public EarlyRedemptionInfoRequest() {
        super();
    }

    /**
     * Returns a copy of this request, made by writing it to a parcel and reading it back.
     */
    @Override
    public EarlyRedemptionInfoRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds before reading, because the read constructor expects to start at the superclass
        // data.
        parcel.setDataPosition(0);
        EarlyRedemptionInfoRequest reqCopy = CREATOR.createFromParcel(parcel);
        // Frees the pooled parcel after the copy has been read out of it.
        parcel.recycle();
        return reqCopy;
    }

    @Override
    public boolean equals(Object compareTo) {
        if (this == compareTo) {
            return true;
        }
        if (compareTo == null) {
            return false;
        }
        // Uses an exact class match, so subclasses are never equal to this type.
        if (getClass() != compareTo.getClass()) {
            return false;
        }
        EarlyRedemptionInfoRequest compareToInst = (EarlyRedemptionInfoRequest) compareTo;
        if (accountUniqueId == null) {
            if (compareToInst.accountUniqueId != null) {
                return false;
            }
        } else if (!accountUniqueId.equals(compareToInst.accountUniqueId)) {
            return false;
        }
        return super.equals(compareTo);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountUniqueId == null) ? 0 : accountUniqueId.hashCode());
        // Example: with a null id the local part is 31 * 1 + 0 = 31, giving super.hashCode() + 31.
        return super.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EarlyRedemptionInfoRequest [accountUniqueId= " + accountUniqueId + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags); // write superclass
        // writeString accepts null and readString returns it, so no presence byte is needed here.
        dest.writeString(accountUniqueId);
    }

    protected EarlyRedemptionInfoRequest(Parcel in) {
        super(in);
        // Must follow super(in), matching the write order, or the identifier would be read from
        // superclass data.
        accountUniqueId = in.readString();
    }

    public static final Parcelable.Creator<EarlyRedemptionInfoRequest> CREATOR = new Parcelable.Creator<EarlyRedemptionInfoRequest>() {
        @Override
        public EarlyRedemptionInfoRequest createFromParcel(Parcel in) {
            return new EarlyRedemptionInfoRequest(in);
        }

        @Override
        public EarlyRedemptionInfoRequest[] newArray(int size) {
            return new EarlyRedemptionInfoRequest[size];
        }
    };
}
