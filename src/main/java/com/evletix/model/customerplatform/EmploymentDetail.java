package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Gson-mapped employment model that is also passed through a Parcel. Parcel write and read order
 * follow the field declaration order, and equals, hashCode, toString, writeToParcel and the Parcel
 * constructor all list the same eighteen fields; a new field needs adding to every one of them.
 * Nothing here checks that employed agrees with the employment or unemployment dates; each field
 * is set on its own.
 */
public class EmploymentDetail implements Parcelable {
  /**
   * employed is indicator for current employment status
   */
  @SerializedName("employed")
  protected boolean employed;

  /**
   * employedFrom represents the current employer start date
   */
  @SerializedName("employedFrom")
  protected Date employedFrom;

  /**
   * employedTo represents the current employer end date
   */
  @SerializedName("employedTo")
  protected Date employedTo;

  /**
   * employerContactName represents name of the current employer contact
   */
  @SerializedName("employerContactName")
  protected String employerContactName;

  /**
   * employerName represents name of the current employer
   */
  @SerializedName("employerName")
  protected String employerName;

  /**
   * employmentNumber represents employment number at the current employer
   */
  @SerializedName("employmentNumber")
  protected String employmentNumber;

  /**
   * industryCode represents industry code of the current employer
   */
  @SerializedName("industryCode")
  protected String industryCode;

  /**
   * industryCodeDescription represents description of industry code
   */
  @SerializedName("industryCodeDescription")
  protected String industryCodeDescription;

  /**
   * occupationStatusCode represents code for Occupation Status
   */
  @SerializedName("occupationStatusCode")
  protected String occupationStatusCode;

  /**
   * occupationStatusCodeDescription represents label/description of occupation status code
   */
  @SerializedName("occupationStatusCodeDescription")
  protected String occupationStatusCodeDescription;

  /**
   * positionCode represents code for position
   */
  @SerializedName("positionCode")
  protected String positionCode;

  /**
   * positionCodeDescription represents label/description of position code
   */
  @SerializedName("positionCodeDescription")
  protected String positionCodeDescription;

  /**
   * staffIndicator represents Flag to indicate whether a customer is member of staff
   */
  @SerializedName("staffIndicator")
  protected boolean staffIndicator;

  /**
   * type represents the type of the employment
   */
  @SerializedName("type")
  protected String type;

  /**
   * unemployedFrom represents the start date of the period of being unemployed
   */
  @SerializedName("unemployedFrom")
  protected Date unemployedFrom;

  /**
   * unemployedTo represents the end date of the period of being unemployed
   */
  @SerializedName("unemployedTo")
  protected Date unemployedTo;

  /**
   * unemploymentReasonCode represents the reason of the unemployment
   */
  @SerializedName("unemploymentReasonCode")
  protected String unemploymentReasonCode;

  /**
   * unemploymentReasonCodeDescription represents label/description of reason code
   */
  @SerializedName("unemploymentReasonCodeDescription")
  protected String unemploymentReasonCodeDescription;

  /**
   * Leaves both booleans false and every string and date null.
   */
  public EmploymentDetail() {
  }

  /**
   * Get employed value
   *
   * @return employed
   */
  public boolean isEmployed() {
    return employed;
  }

  /**
   * Get employedFrom value
   *
   * @return employedFrom
   */
  public Date getEmployedFrom() {
    // Returns the stored Date itself rather than a copy, so changing it from outside changes this
    // object, its equals result and its hashCode.
    return employedFrom;
  }

  /**
   * Get employedTo value
   *
   * @return employedTo
   */
  public Date getEmployedTo() {
    return employedTo;
  }

  /**
   * Get employerContactName value
   *
   * @return employerContactName
   */
  public String getEmployerContactName() {
    return employerContactName;
  }

  /**
   * Get employerName value
   *
   * @return employerName
   */
  public String getEmployerName() {
    return employerName;
  }

