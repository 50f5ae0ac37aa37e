/*
 * Carries a query for incoming telegraphic payments: an account number, a list of account
 * principal ids, a bp id, and the page number and page size to fetch. Gson maps the fields to
 * JSON, and the Parcel methods add them after the base Request part. The Parcel holds no field
 * names, so writeToParcel and the Parcel constructor must keep the same field order. getObjectCopy
 * relies on that pair to copy the object through a Parcel. equals and hashCode cover every field
 * here, then fold in the base class result.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.AccountPrincipalIdItem;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class GetIncomingTelegraphicPaymentsRequest extends Request implements Parcelable {

    /**
     * Each SerializedName fixes the JSON key, so the Java field can be renamed without changing
     * the wire form as long as the annotation stays.
     */
    @SerializedName("accountNumber")
    protected String accountNumber;
    @SerializedName("accountPrincipalIds")
    protected ArrayList<AccountPrincipalIdItem> accountPrincipalIds;
    @SerializedName("bpId")
    protected String bpId;
    @SerializedName("pageNumber")
    protected Integer pageNumber;
    @SerializedName("pageSize")
    protected Integer pageSize;

    public GetIncomingTelegraphicPaymentsRequest() {
        super();
    }

    /**
     * Creates the list on first call, so callers and the Parcel code never get null. The returned
     * list is the field itself, so adding to it changes this request.
     */
    public ArrayList getAccountPrincipalIds() {
        if (accountPrincipalIds == null) {
            accountPrincipalIds = new ArrayList<AccountPrincipalIdItem>();
        }
        return accountPrincipalIds;
    }

    /**
     * Writes this object into a new Parcel, then rewinds to position 0 so the read starts at the
     * first byte written. It then builds a fresh instance through CREATOR. After recycle the
     * Parcel goes back to Android's pool and must not be touched. The copy gets its own list,
     * filled with items rebuilt from the Parcel.
     */
    @Override public GetIncomingTelegraphicPaymentsRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GetIncomingTelegraphicPaymentsRequest lCopy = GetIncomingTelegraphicPaymentsRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return lCopy;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        GetIncomingTelegraphicPaymentsRequest lGetIncomingTelegraphicPaymentsRequest = (GetIncomingTelegraphicPaymentsRequest) object;
        if (accountNumber == null) {
            if (lGetIncomingTelegraphicPaymentsRequest.accountNumber != null)
                return false;
        } else if (!accountNumber.equals(lGetIncomingTelegraphicPaymentsRequest.accountNumber))
            return false;
        // A null list and an empty list count as different here, although the Parcel code turns
        // null into empty.
        if (accountPrincipalIds == null) {
            if (lGetIncomingTelegraphicPaymentsRequest.accountPrincipalIds != null)
                return false;
        } else if (!accountPrincipalIds.equals(lGetIncomingTelegraphicPaymentsRequest.accountPrincipalIds))
            return false;
        if (bpId == null) {
            if (lGetIncomingTelegraphicPaymentsRequest.bpId != null)
                return false;
        } else if (!bpId.equals(lGetIncomingTelegraphicPaymentsRequest.bpId))
            return false;
        if (pageNumber == null) {
            if (lGetIncomingTelegraphicPaymentsRequest.pageNumber != null)
                return false;
        } else if (!pageNumber.equals(lGetIncomingTelegraphicPaymentsRequest.pageNumber))
            return false;
        if (pageSize == null) {
            if (lGetIncomingTelegraphicPaymentsRequest.pageSize != null)
                return false;
        } else if (!pageSize.equals(lGetIncomingTelegraphicPaymentsRequest.pageSize))
            return false;
        // Matching fields here is not enough; the base Request must also report equal.
        return super.equals(object);
    }

    @Override public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the usual 31-multiplier combine with 0 for null. With all five fields null, the
        // result here is 31^5 = 28629151 before the base hash is added.
        result = prime * result + ((accountNumber == null) ? 0 : accountNumber.hashCode());
        result = prime * result + ((accountPrincipalIds == null) ? 0 : accountPrincipalIds.hashCode());
        result = prime * result + ((bpId == null) ? 0 : bpId.hashCode());
        result = prime * result + ((pageNumber == null) ? 0 : pageNumber.hashCode());
        result = prime * result + ((pageSize == null) ? 0 : pageSize.hashCode());
        return result + super.hashCode();
    }

    @Override public String toString() {
        return "GetIncomingTelegraphicPaymentsRequest [" + "accountNumber= " + accountNumber + ", accountPrincipalIds= " + accountPrincipalIds
                + ", bpId= " + bpId + ", pageNumber= " + pageNumber + ", pageSize= " + pageSize + "]";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Base fields go first, matching super(parcel) at the top of the Parcel constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeString(accountNumber);
        // Goes through the getter, so a null list is written as empty, and this object's field
        // becomes an empty list as a side effect.
        parcel.writeTypedList(getAccountPrincipalIds());
        parcel.writeString(bpId);
        // A nullable Integer is written as a presence byte followed by the value. pageNumber 3
        // writes 0x01 then 3; null writes only 0x00 and no int.
        if (pageNumber == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeInt(pageNumber);
        }
        if (pageSize == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeInt(pageSize);
        }
    }

    protected GetIncomingTelegraphicPaymentsRequest(Parcel parcel) {
        super(parcel);
        accountNumber = parcel.readString();
        // readTypedList fills the list the getter has just created. A list that was null when
        // written comes back empty, not null.
        parcel.readTypedList(getAccountPrincipalIds(),AccountPrincipalIdItem.CREATOR);
        bpId = parcel.readString();
        // Reads must follow the write order exactly. A 0x00 byte means no int follows, so the
        // field stays null.
        pageNumber = parcel.readByte() == 0x00 ? null : parcel.readInt();
        pageSize = parcel.readByte() == 0x00 ? null : parcel.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild the object from a Parcel; newArray serves
     * typed arrays.
     */
    public static final Parcelable.Creator<GetIncomingTelegraphicPaymentsRequest> CREATOR = new Parcelable.Creator<GetIncomingTelegraphicPaymentsRequest>() {
        @Override
        public GetIncomingTelegraphicPaymentsRequest createFromParcel(Parcel in) {
            return new GetIncomingTelegraphicPaymentsRequest(in);
        }

        @Override
        public GetIncomingTelegraphicPaymentsRequest[] newArray(int size) {
            return new GetIncomingTelegraphicPaymentsRequest[size];
        }
    };
}
