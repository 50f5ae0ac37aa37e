/*
 * Holds the result of a lead submission, read from JSON through Gson's SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: the validity byte, leadId, quoteResponse, then the message
 * list. The message list is created lazily by its getter, and both parceling paths go through that
 * getter instead of the raw field.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FlexiFuneralLeadResponse implements Parcelable {

	/**
	 * The JSON key is isLeadValid while the field is leadValid, and this annotation is what links
	 * the two.
	 */
	@SerializedName("isLeadValid")
	protected boolean leadValid;
	@SerializedName("leadId")
	protected String leadId;
	@SerializedName("quoteResponse")
	protected String quoteResponse;
	@SerializedName("responseMessages")
	protected ArrayList<String> responseMessages;

	public FlexiFuneralLeadResponse() {
		super();
	}

	/**
	 * Returns the stored list itself, not a copy. The first call replaces a null field with an
	 * empty list, which changes what equals and hashCode report against an instance that still
	 * holds null.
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
		FlexiFuneralLeadResponse four = (FlexiFuneralLeadResponse) obj;
		if (this.leadValid != four.leadValid) {
			return false;
		}
		if (this.leadId == null) {
			if (four.leadId != null) {
				return false;
			}
		} else if (!this.leadId.equals(four.leadId)) {
			return false;
		}
		if (this.quoteResponse == null) {
			if (four.quoteResponse != null) {
				return false;
			}
		} else if (!this.quoteResponse.equals(four.quoteResponse)) {
			return false;
		}
		if (this.responseMessages == null) {
			if (four.responseMessages != null) {
				return false;
			}
		} else if (!this.responseMessages.equals(four.responseMessages)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int one = 1;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false. With leadValid
		// true and every other field null, the result is 1262*31*31*31 = 37596242.
		one = 31 * one + (this.leadValid ? 1231 : 1237);
		one = 31 * one + ((this.leadId == null) ? 0 : this.leadId.hashCode());
		one = 31 * one + ((this.quoteResponse == null) ? 0 : this.quoteResponse.hashCode());
		one = 31 * one + ((this.responseMessages == null) ? 0 : this.responseMessages.hashCode());
		return one;
	}

	@Override
	public String toString() {
		return "FlexiFuneralLeadResponse [isLeadValid= " + this.leadValid + ", leadId= "
				+ this.leadId + ", quoteResponse= " + this.quoteResponse + ", responseMessages= "
				+ this.responseMessages + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The boolean is stored as one byte, 1 or 0, and the constructor restores it by testing
		// for non-zero.
		out.writeByte((byte) (this.leadValid ? 1 : 0));
		out.writeString(this.leadId);
		out.writeString(this.quoteResponse);
		// getResponseMessages() is evaluated before the array argument, so the field is no longer
		// null when size() is read.
		out.writeStringArray((String[]) getResponseMessages().toArray(
				new String[this.responseMessages.size()]));
	}

	protected FlexiFuneralLeadResponse(Parcel in) {
		this.leadValid = in.readByte() != 0;
		this.leadId = in.readString();
		this.quoteResponse = in.readString();
		// Fills the empty list the getter has just created, so the messages come back in the order
		// they were written.
		in.readStringList(getResponseMessages());
	}

	public static final Parcelable.Creator<FlexiFuneralLeadResponse> CREATOR = new Parcelable.Creator<FlexiFuneralLeadResponse>() {
		@Override
		public FlexiFuneralLeadResponse createFromParcel(Parcel source) {
			return new FlexiFuneralLeadResponse(source);
		}

		@Override
		public FlexiFuneralLeadResponse[] newArray(int size) {
			return new FlexiFuneralLeadResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
