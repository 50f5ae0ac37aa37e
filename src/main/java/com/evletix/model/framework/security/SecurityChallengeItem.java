/*
 * Holds one security question entry: its answer, field type, key and question text, each with a
 * Gson key. Equality and hashing compare all four fields, with nulls matching only nulls. The
 * parcel methods write and read the fields in one fixed order, which SecurityChallenge relies on
 * when it parcels its item list.
 */
package com.evletix.model.framework.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.forms.FieldType;

/**
 * This Object contains the question, the key, the fieldType and the answer value for a
 * security question.
 */
public class SecurityChallengeItem implements Parcelable {

	@SerializedName("answer") protected String answer;

	/**
	 * Written with writeParcelable, which records the class name before the FieldType data.
	 */
	@SerializedName("fieldType") protected FieldType fieldType;

    @SerializedName("key") protected String key;


    @SerializedName("question") protected String question;

	/**
	 * Default boilerplate.
	 */
	public SecurityChallengeItem() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SecurityChallengeItem other = (SecurityChallengeItem) obj;
		// Fields are checked in declaration order, and the method returns false at the first
		// mismatch; null equals only null.
		if (this.answer == null) {
			if (other.answer != null)
				return false;
		} else if (!(this.answer.equals(other.answer)))
			return false;
		if (this.fieldType == null) {
			if (other.fieldType != null)
				return false;
		} else if (!(this.fieldType.equals(other.fieldType)))
			return false;
        if (this.key == null) {
            if (other.key != null)
                return false;
        } else if (!(this.key.equals(other.key)))
            return false;
        if (this.question == null) {
            if (other.question != null)
                return false;
        } else if (!(this.question.equals(other.question)))
            return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each term uses a field that equals also compares, so equal items hash alike; a null
		// field adds 0.
		result = prime * result + ((this.answer == null) ? 0 : this.answer.hashCode());
		result = prime * result + ((this.fieldType == null) ? 0 : this.fieldType.hashCode());
        result = prime * result + ((this.key == null) ? 0 : this.key.hashCode());
		result = prime * result + ((this.question == null) ? 0 : this.question.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SecurityChallengeItem [answer= " + this.answer + ", fieldType= " + this.fieldType + ", key= " + this.key + ", question= " + this.question + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// The write order is answer, field type, key, question, and the Parcel constructor must
		// read in the same order.
		dest.writeString(this.answer);
		dest.writeParcelable(this.fieldType, flags);
        dest.writeString(this.key);
		dest.writeString(this.question);
	}

	public static final Parcelable.Creator<SecurityChallengeItem> CREATOR = new Parcelable.Creator<SecurityChallengeItem>() {

		public SecurityChallengeItem createFromParcel(Parcel in) {
			return new SecurityChallengeItem(in);
		}

		public SecurityChallengeItem[] newArray(int size) {
			return new SecurityChallengeItem[size];
		}
	};

	protected SecurityChallengeItem(Parcel in) {

		this.answer = in.readString();
		// FieldType's class loader is passed so readParcelable can resolve the class name that
		// writeParcelable recorded.
		this.fieldType = in.readParcelable(FieldType.class.getClassLoader());
        this.key = in.readString();
        this.question = in.readString();
	}
}
