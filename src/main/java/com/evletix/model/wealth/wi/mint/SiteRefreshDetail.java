/*
 * Holds one site refresh record that Gson fills from the JSON keys given in the @SerializedName
 * annotations, and that Android can pass between components as a Parcelable. equals and hashCode
 * cover all fifteen fields, and toString prints them in declaration order. The Parcel constructor
 * reads fields back in exactly the order writeToParcel writes them. A one-byte presence flag comes
 * before each nullable Integer or Date, and nested objects and enums go through writeParcelable.
 * The two methods must be changed together, or every field after the first mismatch is misread.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SiteRefreshDetail implements Parcelable {

	@SerializedName("clientId")
	protected String clientId;
	@SerializedName("code")
	protected Integer code;
	@SerializedName("completedOn")
	protected Date completedOn;
	@SerializedName("createdOn")
	protected Date createdOn;
	@SerializedName("error")
	protected String error;
	@SerializedName("isMessageAvailable")
	protected boolean messageAvailable;
	@SerializedName("isMfaRequired")
	protected boolean mfaRequired;
	@SerializedName("mfaResponse")
	protected String mfaResponse;
	@SerializedName("mfaResponseDTO")
	protected MFAResponseDTO mfaResponseDTO;
	@SerializedName("mfaResponseType")
	protected MFAResponseTypeEnum mfaResponseType;
	@SerializedName("sessionId")
	protected String sessionId;
	@SerializedName("siteAccountId")
	protected long siteAccountId;
	@SerializedName("siteRefreshAction")
	protected SiteRefreshActionEnum siteRefreshAction;
	@SerializedName("siteRefreshStatus")
	protected SiteRefreshStatusEnum siteRefreshStatus;
	@SerializedName("updatedOn")
	protected Date updatedOn;

	/**
	 * No-argument constructor that Gson can use before it sets fields from JSON; every field
	 * starts at null, false or 0.
	 */
	public SiteRefreshDetail() {
		super();
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing getClass means a subclass instance is never equal to this class, which keeps
		// equals symmetric and makes the cast below safe.
		if (getClass() != obj.getClass()) {
			return false;
		}
		SiteRefreshDetail other = (SiteRefreshDetail) obj;
		// Each reference field uses the same pattern: two nulls match, a null and a non-null do
		// not, otherwise the field's own equals decides.
		if (clientId == null) {
			if (other.clientId != null) {
				return false;
			}
		} else if (!clientId.equals(other.clientId)) {
			return false;
		}
		if (code == null) {
			if (other.code != null) {
				return false;
			}
		} else if (!code.equals(other.code)) {
			return false;
		}
		if (completedOn == null) {
			if (other.completedOn != null) {
				return false;
			}
		} else if (!completedOn.equals(other.completedOn)) {
			return false;
		}
		if (createdOn == null) {
			if (other.createdOn != null) {
				return false;
			}
		} else if (!createdOn.equals(other.createdOn)) {
			return false;
		}
		if (error == null) {
			if (other.error != null) {
				return false;
			}
		} else if (!error.equals(other.error)) {
			return false;
		}
		// Primitive fields are compared directly with != because they cannot be null.
		if (messageAvailable != other.messageAvailable) {
			return false;
		}
		if (mfaRequired != other.mfaRequired) {
			return false;
		}
		if (mfaResponse == null) {
			if (other.mfaResponse != null) {
				return false;
			}
		} else if (!mfaResponse.equals(other.mfaResponse)) {
			return false;
		}
		if (mfaResponseDTO == null) {
			if (other.mfaResponseDTO != null) {
				return false;
			}
		} else if (!mfaResponseDTO.equals(other.mfaResponseDTO)) {
			return false;
		}
		if (mfaResponseType == null) {
			if (other.mfaResponseType != null) {
				return false;
			}
		} else if (!mfaResponseType.equals(other.mfaResponseType)) {
			return false;
		}
		if (sessionId == null) {
			if (other.sessionId != null) {
				return false;
			}
		} else if (!sessionId.equals(other.sessionId)) {
			return false;
		}
		if (siteAccountId != other.siteAccountId) {
			return false;
		}
		if (siteRefreshAction == null) {
			if (other.siteRefreshAction != null) {
				return false;
			}
		} else if (!siteRefreshAction.equals(other.siteRefreshAction)) {
			return false;
		}
		if (siteRefreshStatus == null) {
			if (other.siteRefreshStatus != null) {
				return false;
			}
		} else if (!siteRefreshStatus.equals(other.siteRefreshStatus)) {
			return false;
		}
		if (updatedOn == null) {
			if (other.updatedOn != null) {
				return false;
			}
		} else if (!updatedOn.equals(other.updatedOn)) {
			return false;
		}
		return true;
	}
	
	
	@Override
	public int hashCode() {
		// Each field is folded in as result = 31 * result + fieldHash, so field order affects the
		// value; nulls contribute 0.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((clientId == null) ? 0 : clientId.hashCode());
		result = prime * result + ((code == null) ? 0 : code.hashCode());
		result = prime * result + ((completedOn == null) ? 0 : completedOn.hashCode());
		result = prime * result + ((createdOn == null) ? 0 : createdOn.hashCode());
		result = prime * result + ((error == null) ? 0 : error.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (messageAvailable ? 1231 : 1237);
		result = prime * result + (mfaRequired ? 1231 : 1237);
		result = prime * result + ((mfaResponse == null) ? 0 : mfaResponse.hashCode());
		result = prime * result + ((mfaResponseDTO == null) ? 0 : mfaResponseDTO.hashCode());
		result = prime * result + ((mfaResponseType == null) ? 0 : mfaResponseType.hashCode());
		result = prime * result + ((sessionId == null) ? 0 : sessionId.hashCode());
		// Folds the 64-bit id into an int the way Long.hashCode does: for siteAccountId =
		// 4294967296, the shift gives 1, the XOR gives 4294967297, and the int cast keeps 1.
		result = prime * result + (int) (siteAccountId ^ (siteAccountId >>> 32));
		result = prime * result + ((siteRefreshAction == null) ? 0 : siteRefreshAction.hashCode());
		result = prime * result + ((siteRefreshStatus == null) ? 0 : siteRefreshStatus.hashCode());
		result = prime * result + ((updatedOn == null) ? 0 : updatedOn.hashCode());
		return result;
	}
	
	
	@Override
	public String toString() {
		// StringBuilder.append writes "null" for null fields, so toString never throws on an empty
		// object.
		StringBuilder builder = new StringBuilder();
		builder.append("SiteRefreshDetail [clientId= ");
		builder.append(clientId);
		builder.append(", code= ");
		builder.append(code);
		builder.append(", completedOn= ");
		builder.append(completedOn);
		builder.append(", createdOn= ");
		builder.append(createdOn);
		builder.append(", error= ");
		builder.append(error);
		builder.append(", isMessageAvailable= ");
		builder.append(messageAvailable);
		builder.append(", isMfaRequired= ");
		builder.append(mfaRequired);
		builder.append(", mfaResponse= ");
		builder.append(mfaResponse);
		builder.append(", mfaResponseDTO= ");
		builder.append(mfaResponseDTO);
		builder.append(", mfaResponseType= ");
		builder.append(mfaResponseType);
		builder.append(", sessionId= ");
		builder.append(sessionId);
		builder.append(", siteAccountId= ");
		builder.append(siteAccountId);
		builder.append(", siteRefreshAction= ");
		builder.append(siteRefreshAction);
		builder.append(", siteRefreshStatus= ");
		builder.append(siteRefreshStatus);
		builder.append(", updatedOn= ");
		builder.append(updatedOn);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Rebuilds an instance from a parcel; each read must match the type and position of the
	 * corresponding write in writeToParcel.
	 */
	protected SiteRefreshDetail(Parcel in) {
		clientId = in.readString();
		// A flag byte of 0 means the value was null and no int follows; any other byte means an
		// int comes next.
		code = in.readByte() == 0x00 ? null : in.readInt();
		completedOn = in.readByte() == 0x00 ? null : new Date(in.readLong());
		createdOn = in.readByte() == 0x00 ? null : new Date(in.readLong());
		error = in.readString();
		// Any non-zero byte reads as true, matching the 0x01 written for true.
		messageAvailable = in.readByte() != 0x00;
		mfaRequired = in.readByte() != 0x00;
		mfaResponse = in.readString();
		// The class loader lets readParcelable find the nested type's CREATOR; a null written by
		// writeParcelable reads back as null.
		mfaResponseDTO = (MFAResponseDTO) in.readParcelable(MFAResponseDTO.class.getClassLoader());
		// The enum is rebuilt through its own CREATOR, which also sets originalValue on the shared
		// enum constant.
		mfaResponseType = (MFAResponseTypeEnum) in.readParcelable(MFAResponseTypeEnum.class.getClassLoader());
		sessionId = in.readString();
		siteAccountId = in.readLong();
		siteRefreshAction = (SiteRefreshActionEnum) in.readParcelable(SiteRefreshActionEnum.class.getClassLoader());
		siteRefreshStatus = (SiteRefreshStatusEnum) in.readParcelable(SiteRefreshStatusEnum.class.getClassLoader());
		updatedOn = in.readByte() == 0x00 ? null : new Date(in.readLong());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString accepts null, and readString returns null for it, so string fields need no
		// flag byte.
		dest.writeString(clientId);
		// For example, code = null writes the single byte 0x00; code = 7 writes 0x01 followed by
		// the int 7.
		if (code == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(code);
		}
		if (completedOn == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			// Dates travel as epoch milliseconds from getTime, so any Date subclass comes back as
			// a plain Date.
			dest.writeLong(completedOn.getTime());
		}
		if (createdOn == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(createdOn.getTime());
		}
		dest.writeString(error);
		dest.writeByte((byte) (messageAvailable ? 0x01 : 0x00));
		dest.writeByte((byte) (mfaRequired ? 0x01 : 0x00));
		dest.writeString(mfaResponse);
		// flags is passed through so nested objects see the same write context as this one.
		dest.writeParcelable(mfaResponseDTO, flags);
		dest.writeParcelable(mfaResponseType, flags);
		dest.writeString(sessionId);
		dest.writeLong(siteAccountId);
		dest.writeParcelable(siteRefreshAction, flags);
		dest.writeParcelable(siteRefreshStatus, flags);
		if (updatedOn == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeLong(updatedOn.getTime());
		}
	}

	@Override
	public int describeContents() {
		// 0 tells Android the parcel holds no file descriptors.
		return 0;
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild instances; createFromParcel
	 * delegates to the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<SiteRefreshDetail> CREATOR = new Parcelable.Creator<SiteRefreshDetail>() {
		@Override
		public SiteRefreshDetail createFromParcel(Parcel in) {
			return new SiteRefreshDetail(in);
		}

		@Override
		public SiteRefreshDetail[] newArray(int size) {
			// Returns an array of nulls of the requested size, as the Parcelable.Creator contract
			// expects.
			return new SiteRefreshDetail[size];
		}
	};
}
