/*
 * Carries an account's unique id as a request and can duplicate the request by sending it through
 * an Android Parcel. getObjectCopy writes this object, rewinds and reads it back through CREATOR,
 * so it depends on writeToParcel and the Parcel constructor staying in step.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class NoticeDepositInfoRequest extends Request implements Parcelable {

	@SerializedName("accountUniqueId")
	protected String accountUniqueId;
	
	public NoticeDepositInfoRequest() {}

	@Override
	public NoticeDepositInfoRequest getObjectCopy() {
		// The parcel comes from Android's pool and is recycled once the copy has been read, so
		// nothing may use it afterwards.
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		// Writing leaves the position at the end; without rewinding, the read would start past the
		// data.
		parcel.setDataPosition(0);
		NoticeDepositInfoRequest o = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return o;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		NoticeDepositInfoRequest other = (NoticeDepositInfoRequest) obj;
		if (accountUniqueId == null) {
			if (other.accountUniqueId != null) {
				return false;
			}
		} else if (!accountUniqueId.equals(other.accountUniqueId)) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountUniqueId == null) ? 0 : accountUniqueId.hashCode());
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		return "NoticeDepositInfoRequest [" + "accountUniqueId= " + accountUniqueId + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// writeString accepts null, and readString gives null back, so a missing id survives the
		// round trip.
		out.writeString(accountUniqueId);
	}

	protected NoticeDepositInfoRequest(Parcel in) {
		super(in);
		accountUniqueId = in.readString();
	}
	
	public static final Creator<NoticeDepositInfoRequest> CREATOR = new Creator<NoticeDepositInfoRequest>() {
		@Override
		public NoticeDepositInfoRequest createFromParcel(Parcel source) {
			return new NoticeDepositInfoRequest(source);
		}

		@Override
		public NoticeDepositInfoRequest[] newArray(int size) {
			return new NoticeDepositInfoRequest[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
