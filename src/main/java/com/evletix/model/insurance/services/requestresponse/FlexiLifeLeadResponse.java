/*
 * Holds the result of a lead submission, read from JSON via Gson and passed between Android
 * components as a Parcelable. The fields are a validity flag, a lead id, a quote response string
 * and a list of messages. Parceling writes and reads them in that order, with the flag as a single
 * byte. The message list is created lazily by its getter, and the parceling code uses the getter
 * so it never handles a null list.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FlexiLifeLeadResponse implements Parcelable {

	/**
	 * Binds the JSON key isLeadValid to this differently named field.
	 */
	@SerializedName("isLeadValid")
	protected boolean leadValid;
	@SerializedName("leadId")
	protected String leadId;
	@SerializedName("quoteResponse")
	protected String quoteResponse;
	@SerializedName("responseMessages")
	protected ArrayList<String> responseMessages;

	public FlexiLifeLeadResponse() {
		super();
	}

	/**
	 * Returns the live list, replacing null with an empty list on first call, which alters later
	 * equals and hashCode results.
	 */
	public ArrayList getResponseMessages() {
		if (this.responseMessages == null) {
			this.responseMessages = new ArrayList<String>();
		}
		return this.responseMessages;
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
		FlexiLifeLeadResponse above = (FlexiLifeLeadResponse) obj;
		// The primitive flag is compared directly; the remaining fields use the null-safe pattern.
		if (this.leadValid != above.leadValid) {
			return false;
		}
		if (this.leadId == null) {
			if (above.leadId != null) {
				return false;
			}
		} else if (!this.leadId.equals(above.leadId)) {
			return false;
		}
		if (this.quoteResponse == null) {
			if (above.quoteResponse != null) {
				return false;
			}
		} else if (!this.quoteResponse.equals(above.quoteResponse)) {
			return false;
		}
		if (this.responseMessages == null) {
			if (above.responseMessages != null) {
				return false;
			}
		} else if (!this.responseMessages.equals(above.responseMessages)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int two = 1;
		// Uses the Boolean.hashCode values. With leadValid false and the rest null: 31+1237 =
		// 1268, then 1268*29791 = 37774988.
		two = 31 * two + (this.leadValid ? 1231 : 1237);
		two = 31 * two + ((this.leadId == null) ? 0 : this.leadId.hashCode());
		two = 31 * two + ((this.quoteResponse == null) ? 0 : this.quoteResponse.hashCode());
		two = 31 * two + ((this.responseMessages == null) ? 0 : this.responseMessages.hashCode());
		return two;
	}

	@Override
	public String toString() {
		return "FlexiLifeLeadResponse [isLeadValid= " + this.leadValid + ", leadId= " + this.leadId
				+ ", quoteResponse= " + this.quoteResponse + ", responseMessages= "
				+ this.responseMessages + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeByte((byte) (this.leadValid ? 1 : 0));
		out.writeString(this.leadId);
		out.writeString(this.quoteResponse);
		// The getter runs before the array argument is evaluated, so responseMessages is already
		// non-null when size() is called.
		out.writeStringArray((String[]) getResponseMessages().toArray(
				new String[this.responseMessages.size()]));
	}

	protected FlexiLifeLeadResponse(Parcel in) {
		this.leadValid = in.readByte() != 0;
		this.leadId = in.readString();
		this.quoteResponse = in.readString();
		// Fills the list the getter has just created, keeping the written message order.
		in.readStringList(getResponseMessages());
	}

	/**
	 * Android calls this public static field to rebuild instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<FlexiLifeLeadResponse> CREATOR = new Parcelable.Creator<FlexiLifeLeadResponse>() {
		@Override
		public FlexiLifeLeadResponse createFromParcel(Parcel source) {
			return new FlexiLifeLeadResponse(source);
		}

		@Override
		public FlexiLifeLeadResponse[] newArray(int size) {
			return new FlexiLifeLeadResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
