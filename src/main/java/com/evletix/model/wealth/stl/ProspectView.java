/*
 * Holds one prospect record of twenty-one fields that Gson fills from JSON. There are nine strings
 * whose names start with deceased, five prospect fields of which prospectDupl, prospectOnBrd and
 * prospectValid are nullable Integers, and seven strings whose names start with reporter. equals
 * compares all fields null-safely and hashCode folds them in the same order, so equal records hash
 * alike. writeToParcel and the Parcel constructor share one field order: strings go through
 * writeString, which keeps null, and each Integer gets a presence byte before its int. Adding or
 * moving a field means changing equals, hashCode, toString and both Parcel methods together.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProspectView implements Parcelable {
	/**
	 * Android looks up this field by the exact name CREATOR; createFromParcel delegates to the
	 * protected Parcel constructor.
	 */
	public static final Parcelable.Creator<ProspectView> CREATOR = new Parcelable.Creator<ProspectView>() {
		@Override
		public ProspectView createFromParcel(Parcel in) {
			return new ProspectView(in);
		}

		@Override
		public ProspectView[] newArray(int size) {
			return new ProspectView[size];
		}
	};

	@SerializedName("deceasedCityName")
	protected String deceasedCityName;

	@SerializedName("deceasedFirstName")
	protected String deceasedFirstName;

	@SerializedName("deceasedIdNo")
	protected String deceasedIdNo;

	@SerializedName("deceasedInits")
	protected String deceasedInits;

	@SerializedName("deceasedPostCode")
	protected String deceasedPostCode;

	@SerializedName("deceasedStrName")
	protected String deceasedStrName;

	@SerializedName("deceasedStrNo")
	protected String deceasedStrNo;

	@SerializedName("deceasedSubName")
	protected String deceasedSubName;

	@SerializedName("deceasedSurname")
	protected String deceasedSurname;

	/**
	 * Boxed Integer, so an absent JSON key stays null rather than 0; the Parcel methods keep that
	 * null with a presence byte.
	 */
	@SerializedName("prospectDupl")
	protected Integer prospectDupl;

	/**
	 * The field is prospectId, but the JSON key is prospectID with a capital ID. Gson matches keys
	 * case-sensitively, so the annotation must keep that exact spelling.
	 */
	@SerializedName("prospectID")
	protected String prospectId;

	@SerializedName("prospectOnBrd")
	protected Integer prospectOnBrd;

	@SerializedName("prospectRecNo")
	protected String prospectRecNo;

	@SerializedName("prospectValid")
	protected Integer prospectValid;

	@SerializedName("reporterEmail")
	protected String reporterEmail;

	@SerializedName("reporterFirstName")
	protected String reporterFirstName;

	@SerializedName("reporterId")
	protected String reporterId;

	@SerializedName("reporterInits")
	protected String reporterInits;

	@SerializedName("reporterRelation")
	protected String reporterRelation;

	@SerializedName("reporterSurname")
	protected String reporterSurname;

	@SerializedName("reporterTelNo")
	protected String reporterTelNo;

	/**
	 * All fields stay null until Gson or a caller sets them.
	 */
	public ProspectView() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// getClass equality means a subclass instance never equals a ProspectView, which keeps
		// equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ProspectView other = (ProspectView) obj;
		// Each block returns false when exactly one side is null and uses equals when both are
		// non-null; for the three Integer fields that compares values, not references.
		if (deceasedCityName == null) {
			if (other.deceasedCityName != null) {
				return false;
			}
		} else if (!deceasedCityName.equals(other.deceasedCityName)) {
			return false;
		}
		if (deceasedFirstName == null) {
			if (other.deceasedFirstName != null) {
				return false;
			}
		} else if (!deceasedFirstName.equals(other.deceasedFirstName)) {
			return false;
		}
		if (deceasedIdNo == null) {
			if (other.deceasedIdNo != null) {
				return false;
			}
		} else if (!deceasedIdNo.equals(other.deceasedIdNo)) {
			return false;
		}
		if (deceasedInits == null) {
			if (other.deceasedInits != null) {
				return false;
			}
		} else if (!deceasedInits.equals(other.deceasedInits)) {
			return false;
		}
		if (deceasedPostCode == null) {
			if (other.deceasedPostCode != null) {
				return false;
			}
		} else if (!deceasedPostCode.equals(other.deceasedPostCode)) {
			return false;
		}
		if (deceasedStrName == null) {
			if (other.deceasedStrName != null) {
				return false;
			}
		} else if (!deceasedStrName.equals(other.deceasedStrName)) {
			return false;
		}
		if (deceasedStrNo == null) {
			if (other.deceasedStrNo != null) {
				return false;
			}
		} else if (!deceasedStrNo.equals(other.deceasedStrNo)) {
			return false;
		}
		if (deceasedSubName == null) {
			if (other.deceasedSubName != null) {
				return false;
			}
		} else if (!deceasedSubName.equals(other.deceasedSubName)) {
			return false;
		}
		if (deceasedSurname == null) {
			if (other.deceasedSurname != null) {
				return false;
			}
		} else if (!deceasedSurname.equals(other.deceasedSurname)) {
			return false;
		}
		if (prospectDupl == null) {
			if (other.prospectDupl != null) {
				return false;
			}
		} else if (!prospectDupl.equals(other.prospectDupl)) {
			return false;
		}
		if (prospectId == null) {
			if (other.prospectId != null) {
				return false;
			}
		} else if (!prospectId.equals(other.prospectId)) {
			return false;
		}
		if (prospectOnBrd == null) {
			if (other.prospectOnBrd != null) {
				return false;
			}
		} else if (!prospectOnBrd.equals(other.prospectOnBrd)) {
			return false;
		}
		if (prospectRecNo == null) {
			if (other.prospectRecNo != null) {
				return false;
			}
		} else if (!prospectRecNo.equals(other.prospectRecNo)) {
			return false;
		}
		if (prospectValid == null) {
			if (other.prospectValid != null) {
				return false;
			}
		} else if (!prospectValid.equals(other.prospectValid)) {
			return false;
		}
		if (reporterEmail == null) {
			if (other.reporterEmail != null) {
				return false;
			}
		} else if (!reporterEmail.equals(other.reporterEmail)) {
			return false;
		}
		if (reporterFirstName == null) {
			if (other.reporterFirstName != null) {
				return false;
			}
		} else if (!reporterFirstName.equals(other.reporterFirstName)) {
			return false;
		}
		if (reporterId == null) {
			if (other.reporterId != null) {
				return false;
			}
		} else if (!reporterId.equals(other.reporterId)) {
			return false;
		}
		if (reporterInits == null) {
			if (other.reporterInits != null) {
				return false;
			}
		} else if (!reporterInits.equals(other.reporterInits)) {
			return false;
		}
		if (reporterRelation == null) {
			if (other.reporterRelation != null) {
				return false;
			}
		} else if (!reporterRelation.equals(other.reporterRelation)) {
			return false;
		}
		if (reporterSurname == null) {
			if (other.reporterSurname != null) {
				return false;
			}
		} else if (!reporterSurname.equals(other.reporterSurname)) {
			return false;
		}
		if (reporterTelNo == null) {
			if (other.reporterTelNo != null) {
				return false;
			}
		} else if (!reporterTelNo.equals(other.reporterTelNo)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A record with every field null hashes to 31^21, wrapped into an int. A non-null field at
		// position k of 21 adds its hash times 31^(21-k), so the same values in different fields
		// usually give different hashes.
		result = prime
				* result
				+ ((deceasedCityName == null) ? 0 : deceasedCityName.hashCode());
		result = prime
				* result
				+ ((deceasedFirstName == null) ? 0 : deceasedFirstName
						.hashCode());
		result = prime * result
				+ ((deceasedIdNo == null) ? 0 : deceasedIdNo.hashCode());
		result = prime * result
				+ ((deceasedInits == null) ? 0 : deceasedInits.hashCode());
		result = prime
				* result
				+ ((deceasedPostCode == null) ? 0 : deceasedPostCode.hashCode());
		result = prime * result
				+ ((deceasedStrName == null) ? 0 : deceasedStrName.hashCode());
		result = prime * result
				+ ((deceasedStrNo == null) ? 0 : deceasedStrNo.hashCode());
		result = prime * result
				+ ((deceasedSubName == null) ? 0 : deceasedSubName.hashCode());
		result = prime
				* result
				+ ((deceasedSurname == null) ? 0 : deceasedSurname.hashCode());
		result = prime * result
				+ ((prospectDupl == null) ? 0 : prospectDupl.hashCode());
		result = prime * result
				+ ((prospectId == null) ? 0 : prospectId.hashCode());
		result = prime * result
				+ ((prospectOnBrd == null) ? 0 : prospectOnBrd.hashCode());
		result = prime * result
				+ ((prospectRecNo == null) ? 0 : prospectRecNo.hashCode());
		result = prime * result
				+ ((prospectValid == null) ? 0 : prospectValid.hashCode());
		result = prime * result
				+ ((reporterEmail == null) ? 0 : reporterEmail.hashCode());
		result = prime
				* result
				+ ((reporterFirstName == null) ? 0 : reporterFirstName
						.hashCode());
		result = prime * result
				+ ((reporterId == null) ? 0 : reporterId.hashCode());
		result = prime * result
				+ ((reporterInits == null) ? 0 : reporterInits.hashCode());
		result = prime
				* result
				+ ((reporterRelation == null) ? 0 : reporterRelation.hashCode());
		result = prime * result
				+ ((reporterSurname == null) ? 0 : reporterSurname.hashCode());
		result = prime * result
				+ ((reporterTelNo == null) ? 0 : reporterTelNo.hashCode());
		return result;
	}


	@Override
	public String toString() {
		// Prints prospectID with the JSON spelling rather than the field name; every other label
		// matches its field.
		return "ProspectView [deceasedCityName= " + deceasedCityName + ", deceasedFirstName= " + deceasedFirstName + ", deceasedIdNo= " + deceasedIdNo
				+ ", deceasedInits= " + deceasedInits + ", deceasedPostCode= " + deceasedPostCode + ", deceasedStrName= " + deceasedStrName + ", deceasedStrNo= "
				+ deceasedStrNo + ", deceasedSubName= " + deceasedSubName + ", deceasedSurname= " + deceasedSurname + ", prospectDupl= " + prospectDupl + ", prospectID= "
				+ prospectId + ", prospectOnBrd= " + prospectOnBrd + ", prospectRecNo= " + prospectRecNo + ", prospectValid= " + prospectValid + ", reporterEmail= "
				+ reporterEmail + ", reporterFirstName= " + reporterFirstName + ", reporterId= " + reporterId + ", reporterInits= " + reporterInits
				+ ", reporterRelation= " + reporterRelation + ", reporterSurname= " + reporterSurname + ", reporterTelNo= " + reporterTelNo + "]";
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The nine deceased strings come first, in declaration order, and the Parcel constructor
		// reads them in that same order.
		dest.writeString(deceasedCityName);
		dest.writeString(deceasedFirstName);
		dest.writeString(deceasedIdNo);
		dest.writeString(deceasedInits);
		dest.writeString(deceasedPostCode);
		dest.writeString(deceasedStrName);
		dest.writeString(deceasedStrNo);
		dest.writeString(deceasedSubName);
		dest.writeString(deceasedSurname);
		// prospectDupl = 2 writes byte 1 then int 2; null writes byte 0 alone. That is why the
		// reader tests the byte before it calls readInt.
		if (prospectDupl == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(prospectDupl);
		}
		// prospectId sits between the first two Integer pairs, so moving it in only one of the two
		// Parcel methods shifts every later read.
		dest.writeString(prospectId);
		if (prospectOnBrd == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(prospectOnBrd);
		}
		dest.writeString(prospectRecNo);
		if (prospectValid == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(prospectValid);
		}
		// The seven reporter strings close the parcel; nothing of this object is written after
		// reporterTelNo.
		dest.writeString(reporterEmail);
		dest.writeString(reporterFirstName);
		dest.writeString(reporterId);
		dest.writeString(reporterInits);
		dest.writeString(reporterRelation);
		dest.writeString(reporterSurname);
		dest.writeString(reporterTelNo);
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Strings come back as null where
	 * null was written, and the Integers depend on their presence bytes.
	 */
	protected ProspectView(Parcel in) {
		deceasedCityName = in.readString();
		deceasedFirstName = in.readString();
		deceasedIdNo = in.readString();
		deceasedInits = in.readString();
		deceasedPostCode = in.readString();
		deceasedStrName = in.readString();
		deceasedStrNo = in.readString();
		deceasedSubName = in.readString();
		deceasedSurname = in.readString();
		// A zero byte means null was written and no int follows; any other byte means an int
		// follows and is read next.
		if (in.readByte() == 0) {
			prospectDupl = null;
		} else {
			prospectDupl = in.readInt();
		}
		prospectId = in.readString();
		if (in.readByte() == 0) {
			prospectOnBrd = null;
		} else {
			prospectOnBrd = in.readInt();
		}
		prospectRecNo = in.readString();
		if (in.readByte() == 0) {
			prospectValid = null;
		} else {
			prospectValid = in.readInt();
		}
		// The reporter strings are read last, matching the end of writeToParcel.
		reporterEmail = in.readString();
		reporterFirstName = in.readString();
		reporterId = in.readString();
		reporterInits = in.readString();
		reporterRelation = in.readString();
		reporterSurname = in.readString();
		reporterTelNo = in.readString();
	}
}
