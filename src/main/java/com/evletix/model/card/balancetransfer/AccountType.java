/*
 * Holds a single account type name, mapped by Gson from the JSON key name and passed between
 * components as a Parcelable. Equality, hashing, toString and the parcel format all rest on that
 * one nullable field.
 */
package com.evletix.model.card.balancetransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountType implements Parcelable {

  @SerializedName("name")
	protected String name;

  public AccountType() {

  }

  @Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class, so a subclass instance never compares equal to
		// this type.
		if (getClass() != obj.getClass()) {
			return false;
		}
		AccountType other = (AccountType) obj;
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		return true;
	}


  @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Gives 31 for a null name and 31 plus the name's hash otherwise, which matches equals,
		// where two null names are equal.
		result = prime * result + (name == null ? 0 : name.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
  @Override
	public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("AccountType");
		builder.append(" ");
		builder.append("[");
    builder.append("name= ");
		builder.append(name);
		builder.append("]");
		return builder.toString();
	}

  public static final Creator<AccountType> CREATOR = new Creator<AccountType>() {
      @Override
      public AccountType createFromParcel(Parcel in) {
          return new AccountType(in);
      }

      @Override
      public AccountType[] newArray(int size) {
          return new AccountType[size];
      }
  };

  /* (non-Javadoc)
  * @see android.os.Parcelable#describeContents()
  */
  @Override
  public int describeContents() { 
      return 0;
  }

  /* (non-Javadoc)
   * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
      // writeString accepts null, and readString in the Parcel constructor gives null back, so a
      // missing name survives the round trip.
      dest.writeString(this.name);
  }

  protected AccountType(Parcel in) {
      this.name = in.readString();
  }


}
