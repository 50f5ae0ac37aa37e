/*
 * Request envelope that carries a single GlobalBank object. Gson sends it under the JSON key bank,
 * and Android passes it as a Parcel. The bank is written as a nested Parcelable after the Request
 * base fields, and the Parcel constructor reads it back in that order. getObjectCopy uses the
 * round trip to produce a copy. equals and hashCode rely on GlobalBank's own equals and hashCode.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalBank;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AVSDisclaimerRequest extends Request implements Parcelable {

    /**
     * May be null; writeParcelable and readParcelable carry a null bank through as null.
     */
    @SerializedName("bank")
    protected GlobalBank bank;

	public AVSDisclaimerRequest() {
        // No operation
    }

    @Override
    public AVSDisclaimerRequest getObjectCopy() {
        // Copy built by parcelling this request into a pooled Parcel and reading it back from the
        // start.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // noinspection unchecked
        AVSDisclaimerRequest returnable = AVSDisclaimerRequest.CREATOR.createFromParcel(parcel);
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
        AVSDisclaimerRequest b = (AVSDisclaimerRequest) obj;
		// Whether two requests match depends on GlobalBank.equals once both banks are non-null.
		if (bank == null) {
			if (b.bank != null)
				return false;
		} else if (!bank.equals(b.bank))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
        final int prime = 31;
        int c = 1;
        c *= prime;
        // A null bank adds nothing, so the result is then 31 plus super.hashCode().
        c += ((bank == null) ? 0 : bank.hashCode());
        c += super.hashCode();
        return c;
	}

	@Override
	public String toString() {
        StringBuilder returnable = new StringBuilder("AVSDisclaimerRequest [");
        returnable.append("bank= ").append(bank);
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
        // writeParcelable records the bank's class name before its contents, which readParcelable
        // needs to rebuild it.
        dest.writeParcelable(bank, flags);
    }

    public static final Parcelable.Creator<AVSDisclaimerRequest> CREATOR = new Parcelable.Creator<AVSDisclaimerRequest>() {
        @Override
        public AVSDisclaimerRequest createFromParcel(Parcel source) {
            return new AVSDisclaimerRequest(source);
        }

        @Override
        public AVSDisclaimerRequest[] newArray(int size) {
            return new AVSDisclaimerRequest[size];
        }
    };

    protected AVSDisclaimerRequest(Parcel in) {
        super(in);
        // GlobalBank's class loader is passed so the class name written by writeParcelable can be
        // resolved.
        bank = in.readParcelable(GlobalBank.class.getClassLoader());
    }
}