  /**
   * Every field takes part, so two details that differ only in a description string are unequal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // getClass rather than instanceof, so a subclass instance never equals an EmploymentDetail and
    // equals stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    EmploymentDetail other = (EmploymentDetail) obj;
    // Booleans are compared directly; for the other fields two nulls count as equal and a null
    // never equals a value.
    if (employed != other.employed) {
      return false;
    }
    if (employedFrom == null) {
      if (other.employedFrom != null) {
        return false;
      }
    } else if (!employedFrom.equals(other.employedFrom)) {
      return false;
    }
    if (employedTo == null) {
      if (other.employedTo != null) {
        return false;
      }
    } else if (!employedTo.equals(other.employedTo)) {
      return false;
    }
    if (employerContactName == null) {
      if (other.employerContactName != null) {
        return false;
      }
    } else if (!employerContactName.equals(other.employerContactName)) {
      return false;
    }
    if (employerName == null) {
      if (other.employerName != null) {
        return false;
      }
    } else if (!employerName.equals(other.employerName)) {
      return false;
    }
    if (employmentNumber == null) {
      if (other.employmentNumber != null) {
        return false;
      }
    } else if (!employmentNumber.equals(other.employmentNumber)) {
      return false;
    }
    if (industryCode == null) {
      if (other.industryCode != null) {
        return false;
      }
    } else if (!industryCode.equals(other.industryCode)) {
      return false;
    }
    if (industryCodeDescription == null) {
      if (other.industryCodeDescription != null) {
        return false;
      }
    } else if (!industryCodeDescription.equals(other.industryCodeDescription)) {
      return false;
    }
    if (occupationStatusCode == null) {
      if (other.occupationStatusCode != null) {
        return false;
      }
    } else if (!occupationStatusCode.equals(other.occupationStatusCode)) {
      return false;
    }
    if (occupationStatusCodeDescription == null) {
      if (other.occupationStatusCodeDescription != null) {
        return false;
      }
    } else if (!occupationStatusCodeDescription.equals(other.occupationStatusCodeDescription)) {
      return false;
    }
    if (positionCode == null) {
      if (other.positionCode != null) {
        return false;
      }
    } else if (!positionCode.equals(other.positionCode)) {
      return false;
    }
    if (positionCodeDescription == null) {
      if (other.positionCodeDescription != null) {
        return false;
      }
    } else if (!positionCodeDescription.equals(other.positionCodeDescription)) {
      return false;
    }
    if (staffIndicator != other.staffIndicator) {
      return false;
    }
    if (type == null) {
      if (other.type != null) {
        return false;
      }
    } else if (!type.equals(other.type)) {
      return false;
    }
    if (unemployedFrom == null) {
      if (other.unemployedFrom != null) {
        return false;
      }
    } else if (!unemployedFrom.equals(other.unemployedFrom)) {
      return false;
    }
    if (unemployedTo == null) {
      if (other.unemployedTo != null) {
        return false;
      }
    } else if (!unemployedTo.equals(other.unemployedTo)) {
      return false;
    }
    if (unemploymentReasonCode == null) {
      if (other.unemploymentReasonCode != null) {
        return false;
      }
    } else if (!unemploymentReasonCode.equals(other.unemploymentReasonCode)) {
      return false;
    }
    if (unemploymentReasonCodeDescription == null) {
      if (other.unemploymentReasonCodeDescription != null) {
        return false;
      }
    } else if (!unemploymentReasonCodeDescription.equals(other.unemploymentReasonCodeDescription)) {
      return false;
    }
    return true;
  }

  /**
   * Get employmentNumber value
   *
   * @return employmentNumber
   */
  public String getEmploymentNumber() {
    return employmentNumber;
  }

  /**
   * Get industryCode value
   *
   * @return industryCode
   */
  public String getIndustryCode() {
    return industryCode;
  }

  /**
   * Get industryCodeDescription value
   *
   * @return industryCodeDescription
   */
  public String getIndustryCodeDescription() {
    return industryCodeDescription;
  }

