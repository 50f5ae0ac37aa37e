/*
 * Carries one job's record: several dates and a time, status and type strings, service provider
 * text fields, an AmountCurrency excess and two rating flags. Gson fills it from JSON, and it is
 * passed between Android components as a Parcelable. equals and hashCode compare and fold all
 * nineteen fields. The parcel layout follows declaration order. Each nullable Date or Integer is
 * written as a one-byte presence flag, followed by its value only when present, so writeToParcel
 * and the Parcel constructor must change together.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class JobCard implements Parcelable {
	@SerializedName("canRate")
	protected boolean canRate;

	@SerializedName("claimNumber")
	protected String claimNumber;

	@SerializedName("dateAppointed")
	protected Date dateAppointed;

	@SerializedName("dateCompleted")
	protected Date dateCompleted;

	@SerializedName("dateRepaired")
	protected Date dateRepaired;

	@SerializedName("extra")
	protected String extra;

	@SerializedName("hasRated")
	protected boolean hasRated;

	@SerializedName("jobExcess")
	protected AmountCurrency jobExcess;

	@SerializedName("jobId")
	protected String jobId;

	@SerializedName("jobState")
	protected String jobState;

	@SerializedName("jobStatus")
	protected String jobStatus;

	@SerializedName("jobType")
	protected String jobType;

	/**
	 * Held as an Integer rather than an int, so an absent JSON value stays null. The parcel code
	 * marks that null with a zero flag byte.
	 */
	@SerializedName("jobTypeId")
	protected Integer jobTypeId;

	@SerializedName("rating")
	protected String rating;

	@SerializedName("serviceProviderContact")
	protected String serviceProviderContact;

	@SerializedName("serviceProviderName")
	protected String serviceProviderName;

	@SerializedName("serviceProviderSkill")
	protected String serviceProviderSkill;

	@SerializedName("teamLeader")
	protected String teamLeader;

	@SerializedName("timeAppointed")
	protected Date timeAppointed;

	public JobCard() {
	}

	/**
	 * Checks identity, null and the exact runtime class before any field, so an instance of a
	 * subclass never equals a plain JobCard.
	 */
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
		JobCard rhs = (JobCard) obj;

		if (this.canRate != rhs.canRate) {
			return false;
		}
		if (this.claimNumber == null) {
			if (rhs.claimNumber != null) {
				return false;
			}
		} else if (!this.claimNumber.equals(rhs.claimNumber)) {
			return false;
		}
		// Dates compare by their millisecond value, so two distinct Date objects for the same
		// instant are equal.
		if (this.dateAppointed == null) {
			if (rhs.dateAppointed != null) {
				return false;
			}
		} else if (!this.dateAppointed.equals(rhs.dateAppointed)) {
			return false;
		}
		if (this.dateCompleted == null) {
			if (rhs.dateCompleted != null) {
				return false;
			}
		} else if (!this.dateCompleted.equals(rhs.dateCompleted)) {
			return false;
		}
		if (this.dateRepaired == null) {
			if (rhs.dateRepaired != null) {
				return false;
			}
		} else if (!this.dateRepaired.equals(rhs.dateRepaired)) {
			return false;
		}
		if (this.extra == null) {
			if (rhs.extra != null) {
				return false;
			}
		} else if (!this.extra.equals(rhs.extra)) {
			return false;
		}
		if (this.hasRated != rhs.hasRated) {
			return false;
		}
		if (this.jobExcess == null) {
			if (rhs.jobExcess != null) {
				return false;
			}
		} else if (!this.jobExcess.equals(rhs.jobExcess)) {
			return false;
		}
		if (this.jobId == null) {
			if (rhs.jobId != null) {
				return false;
			}
		} else if (!this.jobId.equals(rhs.jobId)) {
			return false;
		}
		if (this.jobState == null) {
			if (rhs.jobState != null) {
				return false;
			}
		} else if (!this.jobState.equals(rhs.jobState)) {
			return false;
		}
		if (this.jobStatus == null) {
			if (rhs.jobStatus != null) {
				return false;
			}
		} else if (!this.jobStatus.equals(rhs.jobStatus)) {
			return false;
		}
		if (this.jobType == null) {
			if (rhs.jobType != null) {
				return false;
			}
		} else if (!this.jobType.equals(rhs.jobType)) {
			return false;
		}
		if (this.jobTypeId == null) {
			if (rhs.jobTypeId != null) {
				return false;
			}
		} else if (!this.jobTypeId.equals(rhs.jobTypeId)) {
			return false;
		}
		if (this.rating == null) {
			if (rhs.rating != null) {
				return false;
			}
		} else if (!this.rating.equals(rhs.rating)) {
			return false;
		}
		if (this.serviceProviderContact == null) {
			if (rhs.serviceProviderContact != null) {
				return false;
			}
		} else if (!this.serviceProviderContact.equals(rhs.serviceProviderContact)) {
			return false;
		}
		if (this.serviceProviderName == null) {
			if (rhs.serviceProviderName != null) {
				return false;
			}
		} else if (!this.serviceProviderName.equals(rhs.serviceProviderName)) {
			return false;
		}
		if (this.serviceProviderSkill == null) {
			if (rhs.serviceProviderSkill != null) {
				return false;
			}
		} else if (!this.serviceProviderSkill.equals(rhs.serviceProviderSkill)) {
			return false;
		}
		if (this.teamLeader == null) {
			if (rhs.teamLeader != null) {
				return false;
			}
		} else if (!this.teamLeader.equals(rhs.teamLeader)) {
			return false;
		}
		if (this.timeAppointed == null) {
			if (rhs.timeAppointed != null) {
				return false;
			}
		} else if (!this.timeAppointed.equals(rhs.timeAppointed)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int result = 1;

		// Booleans contribute 1231 for true and 1237 for false. With canRate false the first step
		// gives 31 + 1237 = 1268, and a null claimNumber then gives 1268 * 31 = 39308.
		result = 31 * result + (this.canRate ? 1231 : 1237);
		result = 31 * result + (this.claimNumber == null ? 0 : this.claimNumber.hashCode());
		result = 31 * result + (this.dateAppointed == null ? 0 : this.dateAppointed.hashCode());
		result = 31 * result + (this.dateCompleted == null ? 0 : this.dateCompleted.hashCode());
		result = 31 * result + (this.dateRepaired == null ? 0 : this.dateRepaired.hashCode());
		result = 31 * result + (this.extra == null ? 0 : this.extra.hashCode());
		result = 31 * result + (this.hasRated ? 1231 : 1237);
		result = 31 * result + (this.jobExcess == null ? 0 : this.jobExcess.hashCode());
		result = 31 * result + (this.jobId == null ? 0 : this.jobId.hashCode());
		result = 31 * result + (this.jobState == null ? 0 : this.jobState.hashCode());
		result = 31 * result + (this.jobStatus == null ? 0 : this.jobStatus.hashCode());
		result = 31 * result + (this.jobType == null ? 0 : this.jobType.hashCode());
		result = 31 * result + (this.jobTypeId == null ? 0 : this.jobTypeId.hashCode());
		result = 31 * result + (this.rating == null ? 0 : this.rating.hashCode());
		result = 31 * result + (this.serviceProviderContact == null ? 0 : this.serviceProviderContact.hashCode());
		result = 31 * result + (this.serviceProviderName == null ? 0 : this.serviceProviderName.hashCode());
		result = 31 * result + (this.serviceProviderSkill == null ? 0 : this.serviceProviderSkill.hashCode());
		result = 31 * result + (this.teamLeader == null ? 0 : this.teamLeader.hashCode());
		result = 31 * result + (this.timeAppointed == null ? 0 : this.timeAppointed.hashCode());

		return result;
	}

	/**
	 * Dates print through Date.toString, and null fields print as the text null.
	 */
	public String toString() {
		return "JobCard [canRate= " + this.canRate + ", claimNumber= " + this.claimNumber + ", dateAppointed= " + this.dateAppointed + ", dateCompleted= "
				+ this.dateCompleted + ", dateRepaired= " + this.dateRepaired + ", extra= " + this.extra + ", hasRated= " + this.hasRated + ", jobExcess= "
				+ this.jobExcess + ", jobId= " + this.jobId + ", jobState= " + this.jobState + ", jobStatus= " + this.jobStatus + ", jobType= " + this.jobType
				+ ", jobTypeId= " + this.jobTypeId + ", rating= " + this.rating + ", serviceProviderContact= " + this.serviceProviderContact + ", serviceProviderName= "
				+ this.serviceProviderName + ", serviceProviderSkill= " + this.serviceProviderSkill + ", teamLeader= " + this.teamLeader + ", timeAppointed= "
				+ this.timeAppointed + "]";
	}

	//
	// Parcelable methods
	//

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// canRate and hasRated are each stored as one byte, 1 for true and 0 for false.
		dest.writeByte((byte) (this.canRate ? 1 : 0));
		dest.writeString(this.claimNumber);
		// A flag byte of 0 marks a missing date; otherwise a 1 is followed by the date's
		// milliseconds since the epoch as a long. For a null dateAppointed only that single byte
		// is written. The reader sees the 0 and reads no long, and this flag is what keeps the
		// later fields aligned.
		if (this.dateAppointed == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.dateAppointed.getTime());
		}
		if (this.dateCompleted == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.dateCompleted.getTime());
		}
		if (this.dateRepaired == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.dateRepaired.getTime());
		}
		dest.writeString(this.extra);
		dest.writeByte((byte) (this.hasRated ? 1 : 0));
		// writeParcelable records a null excess on its own, so no flag byte is added for this
		// field.
		dest.writeParcelable(this.jobExcess, flags);
		dest.writeString(this.jobId);
		dest.writeString(this.jobState);
		dest.writeString(this.jobStatus);
		dest.writeString(this.jobType);
		// Uses the same flag scheme as the dates, with the value written as an int after a 1 byte.
		if (this.jobTypeId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.jobTypeId);
		}
		dest.writeString(this.rating);
		dest.writeString(this.serviceProviderContact);
		dest.writeString(this.serviceProviderName);
		dest.writeString(this.serviceProviderSkill);
		dest.writeString(this.teamLeader);
		if (this.timeAppointed == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.timeAppointed.getTime());
		}
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them. Adding a field means adding
	 * it at the same position in both places.
	 */
	protected JobCard(Parcel in) {
		this.canRate = in.readByte() != 0;
		this.claimNumber = in.readString();
		// A 0 flag gives null without reading a long; any other flag value reads the next long
		// back into a Date.
		this.dateAppointed = in.readByte() == 0 ? null : new Date(in.readLong());
		this.dateCompleted = in.readByte() == 0 ? null : new Date(in.readLong());
		this.dateRepaired = in.readByte() == 0 ? null : new Date(in.readLong());
		this.extra = in.readString();
		this.hasRated = in.readByte() != 0;
		// Passes AmountCurrency's class loader so the class of the nested Parcelable can be
		// resolved.
		this.jobExcess = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.jobId = in.readString();
		this.jobState = in.readString();
		this.jobStatus = in.readString();
		this.jobType = in.readString();
		// When the flag is non-zero, the int that was read is autoboxed into the Integer field.
		this.jobTypeId = in.readByte() == 0 ? null : in.readInt();
		this.rating = in.readString();
		this.serviceProviderContact = in.readString();
		this.serviceProviderName = in.readString();
		this.serviceProviderSkill = in.readString();
		this.teamLeader = in.readString();
		this.timeAppointed = in.readByte() == 0 ? null : new Date(in.readLong());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this static CREATOR field to rebuild JobCard objects from a Parcel; here it
	 * does so by calling the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<JobCard> CREATOR = new Parcelable.Creator<JobCard>() {
		@Override
		public JobCard createFromParcel(Parcel source) {
			return new JobCard(source);
		}

		@Override
		public JobCard[] newArray(int size) {
			return new JobCard[size];
		}
	};
}
