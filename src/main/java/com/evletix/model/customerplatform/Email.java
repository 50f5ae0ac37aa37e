/*
 * Holds one email address with its type, preferred flag, creation and validity dates, note,
 * contact name and language. Gson fills it from JSON through the serialized names, and it is
 * carried between Android components as a Parcelable. equals, hashCode and toString all cover the
 * same nine fields. The parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them, which is alphabetical by field name rather than declaration order.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Email
    implements Parcelable {
  /**
   * value Value of the email
   */
  @SerializedName("value")
  protected String value;

  /**
   * type Type of email
   */
  @SerializedName("type")
  protected String type;

  /**
   * preferred Indication whether or not this email address is preferred over other email addresses.
   */
  @SerializedName("preferred")
  protected boolean preferred;

  /**
   * createdDate Date at which this email address has initially been received
   */
  @SerializedName("createdDate")
  protected Date createdDate;

  /**
   * obsoleteIndicator Whether this email address is no longer use or not.
   */
  @SerializedName("obsoleteIndicator")
  protected String obsoleteIndicator;

  /**
   * validTo Date till which this email address is valid
   */
  @SerializedName("validTo")
  protected Date validTo;

  /**
   * note Freetext comment on this email address
   */
  @SerializedName("note")
  protected String note;

  /**
   * contactName Name of the contact that ownes / manages this email address
   */
  @SerializedName("contactName")
  protected String contactName;

  /**
   * language Language that the person using this email address has indicated
   */
  @SerializedName("language")
  protected String language;

  public Email() {
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires the exact same runtime class, so equality stays symmetric if a subclass exists.
    // After that the fields are compared one by one, and two nulls count as equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    Email other = (Email) obj;
    if (contactName == null) {
      if (other.contactName != null) {
        return false;
      }
    } else if (!contactName.equals(other.contactName)) {
      return false;
    }
    if (createdDate == null) {
      if (other.createdDate != null) {
        return false;
      }
    } else if (!createdDate.equals(other.createdDate)) {
      return false;
    }
    if (language == null) {
      if (other.language != null) {
        return false;
      }
    } else if (!language.equals(other.language)) {
      return false;
    }
    if (note == null) {
      if (other.note != null) {
        return false;
      }
    } else if (!note.equals(other.note)) {
      return false;
    }
    if (obsoleteIndicator == null) {
      if (other.obsoleteIndicator != null) {
        return false;
      }
    } else if (!obsoleteIndicator.equals(other.obsoleteIndicator)) {
      return false;
    }
    // preferred is a primitive, so it is compared with != and needs no null check.
    if (preferred != other.preferred) {
      return false;
    }
    if (type == null) {
      if (other.type != null) {
        return false;
      }
    } else if (!type.equals(other.type)) {
      return false;
    }
    if (validTo == null) {
      if (other.validTo != null) {
        return false;
      }
    } else if (!validTo.equals(other.validTo)) {
      return false;
    }
    if (value == null) {
      if (other.value != null) {
        return false;
      }
    } else if (!value.equals(other.value)) {
      return false;
    }
    return true;
  }

  /**
   * Get createdDate value
   *
   * @return createdDate
   */
  public Date getCreatedDate() {
    return createdDate;
  }

  /**
   * Get validTo value
   *
   * @return validTo
   */
  public Date getValidTo() {
    return validTo;
  }

  /**
   * Get value value
   *
   * @return value
   */
  public String getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result
        + ((contactName == null) ? 0 : contactName.hashCode());
    result = prime * result
        + ((createdDate == null) ? 0 : createdDate.hashCode());
    result = prime * result + ((language == null) ? 0 : language.hashCode());
    result = prime * result + ((note == null) ? 0 : note.hashCode());
    result = prime
        * result
        + ((obsoleteIndicator == null) ? 0 : obsoleteIndicator.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, while a missing
    // date or string adds 0. Multiplying by 31 before each addition makes field order matter, and
    // int overflow simply wraps around.
    result = prime * result + (preferred ? 1231 : 1237);
    result = prime * result + ((type == null) ? 0 : type.hashCode());
    result = prime * result + ((validTo == null) ? 0 : validTo.hashCode());
    result = prime * result + ((value == null) ? 0 : value.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "Email [contactName= " + contactName + ", createdDate= " + createdDate +
        ", language= " + language + ", note= " + note + ", obsoleteIndicator= " +
        obsoleteIndicator + ", preferred= " + preferred + ", type= " + type + ", validTo= " +
        validTo + ", value= " + value + "]";
  }

  public static final Creator<Email> CREATOR = new Creator() {
    @Override
    public Email createFromParcel(Parcel in) {
      return new Email(in);
    }

    @Override
    public Email[] newArray(int size) {
      return new Email[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Strings are written as they are, since Parcel.writeString accepts null. Each date needs a
    // presence byte, and the boolean becomes a byte of 1 or 0. This sequence is the wire format:
    // adding, removing or reordering a write needs the same change in the Parcel constructor.
    dest.writeString(contactName);
    // Example: a null createdDate writes the single byte 0, while a set date writes 1 followed by
    // its getTime() milliseconds as a long.
    if (createdDate == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(createdDate.getTime());
    }
    dest.writeString(language);
    dest.writeString(note);
    dest.writeString(obsoleteIndicator);
    dest.writeByte((byte) (preferred ? 1 : 0));
    dest.writeString(type);
    if (validTo == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(validTo.getTime());
    }
    dest.writeString(value);
  }

  /**
   * Rebuilds an instance for CREATOR. Each read must match the type and position of the matching
   * write in writeToParcel.
   */
  protected Email(final Parcel in) {
    contactName = in.readString();
    createdDate = in.readByte() == 0 ? null : new Date(in.readLong());
    language = in.readString();
    note = in.readString();
    obsoleteIndicator = in.readString();
    // Any nonzero byte restores preferred as true; writeToParcel only ever writes 1 or 0.
    preferred = in.readByte() == 0 ? false : true;
    type = in.readString();
    // The presence byte decides whether a long follows, so it is read before the date value.
    validTo = in.readByte() == 0 ? null : new Date(in.readLong());
    value = in.readString();
  }
}