  /**
   * Folds the same eighteen fields as equals, so equal objects always hash alike; int overflow
   * simply wraps.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // 1231 for true and 1237 for false, as in Boolean.hashCode, so the first step gives 31 * 1 +
    // 1231 = 1262 when employed and 1268 when not.
    result = prime * result + (employed ? 1231 : 1237);
    // A null field adds 0, so a null date and a date whose own hash is 0 are not told apart here;
    // equals still separates them.
    result = prime * result
        + ((employedFrom == null) ? 0 : employedFrom.hashCode());
    result = prime * result
        + ((employedTo == null) ? 0 : employedTo.hashCode());
    result = prime
        * result
        + ((employerContactName == null) ? 0 : employerContactName.hashCode());
    result = prime * result
        + ((employerName == null) ? 0 : employerName.hashCode());
    result = prime * result
        + ((employmentNumber == null) ? 0 : employmentNumber.hashCode());
    result = prime * result
        + ((industryCode == null) ? 0 : industryCode.hashCode());
    result = prime
        * result
        + ((industryCodeDescription == null) ? 0 : industryCodeDescription
        .hashCode());
    result = prime
        * result
        + ((occupationStatusCode == null) ? 0 : occupationStatusCode.hashCode());
    result = prime
        * result
        + ((occupationStatusCodeDescription == null) ? 0
        : occupationStatusCodeDescription.hashCode());
    result = prime * result
        + ((positionCode == null) ? 0 : positionCode.hashCode());
    result = prime
        * result
        + ((positionCodeDescription == null) ? 0 : positionCodeDescription
        .hashCode());
    result = prime * result + (staffIndicator ? 1231 : 1237);
    result = prime * result + ((type == null) ? 0 : type.hashCode());
    result = prime * result
        + ((unemployedFrom == null) ? 0 : unemployedFrom.hashCode());
    result = prime * result
        + ((unemployedTo == null) ? 0 : unemployedTo.hashCode());
    result = prime
        * result
        + ((unemploymentReasonCode == null) ? 0 : unemploymentReasonCode
        .hashCode());
    result = prime
        * result
        + ((unemploymentReasonCodeDescription == null) ? 0 : unemploymentReasonCodeDescription
        .hashCode());
    return result;
  }

  /**
   * Get occupationStatusCode value
   *
   * @return occupationStatusCode
   */
  public String getOccupationStatusCode() {
    return occupationStatusCode;
  }

  /**
   * Get occupationStatusCodeDescription value
   *
   * @return occupationStatusCodeDescription
   */
  public String getOccupationStatusCodeDescription() {
    return occupationStatusCodeDescription;
  }

  /**
   * Get positionCode value
   *
   * @return positionCode
   */
  public String getPositionCode() {
    return positionCode;
  }

  /**
   * Get positionCodeDescription value
   *
   * @return positionCodeDescription
   */
  public String getPositionCodeDescription() {
    return positionCodeDescription;
  }

  /**
   * Get staffIndicator value
   *
   * @return staffIndicator
   */
  public boolean isStaffIndicator() {
    return staffIndicator;
  }

  /**
   * Get type value
   *
   * @return type
   */
  public String getType() {
    return type;
  }

  /**
   * Get unemployedFrom value
   *
   * @return unemployedFrom
   */
  public Date getUnemployedFrom() {
    return unemployedFrom;
  }

  /**
   * Get unemployedTo value
   *
   * @return unemployedTo
   */
  public Date getUnemployedTo() {
    return unemployedTo;
  }

  /**
   * Get unemploymentReasonCode value
   *
   * @return unemploymentReasonCode
   */
  public String getUnemploymentReasonCode() {
    return unemploymentReasonCode;
  }

  /**
   * Get unemploymentReasonCodeDescription value
   *
   * @return unemploymentReasonCodeDescription
   */
  public String getUnemploymentReasonCodeDescription() {
    return unemploymentReasonCodeDescription;
  }

  /**
   * Set employed value
   *
   * @param employed indicator for current employment status
   */
  public void setEmployed(final boolean employed) {
    this.employed = employed;
  }

