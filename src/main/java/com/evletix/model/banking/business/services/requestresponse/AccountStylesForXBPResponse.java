/*
 * Models a response holding a list of account styles on top of the BBResponse base state. The
 * getter creates the list when it is null, and both parcel methods go through it, so reading
 * always has a list to fill. equals and hashCode use the list's element-wise equality plus the
 * superclass result.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.AccountStyle;

import java.util.ArrayList;

public class AccountStylesForXBPResponse extends BBResponse implements Parcelable {
	@SerializedName("accountStyles")
	protected ArrayList<AccountStyle> accountStyles;

	public AccountStylesForXBPResponse() {
		super();
	}

	/**
	 * Wrapper to ensure the list exists and create it if it doesn't
	 * 
	 * @return array list
	 */
	public ArrayList<AccountStyle> getAccountStyles() {
		// When the field is null, an empty list is created and stored, so later calls return the
		// same instance.
		if (accountStyles == null) {
			accountStyles = new ArrayList<AccountStyle>();
		}
		return accountStyles;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AccountStylesForXBPResponse other = (AccountStylesForXBPResponse) obj;
		if (accountStyles == null) {
			if (other.accountStyles != null)
				return false;
		} else if (!accountStyles.equals(other.accountStyles))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountStyles == null) ? 0 : accountStyles.hashCode());
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		StringBuilder aSB = new StringBuilder(63);
		aSB.append("AccountStylesForXBPResponse [accountStyles= ").append(accountStyles).append("]");
		return aSB.toString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Going through the getter means a null list is written as an empty one, so the rebuilt
        // object has an empty list rather than null.
        dest.writeTypedList(getAccountStyles());
    }

    protected AccountStylesForXBPResponse(Parcel in) {
        super(in);
        // readTypedList fills the list that the getter has just created, building each
        // AccountStyle with its CREATOR; this read must follow super(in) to match the write order.
        in.readTypedList(getAccountStyles(), AccountStyle.CREATOR);
    }

    public static final Parcelable.Creator<AccountStylesForXBPResponse> CREATOR = new Parcelable.Creator<AccountStylesForXBPResponse>() {
        @Override
        public AccountStylesForXBPResponse createFromParcel(Parcel source) {
            return new AccountStylesForXBPResponse(source);
        }

        @Override
        public AccountStylesForXBPResponse[] newArray(int size) {
            return new AccountStylesForXBPResponse[size];
        }
    };
}
