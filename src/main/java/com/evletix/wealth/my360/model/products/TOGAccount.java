/*
 * Mutable holder for a user number, password and memorable date, created empty and filled through
 * setters. equals and hashCode cover all three fields null-safely, in the same order.
 */
package com.evletix.wealth.my360.model.products;

import java.util.Date;

public class TOGAccount {
  private String userNumber;
  private String password;
  private Date memorableDate;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TOGAccount that = (TOGAccount) o;

    if (userNumber != null ? !userNumber.equals(that.userNumber) : that.userNumber != null)
      return false;
    if (password != null ? !password.equals(that.password) : that.password != null) return false;
    return memorableDate != null
        ? memorableDate.equals(that.memorableDate)
        : that.memorableDate == null;
  }

  public Date getMemorableDate() {
    return memorableDate;
  }

  public String getPassword() {
    return password;
  }

  public String getUserNumber() {
    return userNumber;
  }

  @Override
  public int hashCode() {
    // Nulls count as 0, and each field is folded in with a factor of 31. With only the user number
    // set and hashing to 2, the result is 2 * 31 * 31 = 1922.
    int result = userNumber != null ? userNumber.hashCode() : 0;
    result = 31 * result + (password != null ? password.hashCode() : 0);
    result = 31 * result + (memorableDate != null ? memorableDate.hashCode() : 0);
    return result;
  }

  public void setMemorableDate(Date memorableDate) {
    this.memorableDate = memorableDate;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setUserNumber(String userNumber) {
    this.userNumber = userNumber;
  }
}
