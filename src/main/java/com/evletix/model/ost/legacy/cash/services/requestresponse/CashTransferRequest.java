/*
 * Request that wraps one CashTransfer on top of the fields BaseRequest holds. The Parcel methods
 * write and read the base part first and then nest the transfer as a Parcelable, and getObjectCopy
 * uses that pair to copy the request together with its transfer and accounts. equals compares the
 * transfer and then defers to BaseRequest, and hashCode adds the base hash to the transfer's.
 */
package com.evletix.model.ost.legacy.cash.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.cash.CashTransfer;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class CashTransferRequest extends BaseRequest implements Parcelable
{

    @SerializedName("cashTransferReq")
    protected CashTransfer cashTransferReq;

    public CashTransferRequest() {
        super();
    }

    @Override
    public CashTransferRequest getObjectCopy() {
        CashTransferRequest result = null;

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

            CashTransferRequest other = (CashTransferRequest) obj;

            if (this.cashTransferReq == null) {
                if (other.cashTransferReq != null) {
                    result = false;
                }
            } else if (this.cashTransferReq.equals(other.cashTransferReq) == false) {
                result = false;
            }

            if (result == true) {
                // BaseRequest equality is checked only once the transfers match.
                result = super.equals(obj);
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        // The hash is delegated to CashTransfer.hashCode, which gives amounts of 5 and 5.00 the
        // same hash.
        result = prime * result + ((this.cashTransferReq == null) ? 0 : this.cashTransferReq.hashCode());
        result = result + super.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "CashTransferRequest [" +
                "cashTransferReq= " +
                this.cashTransferReq +
                "]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the transfer's class name along with its data and also accepts
        // null.
        dest.writeParcelable(this.cashTransferReq, flags);
    }

    protected CashTransferRequest(Parcel in) {
        super(in);
        // CashTransfer's class loader is passed so readParcelable can resolve the stored class
        // name, after super(in) has consumed the base fields.
        this.cashTransferReq = in.readParcelable(CashTransfer.class.getClassLoader());
    }

    public static final Parcelable.Creator<CashTransferRequest> CREATOR =
            new Parcelable.Creator<CashTransferRequest>() {
                public CashTransferRequest createFromParcel(Parcel source) {
                    return new CashTransferRequest(source);
                }

                public CashTransferRequest[] newArray(int size) {
                    return new CashTransferRequest[size];
                }
            };
}
