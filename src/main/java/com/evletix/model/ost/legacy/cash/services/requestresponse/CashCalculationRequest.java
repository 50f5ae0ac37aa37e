/*
 * Request that adds a single string account id to the fields held by BaseRequest. The Parcel
 * methods write and read the base part before the id, and getObjectCopy uses them to build a deep
 * copy. equals checks the id and then defers to BaseRequest, and hashCode adds the base hash to
 * the id's.
 */
package com.evletix.model.ost.legacy.cash.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class CashCalculationRequest extends BaseRequest implements Parcelable
{

    @SerializedName("accountId")
    protected String accountId;

    public CashCalculationRequest() {
        super();
    }

    @Override
    public CashCalculationRequest getObjectCopy() {
        CashCalculationRequest result = null;

        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);

        result = CREATOR.createFromParcel(p);
        p.recycle();

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (this == obj) {
            result = true;
        } else if (obj == null) {
        } else if (getClass() != obj.getClass()) {
        } else {
            result = true;

            CashCalculationRequest other = (CashCalculationRequest) obj;

            if (this.accountId == null) {
                if (other.accountId != null) {
                    result = false;
                }
            } else if (this.accountId.equals(other.accountId) == false) {
                result = false;
            }

            if (result == true) {
                // The base equality is consulted only after the account ids match, for example
                // both null or both the same string.
                result = super.equals(obj);
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((this.accountId == null) ? 0 : this.accountId.hashCode());
        // The base hash is added rather than multiplied in.
        result = result + super.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "CashCalculationRequest [" +
                "accountId= " +
                this.accountId +
                "]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString handles a null id, so no presence byte is needed.
        dest.writeString(this.accountId);
    }

    protected CashCalculationRequest(Parcel in) {
        // The base fields must be read first to mirror the write order.
        super(in);
        this.accountId = in.readString();
    }

    public static final Parcelable.Creator<CashCalculationRequest> CREATOR =
            new Parcelable.Creator<CashCalculationRequest>() {
                public CashCalculationRequest createFromParcel(Parcel source) {
                    return new CashCalculationRequest(source);
                }

                public CashCalculationRequest[] newArray(int size) {
                    return new CashCalculationRequest[size];
                }
            };
}
