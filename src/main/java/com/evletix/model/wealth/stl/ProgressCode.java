/*
 * Holds one progress code record of fifteen fields that Gson fills from JSON keys of the same
 * names: six strings and nine nullable Integers. equals compares every field, treating two nulls
 * as equal, and hashCode folds the same fields in the same order, so equal records always hash
 * alike. writeToParcel and the Parcel constructor form a matched pair. Each Integer is written as
 * a presence byte followed, only when non-null, by its int, and each String goes through
 * writeString. Any field that is added or moved must change both methods the same way, or every
 * later field is read from the wrong position.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProgressCode implements Parcelable {
	/**
	 * Android looks up this field by the exact name CREATOR; createFromParcel delegates to the
	 * protected Parcel constructor, and newArray only allocates an empty array.
	 */
	public static final Parcelable.Creator<ProgressCode> CREATOR = new Parcelable.Creator<ProgressCode>() {
		@Override
		public ProgressCode createFromParcel(Parcel in) {
			return new ProgressCode(in);
		}

		@Override
		public ProgressCode[] newArray(int size) {
			return new ProgressCode[size];
		}
	};

	/**
	 * Boxed Integer rather than int, so a key missing from the JSON stays null instead of becoming
	 * 0; writeToParcel keeps that difference with its presence byte.
	 */
	@SerializedName("allocationFlag")
	protected Integer allocationFlag;

	@SerializedName("appointmentFlag")
	protected Integer appointmentFlag;

	@SerializedName("clientDescription")
	protected String clientDescription;

	@SerializedName("code")
	protected String code;

	@SerializedName("docsFlag")
	protected Integer docsFlag;

	@SerializedName("finalisedFlag")
	protected Integer finalisedFlag;

	@SerializedName("fullDetails")
	protected String fullDetails;

	/**
	 * Unlike the flags, inProgress is a String, so it travels through writeString and equals
	 * compares its text.
	 */
	@SerializedName("inProgress")
	protected String inProgress;

	@SerializedName("items")
	protected Integer items;

	@SerializedName("level")
	protected Integer level;

	@SerializedName("notesFlag")
	protected Integer notesFlag;

	@SerializedName("notificationFlag")
	protected Integer notificationFlag;

	/**
	 * Kept as the raw JSON string; nothing in this class parses it as a date.
	 */
	@SerializedName("progressDate")
	protected String progressDate;

	@SerializedName("progressId")
	protected String progressId;

	@SerializedName("progressOrder")
	protected Integer progressOrder;

	/**
	 * Every field stays null until Gson or a caller assigns it.
	 */
	public ProgressCode() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// getClass equality means a subclass instance never equals a ProgressCode, even with
		// identical fields.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ProgressCode other = (ProgressCode) obj;
		// Each block below returns false when exactly one side is null and falls through to equals
		// when both are non-null. Integer.equals compares values, so two separately boxed 1000s
		// still match where == would not.
		if (allocationFlag == null) {
			if (other.allocationFlag != null) {
				return false;
			}
		} else if (!allocationFlag.equals(other.allocationFlag)) {
			return false;
		}
		if (appointmentFlag == null) {
			if (other.appointmentFlag != null) {
				return false;
			}
		} else if (!appointmentFlag.equals(other.appointmentFlag)) {
			return false;
		}
		if (clientDescription == null) {
			if (other.clientDescription != null) {
				return false;
			}
		} else if (!clientDescription.equals(other.clientDescription)) {
			return false;
		}
		if (code == null) {
			if (other.code != null) {
				return false;
			}
		} else if (!code.equals(other.code)) {
			return false;
		}
		if (docsFlag == null) {
			if (other.docsFlag != null) {
				return false;
			}
		} else if (!docsFlag.equals(other.docsFlag)) {
			return false;
		}
		if (finalisedFlag == null) {
			if (other.finalisedFlag != null) {
				return false;
			}
		} else if (!finalisedFlag.equals(other.finalisedFlag)) {
			return false;
		}
		if (fullDetails == null) {
			if (other.fullDetails != null) {
				return false;
			}
		} else if (!fullDetails.equals(other.fullDetails)) {
			return false;
		}
		if (inProgress == null) {
			if (other.inProgress != null) {
				return false;
			}
		} else if (!inProgress.equals(other.inProgress)) {
			return false;
		}
		if (items == null) {
			if (other.items != null) {
				return false;
			}
		} else if (!items.equals(other.items)) {
			return false;
		}
		if (level == null) {
			if (other.level != null) {
				return false;
			}
		} else if (!level.equals(other.level)) {
			return false;
		}
		if (notesFlag == null) {
			if (other.notesFlag != null) {
				return false;
			}
		} else if (!notesFlag.equals(other.notesFlag)) {
			return false;
		}
		if (notificationFlag == null) {
			if (other.notificationFlag != null) {
				return false;
			}
		} else if (!notificationFlag.equals(other.notificationFlag)) {
			return false;
		}
		if (progressDate == null) {
			if (other.progressDate != null) {
				return false;
			}
		} else if (!progressDate.equals(other.progressDate)) {
			return false;
		}
		if (progressId == null) {
			if (other.progressId != null) {
				return false;
			}
		} else if (!progressId.equals(other.progressId)) {
			return false;
		}
		if (progressOrder == null) {
			if (other.progressOrder != null) {
				return false;
			}
		} else if (!progressOrder.equals(other.progressOrder)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A record whose fields are all null hashes to 31^15, wrapped into an int. Each non-null
		// field adds its own hash multiplied by 31 raised to the number of fields folded after it.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((allocationFlag == null) ? 0 : allocationFlag.hashCode());
		result = prime * result
				+ ((appointmentFlag == null) ? 0 : appointmentFlag.hashCode());
		result = prime * result
				+ ((clientDescription == null) ? 0 : clientDescription.hashCode());
		result = prime * result + ((code == null) ? 0 : code.hashCode());
		result = prime * result + ((docsFlag == null) ? 0 : docsFlag.hashCode());
		result = prime * result
				+ ((finalisedFlag == null) ? 0 : finalisedFlag.hashCode());
		result = prime * result
				+ ((fullDetails == null) ? 0 : fullDetails.hashCode());
		result = prime * result
				+ ((inProgress == null) ? 0 : inProgress.hashCode());
		result = prime * result + ((items == null) ? 0 : items.hashCode());
		result = prime * result + ((level == null) ? 0 : level.hashCode());
		result = prime * result
				+ ((notesFlag == null) ? 0 : notesFlag.hashCode());
		result = prime * result
				+ ((notificationFlag == null) ? 0 : notificationFlag.hashCode());
		result = prime * result
				+ ((progressDate == null) ? 0 : progressDate.hashCode());
		result = prime * result
				+ ((progressId == null) ? 0 : progressId.hashCode());
		result = prime * result
				+ ((progressOrder == null) ? 0 : progressOrder.hashCode());
		return result;
	}


	@Override
	public String toString() {
		return "ProgressCode [allocationFlag= " + allocationFlag + ", appointmentFlag= " + appointmentFlag + ", clientDescription= " + clientDescription
				+ ", code= " + code + ", docsFlag= " + docsFlag + ", finalisedFlag= " + finalisedFlag + ", fullDetails= " + fullDetails
				+ ", inProgress= " + inProgress + ", items= " + items + ", level= " + level + ", notesFlag= " + notesFlag + ", notificationFlag= " + notificationFlag
				+ ", progressDate= " + progressDate + ", progressId= " + progressId + ", progressOrder= " + progressOrder + "]";
	}

	/**
	 * Returns 0 because no field is a file descriptor, the only special content that Parcelable
	 * flags.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// For allocationFlag = 5, this writes byte 1 then int 5; for null, it writes only byte 0.
		// The reader must test that byte to know whether an int follows.
		if (allocationFlag == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(allocationFlag);
		}
		if (appointmentFlag == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(appointmentFlag);
		}
		// Strings need no presence byte, because writeString records null itself and readString
		// returns it.
		dest.writeString(clientDescription);
		dest.writeString(code);
		if (docsFlag == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(docsFlag);
		}
		if (finalisedFlag == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(finalisedFlag);
		}
		dest.writeString(fullDetails);
		dest.writeString(inProgress);
		if (items == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(items);
		}
		if (level == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(level);
		}
		if (notesFlag == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(notesFlag);
		}
		if (notificationFlag == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(notificationFlag);
		}
		dest.writeString(progressDate);
		dest.writeString(progressId);
		// progressOrder is the last value written, so the constructor's final read must be this
		// same byte-then-int pair.
		if (progressOrder == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(progressOrder);
		}
	}

	/**
	 * Reads in exactly the order writeToParcel wrote. Each readByte consumes the presence marker,
	 * and any non-zero byte is treated as present, so readInt follows.
	 */
	protected ProgressCode(Parcel in) {
		if (in.readByte() == 0) {
			allocationFlag = null;
		} else {
			// The int read here is auto-boxed into an Integer.
			allocationFlag = in.readInt();
		}
		if (in.readByte() == 0) {
			appointmentFlag = null;
		} else {
			appointmentFlag = in.readInt();
		}
		// These two strings sit between the second and third Integer pairs, matching the write
		// order.
		clientDescription = in.readString();
		code = in.readString();
		if (in.readByte() == 0) {
			docsFlag = null;
		} else {
			docsFlag = in.readInt();
		}
		if (in.readByte() == 0) {
			finalisedFlag = null;
		} else {
			finalisedFlag = in.readInt();
		}
		fullDetails = in.readString();
		inProgress = in.readString();
		if (in.readByte() == 0) {
			items = null;
		} else {
			items = in.readInt();
		}
		if (in.readByte() == 0) {
			level = null;
		} else {
			level = in.readInt();
		}
		if (in.readByte() == 0) {
			notesFlag = null;
		} else {
			notesFlag = in.readInt();
		}
		if (in.readByte() == 0) {
			notificationFlag = null;
		} else {
			notificationFlag = in.readInt();
		}
		progressDate = in.readString();
		progressId = in.readString();
		if (in.readByte() == 0) {
			progressOrder = null;
		} else {
			progressOrder = in.readInt();
		}
	}
}
