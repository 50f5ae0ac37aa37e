/*
 * Request envelope that sets or clears the pinned flag of one transaction. Gson serializes it
 * under isPinned and transactionUniqueId, and Android passes it as a Parcel. The parcel layout is
 * the Request base fields, then a flag byte, then the identifier string. writeToParcel and the
 * Parcel constructor must keep that order. getObjectCopy reuses the round trip, and equals and
 * hashCode fold both fields in with the base class's results.
 */
package com.evletix.model.banking.global.quicktransaction.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class PinQuickTransactionRequest extends Request implements Parcelable {

    /**
     * Gson maps the JSON key isPinned to this field, and toString prints that key name rather than
     * the field's name.
     */
    @SerializedName("isPinned")
    protected boolean pinned;

    @SerializedName("transactionUniqueId")
    protected String transactionUniqueId;

	public PinQuickTransactionRequest() {
        // No operation
    }

    @Override
    public PinQuickTransactionRequest getObjectCopy() {
        // Builds the copy by writing to a pooled Parcel, rewinding it and reading back through
        // CREATOR.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // noinspection unchecked
        PinQuickTransactionRequest returnable = PinQuickTransactionRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return returnable;
    }

    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
        PinQuickTransactionRequest b = (PinQuickTransactionRequest) obj;
		// The primitive flag is compared first with !=, since it needs no null check.
		if (pinned != b.pinned)
			return false;
		if (transactionUniqueId == null) {
			if (b.transactionUniqueId != null)
				return false;
		} else if (!transactionUniqueId.equals(b.transactionUniqueId))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
        final int prime = 31;
        int c = 1;
        c *= prime;
        // Booleans hash to 1231 for true and 1237 for false. With pinned true and a null id: (31 +
        // 1231) * 31 = 39122, plus super.hashCode().
        c += (pinned ? 1231 : 1237);
        c *= prime;
        c += ((transactionUniqueId == null) ? 0 : transactionUniqueId.hashCode());
        c += super.hashCode();
        return c;
	}

	@Override
	public String toString() {
        StringBuilder returnable = new StringBuilder("PinQuickTransactionRequest [");
        returnable.append("isPinned= ").append(pinned).append(", ");
        returnable.append("transactionUniqueId= ").append(transactionUniqueId);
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
        // The flag is sent as one byte, 1 or 0. The constructor treats any non-zero byte as true.
        dest.writeByte(pinned ? (byte) 1 : (byte) 0);
        dest.writeString(transactionUniqueId);
    }

    public static final Parcelable.Creator<PinQuickTransactionRequest> CREATOR = new Parcelable.Creator<PinQuickTransactionRequest>() {
        @Override
        public PinQuickTransactionRequest createFromParcel(Parcel source) {
            return new PinQuickTransactionRequest(source);
        }

        @Override
        public PinQuickTransactionRequest[] newArray(int size) {
            return new PinQuickTransactionRequest[size];
        }
    };

    protected PinQuickTransactionRequest(Parcel in) {
        super(in);
        // The byte must be read before the string because writeToParcel wrote them in that order.
        pinned = in.readByte() != 0;
        transactionUniqueId = in.readString();
    }
}