  /**
   * Set employedFrom value
   *
   * @param employedFrom employedFrom represents the current employer start date
   */
  public void setEmployedFrom(final Date employedFrom) {
    // Stores the caller's Date reference; later changes to that Date show up in this object.
    this.employedFrom = employedFrom;
  }

  @Override
  public String toString() {
    // Prints every field, with nulls shown as "null" and dates in Date.toString form.
    return "EmploymentDetail [employed= " + employed + ", employedFrom= " + employedFrom +
        ", employedTo= " + employedTo + ", employerContactName= " + employerContactName +
        ", employerName= " + employerName + ", employmentNumber= " + employmentNumber +
        ", industryCode= " + industryCode + ", industryCodeDescription= " +
        industryCodeDescription + ", occupationStatusCode= " + occupationStatusCode +
        ", occupationStatusCodeDescription= " + occupationStatusCodeDescription +
        ", positionCode= " + positionCode + ", positionCodeDescription= " +
        positionCodeDescription + ", staffIndicator= " + staffIndicator + ", type= " + type +
        ", unemployedFrom= " + unemployedFrom + ", unemployedTo= " + unemployedTo +
        ", unemploymentReasonCode= " + unemploymentReasonCode +
        ", unemploymentReasonCodeDescription= " + unemploymentReasonCodeDescription + "]";
  }

  /**
   * Set employedTo value
   *
   * @param employedTo employedTo represents the current employer end date
   */
  public void setEmployedTo(final Date employedTo) {
    this.employedTo = employedTo;
  }

  /**
   * Set employerContactName value
   *
   * @param employerContactName name of the current employer contact
   */
  public void setEmployerContactName(final String employerContactName) {
    this.employerContactName = employerContactName;
  }

