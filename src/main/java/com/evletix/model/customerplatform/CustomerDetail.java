/*
 * Value object for a customer's names, birth data, gender, nationality and maiden name, filled
 * from JSON by the @SerializedName keys or through its setters. Equality and hashing cover all
 * eight fields, so two instances with the same values count as one entry in a HashSet. Parcelling
 * writes the fields in declaration order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

/**
 * Customer's personal details as sent in an AML details update.
 */
public class CustomerDetail implements Parcelable {

  @SerializedName("firstName")
  protected String firstName;

  @SerializedName("middleName")
  protected String middleName;

  @SerializedName("lastName")
  protected String lastName;

  @SerializedName("dateOfBirth")
  protected Date dateOfBirth;

  @SerializedName("gender")
  protected String gender;

  @SerializedName("countryOfBirth")
  protected String countryOfBirth;

  @SerializedName("nationality")
  protected String nationality;

  @SerializedName("maidenName")
  protected String maidenName;

  public CustomerDetail() {
  }

  public String getFirstName() { return firstName; }
  public void setFirstName(String firstName) { this.firstName = firstName; }
  public String getMiddleName() { return middleName; }
  public void setMiddleName(String middleName) { this.middleName = middleName; }
  public String getLastName() { return lastName; }
  public void setLastName(String lastName) { this.lastName = lastName; }
  public Date getDateOfBirth() { return dateOfBirth; }
  public void setDateOfBirth(Date dateOfBirth) { this.dateOfBirth = dateOfBirth; }
  public String getGender() { return gender; }
  public void setGender(String gender) { this.gender = gender; }
  public String getCountryOfBirth() { return countryOfBirth; }
  public void setCountryOfBirth(String countryOfBirth) { this.countryOfBirth = countryOfBirth; }
  public String getNationality() { return nationality; }
  public void setNationality(String nationality) { this.nationality = nationality; }
  public String getMaidenName() { return maidenName; }
  public void setMaidenName(String maidenName) { this.maidenName = maidenName; }

  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals a plain
   * CustomerDetail, even with identical fields.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    CustomerDetail other = (CustomerDetail) obj;
    // Objects.equals treats two nulls as equal and a null against a value as unequal, so a null
    // middleName differs from an empty one. Dates compare by their millisecond time.
    return Objects.equals(firstName, other.firstName) && Objects.equals(middleName, other.middleName)
        && Objects.equals(lastName, other.lastName) && Objects.equals(dateOfBirth, other.dateOfBirth)
        && Objects.equals(gender, other.gender) && Objects.equals(countryOfBirth, other.countryOfBirth)
        && Objects.equals(nationality, other.nationality) && Objects.equals(maidenName, other.maidenName);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects always get equal hash
    // codes. Null fields hash as 0 inside Objects.hash.
    return Objects.hash(firstName, middleName, lastName, dateOfBirth, gender, countryOfBirth, nationality, maidenName);
  }

  public static final Creator<CustomerDetail> CREATOR = new Creator<CustomerDetail>() {
    @Override
    public CustomerDetail createFromParcel(Parcel in) {
      return new CustomerDetail(in);
    }

    @Override
    public CustomerDetail[] newArray(int size) {
      return new CustomerDetail[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(firstName);
    dest.writeString(middleName);
    dest.writeString(lastName);
    // The date is written as a Serializable rather than a string. A null date is written as null,
    // and readSerializable returns null for it.
    dest.writeSerializable(dateOfBirth);
    dest.writeString(gender);
    dest.writeString(countryOfBirth);
    dest.writeString(nationality);
    dest.writeString(maidenName);
  }

  /**
   * The reads must mirror writeToParcel one for one. Adding a field on one side only shifts every
   * later value into the wrong field.
   */
  protected CustomerDetail(Parcel in) {
    firstName = in.readString();
    middleName = in.readString();
    lastName = in.readString();
    dateOfBirth = (Date) in.readSerializable();
    gender = in.readString();
    countryOfBirth = in.readString();
    nationality = in.readString();
    maidenName = in.readString();
  }
}
