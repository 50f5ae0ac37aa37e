/*
 * Models a request recording that a user accepted a terms version: when it was accepted, an
 * identifier and a numeric terms id. A copy is made by writing into a Parcel and reading back
 * through CREATOR. That makes writeToParcel and the Parcel constructor a matched pair, each
 * handling the Request superclass state before these fields.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.Date;

public class AcceptUserTandCRequest extends Request implements Parcelable {
	@SerializedName("dateTimeAccepted")
	protected Date dateTimeAccepted;
	@SerializedName("digitalId")
	protected String digitalId;
	@SerializedName("tandCId")
	protected Integer tandCId;

	public AcceptUserTandCRequest() {
		super();
	}

    @Override
	public AcceptUserTandCRequest getObjectCopy()
	{
		// Parcelable copy
		AcceptUserTandCRequest aCopy;
		Parcel aParcel;

		// The parcel is rewound before reading and recycled once the copy exists, so the copy
		// holds no reference to it.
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
		AcceptUserTandCRequest other = (AcceptUserTandCRequest) obj;
		// Date.equals compares the millisecond instants, so two dates for the same moment are
		// equal whatever their time zone display.
		if (dateTimeAccepted == null) {
			if (other.dateTimeAccepted != null)
				return false;
		} else if (!dateTimeAccepted.equals(other.dateTimeAccepted))
			return false;
		if (digitalId == null) {
			if (other.digitalId != null)
				return false;
		} else if (!digitalId.equals(other.digitalId))
			return false;
		if (tandCId == null) {
			if (other.tandCId != null)
				return false;
		} else if (!tandCId.equals(other.tandCId))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dateTimeAccepted == null) ? 0 : dateTimeAccepted.hashCode());
		result = prime * result + ((digitalId == null) ? 0 : digitalId.hashCode());
		result = prime * result + ((tandCId == null) ? 0 : tandCId.hashCode());
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		StringBuilder aSB = new StringBuilder(127);
		aSB.append("AcceptUserTandCRequest [dateTimeAccepted= ").append(dateTimeAccepted).append(", digitalId= ")
				.append(digitalId).append(", tandCId= ").append(tandCId).append("]");
		return aSB.toString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Date is stored as epoch milliseconds behind a presence byte, and new Date(long)
        // restores the same instant.
        if (this.dateTimeAccepted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.dateTimeAccepted.getTime());
        }
        dest.writeString(this.digitalId);
        // tandCId is a nullable Integer, so a presence byte separates null from a real id such as
        // 0; the int is written only when the byte is 1.
        if (this.tandCId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.tandCId);
        }
    }

    protected AcceptUserTandCRequest(Parcel in) {
        super(in);
        this.dateTimeAccepted = in.readByte() == 0 ? null : new Date(in.readLong());
        this.digitalId = in.readString();
        // Reading stays in write order: date flag and millis, the string, then the id flag and
        // int.
        this.tandCId = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Parcelable.Creator<AcceptUserTandCRequest> CREATOR = new Parcelable.Creator<AcceptUserTandCRequest>() {
        @Override
        public AcceptUserTandCRequest createFromParcel(Parcel source) {
            return new AcceptUserTandCRequest(source);
        }

        @Override
        public AcceptUserTandCRequest[] newArray(int size) {
            return new AcceptUserTandCRequest[size];
        }
    };
}