  /**
   * Set employerName value
   *
   * @param employerName employerName represents name of the current employer
   */
  public void setEmployerName(final String employerName) {
    this.employerName = employerName;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  /**
   * Order here is the wire format read back by the Parcel constructor: employed, two employment
   * dates, nine strings, staffIndicator, type, two unemployment dates, two reason strings.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Booleans go out as one byte, 1 for true and 0 for false.
    dest.writeByte((byte) (employed ? 1 : 0));
    // Each date is a flag byte, then its millisecond value only when the flag is 1, so a null date
    // costs one byte and reads back as null.
    if (employedFrom == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(employedFrom.getTime());
    }
    if (employedTo == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(employedTo.getTime());
    }
    // writeString accepts null, and readString returns null for it.
    dest.writeString(employerContactName);
    dest.writeString(employerName);
    dest.writeString(employmentNumber);
    dest.writeString(industryCode);
    dest.writeString(industryCodeDescription);
    dest.writeString(occupationStatusCode);
    dest.writeString(occupationStatusCodeDescription);
    dest.writeString(positionCode);
    dest.writeString(positionCodeDescription);
    // staffIndicator sits between positionCodeDescription and type; moving it here without moving
    // the read shifts every later field.
    dest.writeByte((byte) (staffIndicator ? 1 : 0));
    dest.writeString(type);
    if (unemployedFrom == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(unemployedFrom.getTime());
    }
    if (unemployedTo == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(unemployedTo.getTime());
    }
    dest.writeString(unemploymentReasonCode);
    dest.writeString(unemploymentReasonCodeDescription);
  }

  /**
   * Set employmentNumber value
   *
   * @param employmentNumber employment number at the current employer
   */
  public void setEmploymentNumber(final String employmentNumber) {
    this.employmentNumber = employmentNumber;
  }

  /**
   * Set industryCode value
   *
   * @param industryCode industry code of the current employer
   */
  public void setIndustryCode(final String industryCode) {
    this.industryCode = industryCode;
  }

  /**
   * Set industryCodeDescription value
   *
   * @param industryCodeDescription description of industry code
   */
  public void setIndustryCodeDescription(final String industryCodeDescription) {
    this.industryCodeDescription = industryCodeDescription;
  }

  /**
   * Set occupationStatusCode value
   *
   * @param occupationStatusCode code for Occupation Status
   */
  public void setOccupationStatusCode(final String occupationStatusCode) {
    this.occupationStatusCode = occupationStatusCode;
  }

  /**
   * Set occupationStatusCodeDescription value
   *
   * @param occupationStatusCodeDescription label/description of occupation status code
   */
  public void setOccupationStatusCodeDescription(final String occupationStatusCodeDescription) {
    this.occupationStatusCodeDescription = occupationStatusCodeDescription;
  }

  /**
   * Set positionCode value
   *
   * @param positionCode code for position
   */
  public void setPositionCode(final String positionCode) {
    this.positionCode = positionCode;
  }

  /**
   * Set positionCodeDescription value
   *
   * @param positionCodeDescription label/description of position code
   */
  public void setPositionCodeDescription(final String positionCodeDescription) {
    this.positionCodeDescription = positionCodeDescription;
  }

  /**
   * Set staffIndicator value
   *
   * @param staffIndicator whether a customer is member of staff
   */
  public void setStaffIndicator(final boolean staffIndicator) {
    this.staffIndicator = staffIndicator;
  }

  /**
   * Set type value
   *
   * @param type type of the employment
   */
  public void setType(final String type) {
    this.type = type;
  }

  /**
   * Set unemployedFrom value
   *
   * @param unemployedFrom start date of the period of being unemployed
   */
  public void setUnemployedFrom(final Date unemployedFrom) {
    this.unemployedFrom = unemployedFrom;
  }

  /**
   * Set unemployedTo value
   *
   * @param unemployedTo end date of the period of being unemployed
   */
  public void setUnemployedTo(final Date unemployedTo) {
    this.unemployedTo = unemployedTo;
  }

  /**
   * Set unemploymentReasonCode value
   *
   * @param unemploymentReasonCode reason of the unemployment
   */
  public void setUnemploymentReasonCode(final String unemploymentReasonCode) {
    this.unemploymentReasonCode = unemploymentReasonCode;
  }

  /**
   * Set unemploymentReasonCodeDescription value
   *
   * @param unemploymentReasonCodeDescription label/description of reason code
   */
  public void setUnemploymentReasonCodeDescription(final String unemploymentReasonCodeDescription) {
    this.unemploymentReasonCodeDescription = unemploymentReasonCodeDescription;
  }

  /**
   * Android looks up this static field by the name CREATOR to rebuild instances, so it must stay
   * public, static and so named.
   */
  public static final Creator<EmploymentDetail> CREATOR = new Creator() {
    @Override
    public EmploymentDetail createFromParcel(Parcel in) {
      return new EmploymentDetail(in);
    }

    @Override
    public EmploymentDetail[] newArray(int size) {
      // Returns an array of nulls of the requested length for the framework to fill.
      return new EmploymentDetail[size];
    }
  };

  /**
   * Reads in exactly the order writeToParcel writes; one read out of place misaligns every value
   * after it.
   */
  protected EmploymentDetail(final Parcel in) {
    // Any nonzero byte reads as true.
    employed = in.readByte() != 0;
    // The flag is read before the long, and the long is only read when the flag is nonzero,
    // mirroring the write.
    employedFrom = in.readByte() == 0 ? null : new Date(in.readLong());
    employedTo = in.readByte() == 0 ? null : new Date(in.readLong());
    employerContactName = in.readString();
    employerName = in.readString();
    employmentNumber = in.readString();
    industryCode = in.readString();
    industryCodeDescription = in.readString();
    occupationStatusCode = in.readString();
    occupationStatusCodeDescription = in.readString();
    positionCode = in.readString();
    positionCodeDescription = in.readString();
    staffIndicator = in.readByte() != 0;
    type = in.readString();
    // Same flag-then-millis layout as the employment dates; the Date is rebuilt from its
    // millisecond value.
    unemployedFrom = in.readByte() == 0 ? null : new Date(in.readLong());
    unemployedTo = in.readByte() == 0 ? null : new Date(in.readLong());
    unemploymentReasonCode = in.readString();
    unemploymentReasonCodeDescription = in.readString();
  }
}
