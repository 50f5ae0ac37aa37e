/*
 * Models a request that has no fields of its own, so copying, equality, hashing and parcelling all
 * defer to Request. getObjectCopy still round-trips through a Parcel so that the superclass state
 * is duplicated.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AccountStylesForXBPRequest extends Request implements Parcelable {
    @Override
	public AccountStylesForXBPRequest getObjectCopy()
	{
		// Parcelable copy
		AccountStylesForXBPRequest aCopy;
		Parcel aParcel;

		aParcel = Parcel.obtain();
		writeToParcel(aParcel, 0);
		aParcel.setDataPosition(0);
		aCopy = CREATOR.createFromParcel(aParcel);
		aParcel.recycle();
		return aCopy;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AccountStylesForXBPRequest other = (AccountStylesForXBPRequest) obj;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// The constant 1 is added to the superclass hash, so the result differs from the
		// superclass value by exactly one.
		int result = 1;
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		StringBuilder aSB = new StringBuilder(31);
		aSB.append("AccountStylesForXBPRequest []");
		return aSB.toString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * The only constructor declared here takes a Parcel, so instances are built through CREATOR or
     * by subclasses.
     */
    protected AccountStylesForXBPRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AccountStylesForXBPRequest> CREATOR = new Parcelable.Creator<AccountStylesForXBPRequest>() {
        @Override
        public AccountStylesForXBPRequest createFromParcel(Parcel source) {
            return new AccountStylesForXBPRequest(source);
        }

        @Override
        public AccountStylesForXBPRequest[] newArray(int size) {
            return new AccountStylesForXBPRequest[size];
        }
    };
}
