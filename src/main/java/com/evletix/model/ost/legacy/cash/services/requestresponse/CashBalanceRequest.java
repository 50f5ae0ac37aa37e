/*
 * Request that carries a list of account ids on top of the fields BaseRequest holds. writeToParcel
 * and the Parcel constructor each handle the BaseRequest part first and then the list, and
 * getObjectCopy relies on that pair to build a deep copy. equals and hashCode combine the list
 * with BaseRequest's own equality and hash.
 */
package com.evletix.model.ost.legacy.cash.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

import java.util.ArrayList;

public class CashBalanceRequest extends BaseRequest implements Parcelable
{

    @SerializedName("accountIds")
    protected ArrayList<Integer> accountIds;

    public CashBalanceRequest() {
        super();
    }

    @Override
    public CashBalanceRequest getObjectCopy() {
        CashBalanceRequest result = null;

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

            CashBalanceRequest other = (CashBalanceRequest) obj;

            if (this.accountIds == null) {
                if (other.accountIds != null) {
                    result = false;
                }
            } else if (this.accountIds.equals(other.accountIds) == false) {
                result = false;
            }

            if (result == true) {
                // The base fields are compared only after the lists match.
                result = super.equals(obj);
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((this.accountIds == null) ? 0 : this.accountIds.hashCode());
        // The base hash is added directly instead of being multiplied by prime first.
        result = result + super.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "CashBalanceRequest [" +
                "accountIds= " +
                this.accountIds +
                "]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list goes through Java serialization, and the unchecked cast in the constructor
        // depends on it having been written as an ArrayList of Integer.
        dest.writeSerializable(this.accountIds);
    }

    protected CashBalanceRequest(Parcel in) {
        // super(in) must run first because writeToParcel wrote the base fields before the list.
        super(in);
        this.accountIds = (ArrayList<Integer>) in.readSerializable();
    }

    public static final Parcelable.Creator<CashBalanceRequest> CREATOR =
            new Parcelable.Creator<CashBalanceRequest>() {
                public CashBalanceRequest createFromParcel(Parcel source) {
                    return new CashBalanceRequest(source);
                }

                public CashBalanceRequest[] newArray(int size) {
                    return new CashBalanceRequest[size];
                }
            };
}
