/*
 * Holds an email address entry with its usage list, contact period, delete, modified, obsolete and
 * preferred markers, and a validity range. Gson fills it from JSON, and it is carried between
 * Android components as a Parcelable. getUsage creates the list on first access, and both
 * writeToParcel and the Parcel constructor go through it, so the parcel path never handles a null
 * list. equals, hashCode and toString cover all nine fields, and the constructor reads them in the
 * order writeToParcel writes them.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * Model of Email Details
 *
 */
public class EmailDetails implements Parcelable {
  /**
   * usage - Usage valid for the Party fields
   */
  @SerializedName("usage")
  protected ArrayList<CustomerCreateRequestContactInfoUsage> usage;

  /**
   * address - Email address
   */
  @SerializedName("address")
  protected String address;

  /**
   * contactPeriod - Preferred contact period
   */
  @SerializedName("contactPeriod")
  protected String contactPeriod;


  /**
   * deleteIndicator - Indication whether or not this email address should be deleted.
   */
  @SerializedName("deleteIndicator")
  protected String deleteIndicator;

  /**
   * isModified - Indicator whether this EmailDetails is modified or not.
   */
  @SerializedName("isModified")
  protected boolean isModified;

  /**
   * obsoleteIndicator - Indication whether or not this email address should be set to be obsolete.
   */
  @SerializedName("obsoleteIndicator")
  protected boolean obsoleteIndicator;

  /**
   * preferred - Indication whether or not this email address is preferred over other email addresses.
   */
  @SerializedName("preferred")
  protected boolean preferred;

  /**
   * validFrom - Email address valid from
   */
  @SerializedName("validFrom")
  protected Date validFrom;

  /**
   * validTo - Email address valid to
   */
  @SerializedName("validTo")
  protected Date validTo;

  public EmailDetails() {
  }

  @Override
  public String toString() {
    return "EmailDetails [address= " + address + ", contactPeriod= " + contactPeriod +
        ", deleteIndicator= " + deleteIndicator + ", isModified= " + isModified +
        ", obsoleteIndicator= " + obsoleteIndicator + ", preferred= " + preferred +
        ", usage= " + usage + ", validFrom= " + validFrom + ", validTo= " + validTo + "]";
  }

  /**
   * Get usage value (will initiate object if null)
   *
   * @return usage - Usage valid for the Party fields
   */
  public ArrayList<CustomerCreateRequestContactInfoUsage> getUsage() {
    // A null left by Gson or the default constructor becomes an empty list here, and that list is
    // stored in the field. Callers can therefore add entries to the returned list directly and see
    // them kept.
    if (usage == null) {
      usage = new ArrayList<CustomerCreateRequestContactInfoUsage>();
    }

    return usage;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result
        + ((address == null) ? 0 : address.hashCode());
    result = prime * result
        + ((contactPeriod == null) ? 0 : contactPeriod.hashCode());
    result = prime
        * result
        + ((deleteIndicator == null) ? 0 : deleteIndicator.hashCode());
    // Each of the three booleans adds 1231 for true or 1237 for false, the values Boolean.hashCode
    // uses.
    result = prime * result + (isModified ? 1231 : 1237);
    result = prime * result
        + (obsoleteIndicator ? 1231 : 1237);
    result = prime * result + (preferred ? 1231 : 1237);
    // ArrayList.hashCode combines the hash codes of its elements, so this value changes whenever
    // the usage entries change.
    result = prime * result + ((usage == null) ? 0 : usage.hashCode());
    result = prime * result
        + ((validFrom == null) ? 0 : validFrom.hashCode());
    result = prime * result + ((validTo == null) ? 0 : validTo.hashCode());
    return result;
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
    EmailDetails other = (EmailDetails) obj;
    if (address == null) {
      if (other.address != null) {
        return false;
      }
    } else if (!address.equals(other.address)) {
      return false;
    }
    if (contactPeriod == null) {
      if (other.contactPeriod != null) {
        return false;
      }
    } else if (!contactPeriod.equals(other.contactPeriod)) {
      return false;
    }
    if (deleteIndicator == null) {
      if (other.deleteIndicator != null) {
        return false;
      }
    } else if (!deleteIndicator.equals(other.deleteIndicator)) {
      return false;
    }
    if (isModified != other.isModified) {
      return false;
    }
    if (obsoleteIndicator != other.obsoleteIndicator) {
      return false;
    }
    if (preferred != other.preferred) {
      return false;
    }
    // A null list and an empty list are not equal here. Because getUsage turns null into empty,
    // calling getUsage on one side can change the outcome of this comparison.
    if (usage == null) {
      if (other.usage != null) {
        return false;
      }
    } else if (!usage.equals(other.usage)) {
      return false;
    }
    if (validFrom == null) {
      if (other.validFrom != null) {
        return false;
      }
    } else if (!validFrom.equals(other.validFrom)) {
      return false;
    }
    if (validTo == null) {
      if (other.validTo != null) {
        return false;
      }
    } else if (!validTo.equals(other.validTo)) {
      return false;
    }
    return true;
  }

  public static final Creator<EmailDetails> CREATOR = new Creator() {
    @Override
    public EmailDetails createFromParcel(Parcel in) {
      return new EmailDetails(in);
    }

    @Override
    public EmailDetails[] newArray(int size) {
      return new EmailDetails[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(address);
    dest.writeString(contactPeriod);
    dest.writeString(deleteIndicator);
    dest.writeByte((byte) (isModified ? 1 : 0));
    dest.writeByte((byte) (obsoleteIndicator ? 1 : 0));
    dest.writeByte((byte) (preferred ? 1 : 0));
    // Written through getUsage, so a null list goes out as an empty typed list and needs no marker
    // of its own. Each element is flattened by its own writeToParcel.
    dest.writeTypedList(getUsage());
    // Example: a null validFrom writes only the byte 0, while a set date writes 1 and then its
    // milliseconds. The presence byte tells the reader whether a long follows.
    if (validFrom == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(validFrom.getTime());
    }
    if (validTo == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(validTo.getTime());
    }
  }

  /**
   * Reads the fields in the same order writeToParcel wrote them; each of the three booleans is
   * restored as true from any nonzero byte.
   */
  protected EmailDetails(final Parcel in) {
    address = in.readString();
    contactPeriod = in.readString();
    deleteIndicator = in.readString();
    isModified = in.readByte() != 0;
    obsoleteIndicator = in.readByte() != 0;
    preferred = in.readByte() != 0;
    // readTypedList fills the list that getUsage creates, building each element with the CREATOR
    // of CustomerCreateRequestContactInfoUsage. When zero entries were written, usage ends up as
    // an empty list rather than null.
    in.readTypedList(getUsage(), CustomerCreateRequestContactInfoUsage.CREATOR);
    validFrom = in.readByte() == 0 ? null : new Date(in.readLong());
    validTo = in.readByte() == 0 ? null : new Date(in.readLong());
  }
}
