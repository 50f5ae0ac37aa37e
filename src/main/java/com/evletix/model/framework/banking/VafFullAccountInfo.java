/*
 * Pairs one account record with its statement lines, for reading from JSON and passing as a
 * Parcelable. Both writeToParcel and the Parcel constructor go through getStatementLines, which
 * creates an empty list when none is set, so a null list is sent as an empty one and comes back as
 * an empty list rather than null.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VafFullAccountInfo implements Parcelable {

	@SerializedName("statementLines")
	protected ArrayList<StatementLine> statementLines;

	@SerializedName("vafAccount")
	protected VafAccount vafAccount;

	public VafFullAccountInfo() {
		super();
	}

	/**
	 * Creates and stores an empty list on first call when none is set, so callers can add to the
	 * result directly and never receive null.
	 */
	public ArrayList<StatementLine> getStatementLines() {
		if (statementLines == null) {
			statementLines = new ArrayList<StatementLine>();
		}
		return statementLines;
	}

	/**
	 * Lists are compared element by element in order; a null list and an empty list are not equal
	 * here.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VafFullAccountInfo other = (VafFullAccountInfo) obj;
		if (statementLines == null) {
			if (other.statementLines != null)
				return false;
		} else if (!statementLines.equals(other.statementLines))
			return false;
		if (vafAccount == null) {
			if (other.vafAccount != null)
				return false;
		} else if (!vafAccount.equals(other.vafAccount))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((statementLines == null) ? 0 : statementLines.hashCode());
		result = prime * result + ((vafAccount == null) ? 0 : vafAccount.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "VafFullAccountInfo [statementLines= " + statementLines + ", vafAccount= " + vafAccount + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Going through the getter replaces a null list with an empty one on this instance as a
		// side effect of writing.
		dest.writeTypedList(getStatementLines());
		dest.writeParcelable(vafAccount, flags);
	}

	protected VafFullAccountInfo(Parcel in) {
		// The getter supplies a fresh empty list for readTypedList to fill; the list must be read
		// before the account, in the same order it was written.
		in.readTypedList(getStatementLines(), StatementLine.CREATOR);
		vafAccount = (VafAccount) in.readParcelable(VafAccount.class.getClassLoader());
	}

	public static final Parcelable.Creator<VafFullAccountInfo> CREATOR = new Parcelable.Creator<VafFullAccountInfo>() {

		@Override
		public VafFullAccountInfo createFromParcel(Parcel source) {
			return new VafFullAccountInfo(source);
		}

		@Override
		public VafFullAccountInfo[] newArray(int size) {
			return new VafFullAccountInfo[size];
		}

	};

}
