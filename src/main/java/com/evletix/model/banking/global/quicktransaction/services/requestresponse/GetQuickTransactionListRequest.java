/*
 * Request envelope that names a source account and a list of transaction types. Gson serializes
 * them under fromAccountUniqueId and transactionTypes, and Android components pass the object as a
 * Parcel. The type list is created lazily by getTransactionTypes. Both parcel writing and reading
 * go through that getter, so a null list travels as an empty one. writeToParcel and the Parcel
 * constructor share one order: base Request fields, then account id, then the typed list.
 * getObjectCopy rebuilds the object through that round trip.
 */
package com.evletix.model.banking.global.quicktransaction.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalTransactionType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class GetQuickTransactionListRequest extends Request implements Parcelable {

    @SerializedName("fromAccountUniqueId")
    protected String fromAccountUniqueId;

    /**
     * Stays null until getTransactionTypes is called, including by parcel writing or reading.
     * equals and hashCode read the field directly, so null and an empty list compare as different
     * values here.
     */
    @SerializedName("transactionTypes")
    protected ArrayList<GlobalTransactionType> transactionTypes;

	public GetQuickTransactionListRequest() {
        // No operation
    }

    @Override
    public GetQuickTransactionListRequest getObjectCopy() {
        // Writing goes through getTransactionTypes, so a null list on this object is replaced by
        // an empty one before the copy reads it. The original and the copy then both hold empty
        // lists.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // noinspection unchecked
        GetQuickTransactionListRequest returnable = GetQuickTransactionListRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return returnable;
    }

    /**
     * Returns the live list rather than a copy, so callers add types straight into this request.
     * The first call on a null field stores a new empty list.
     */
    public ArrayList<GlobalTransactionType> getTransactionTypes() {
        if (transactionTypes == null) {
            transactionTypes = new ArrayList<>();
        }
        return transactionTypes;
    }

    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
        GetQuickTransactionListRequest b = (GetQuickTransactionListRequest) obj;
		if (fromAccountUniqueId == null) {
			if (b.fromAccountUniqueId != null)
				return false;
		} else if (!fromAccountUniqueId.equals(b.fromAccountUniqueId))
			return false;
		if (transactionTypes == null) {
			if (b.transactionTypes != null)
				return false;
		} else if (!transactionTypes.equals(b.transactionTypes))
			return false;

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
        final int prime = 31;
        int c = 1;
        // With both fields null this gives (31 + 0) * 31 + 0 = 961, and then super.hashCode() is
        // added.
        c *= prime;
        c += ((fromAccountUniqueId == null) ? 0 : fromAccountUniqueId.hashCode());
        c *= prime;
        c += ((transactionTypes == null) ? 0 : transactionTypes.hashCode());
        c += super.hashCode();
        return c;
	}

	@Override
	public String toString() {
        StringBuilder returnable = new StringBuilder("GetQuickTransactionListRequest [");
        returnable.append("fromAccountUniqueId= ").append(fromAccountUniqueId).append(", ");
        returnable.append("transactionTypes= ").append(transactionTypes);
        returnable.append("]");
        return returnable.toString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(fromAccountUniqueId);
        // Writes through the getter, so the list length is always written and readTypedList on the
        // reading side always finds a list.
        dest.writeTypedList(getTransactionTypes());
    }

    public static final Parcelable.Creator<GetQuickTransactionListRequest> CREATOR = new Parcelable.Creator<GetQuickTransactionListRequest>() {
        @Override
        public GetQuickTransactionListRequest createFromParcel(Parcel source) {
            return new GetQuickTransactionListRequest(source);
        }

        @Override
        public GetQuickTransactionListRequest[] newArray(int size) {
            return new GetQuickTransactionListRequest[size];
        }
    };

    protected GetQuickTransactionListRequest(Parcel in) {
        super(in);
        // Reads in write order: super(in) takes the base fields, then the account id, then the
        // typed list. GlobalTransactionType.CREATOR decodes the list into the freshly created
        // list.
        fromAccountUniqueId = in.readString();
        //noinspection unchecked
        in.readTypedList(getTransactionTypes(), GlobalTransactionType.CREATOR);
    }
}
