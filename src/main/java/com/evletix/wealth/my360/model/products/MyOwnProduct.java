/*
 * Editable product record that both a data-binding form and an Android Parcel can carry. Setters
 * on bound fields notify observers through BR ids so the form refreshes, while the other setters
 * change fields silently. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, using a sentinel for a null date and a three-state byte for the offshore flag.
 * equals and hashCode cover all twelve fields, so any setter changes their results.
 */
package com.evletix.wealth.my360.model.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import java.util.Date;
import java.util.Objects;

public class MyOwnProduct extends BaseObservable implements Parcelable {

  private String id;
  private String accountNumber;
  private String name;
  private String subType;
  private String wealthType;
  private String initialValue;
  private String currentValue;
  private String currencyCode;
  private Date inceptionDate;
  /**
   * Boxed so it can be null as well as true or false; the Parcel code keeps all three states
   * apart.
   */
  private Boolean isOffShore;
  private boolean isLinked;
  /**
   * Separate copy of the current value. The full constructor seeds it from currentValue, and
   * afterwards it changes only through its own setter.
   */
  private String captureCurrentValue;

  /**
   * Leaves every field null or false, to be filled in through setters.
   */
  public MyOwnProduct() {}

  public MyOwnProduct(
      final String id,
      final String accountNumber,
      final String name,
      final String subType,
      final String wealthType,
      final String initialValue,
      final String currentValue,
      final String currencyCode,
      final Date inceptionDate,
      final Boolean isOffShore,
      final boolean isLinked) {
    this.id = id;
    this.accountNumber = accountNumber;
    this.name = name;
    this.subType = subType;
    this.wealthType = wealthType;
    this.initialValue = initialValue;
    this.currentValue = currentValue;
    // Both values start equal here and only diverge later through their separate setters.
    this.captureCurrentValue = currentValue;
    this.currencyCode = currencyCode;
    this.inceptionDate = inceptionDate;
    this.isOffShore = isOffShore;
    this.isLinked = isLinked;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MyOwnProduct product = (MyOwnProduct) o;
    // Checks the primitive isLinked first, then each remaining field with null-safe
    // Objects.equals.
    return isLinked == product.isLinked
        && Objects.equals(id, product.id)
        && Objects.equals(accountNumber, product.accountNumber)
        && Objects.equals(name, product.name)
        && Objects.equals(subType, product.subType)
        && Objects.equals(wealthType, product.wealthType)
        && Objects.equals(initialValue, product.initialValue)
        && Objects.equals(currentValue, product.currentValue)
        && Objects.equals(currencyCode, product.currencyCode)
        && Objects.equals(inceptionDate, product.inceptionDate)
        && Objects.equals(isOffShore, product.isOffShore)
        && Objects.equals(captureCurrentValue, product.captureCurrentValue);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  @Bindable
  public String getCaptureCurrentValue() {
    return captureCurrentValue;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  @Bindable
  public String getCurrentValue() {
    return currentValue;
  }

  public String getId() {
    return id;
  }

  @Bindable
  public Date getInceptionDate() {
    return inceptionDate;
  }

  @Bindable
  public String getInitialValue() {
    return initialValue;
  }

  @Bindable
  public String getName() {
    return name;
  }

  @Bindable
  public String getSubType() {
    return subType;
  }

  public String getWealthType() {
    return wealthType;
  }

  @Override
  public int hashCode() {
    // Uses the same twelve fields as equals. Since most of them have setters, an instance kept in
    // a hash-based collection must not be changed while it is stored there.
    return Objects.hash(
        id,
        accountNumber,
        name,
        subType,
        wealthType,
        initialValue,
        currentValue,
        currencyCode,
        inceptionDate,
        isOffShore,
        isLinked,
        captureCurrentValue);
  }

  public boolean isLinked() {
    return isLinked;
  }

  /**
   * May return null when the flag was never set.
   */
  public Boolean isOffShore() {
    return isOffShore;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setCaptureCurrentValue(String captureCurrentValue) {
    this.captureCurrentValue = captureCurrentValue;
    // Tells bound views that captureCurrentValue changed; without this call the form would keep
    // showing the old text.
    notifyPropertyChanged(BR.captureCurrentValue);
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public void setCurrentValue(String currentValue) {
    this.currentValue = currentValue;
    notifyPropertyChanged(BR.currentValue);
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setInceptionDate(Date inceptionDate) {
    this.inceptionDate = inceptionDate;
    notifyPropertyChanged(BR.inceptionDate);
  }

  public void setInitialValue(String initialValue) {
    this.initialValue = initialValue;
    notifyPropertyChanged(BR.initialValue);
  }

  /**
   * No change notice is sent, so bound views are not told when the linked flag changes.
   */
  public void setLinked(boolean Linked) {
    isLinked = Linked;
  }

  public void setName(String name) {
    this.name = name;
    notifyPropertyChanged(BR.name);
  }

  public void setOffShore(Boolean offShore) {
    isOffShore = offShore;
  }

  public void setSubType(String subType) {
    this.subType = subType;
    notifyPropertyChanged(BR.subType);
  }

  public void setWealthType(String wealthType) {
    this.wealthType = wealthType;
  }

  //region parcelable
  public static final Creator<MyOwnProduct> CREATOR = new Creator<MyOwnProduct>() {
    @Override
    public MyOwnProduct createFromParcel(Parcel parcel) {
      return new MyOwnProduct(parcel);
    }

    @Override
    public MyOwnProduct[] newArray(int i) {
      return new MyOwnProduct[i];
    }
  };

  @Override
  public void writeToParcel(final Parcel parcel, final int i) {
    parcel.writeString(id);
    parcel.writeString(accountNumber);
    parcel.writeString(name);
    parcel.writeString(subType);
    parcel.writeString(wealthType);
    parcel.writeString(initialValue);
    parcel.writeString(currentValue);
    parcel.writeString(currencyCode);
    // A null date is written as -1 and read back as null; other dates go out as epoch
    // milliseconds.
    parcel.writeLong(inceptionDate != null ? inceptionDate.getTime() : -1);
    // Packs three states into one byte: null gives 0, true gives 1, false gives 2. On reading, 0
    // becomes null and anything else is compared with 1, so 2 becomes false.
    parcel.writeByte((byte) (isOffShore == null ? 0 : isOffShore ? 1 : 2));
    parcel.writeByte((byte) (isLinked ? 1 : 0));
    parcel.writeString(captureCurrentValue);
  }

  protected MyOwnProduct(final Parcel in) {
    id = in.readString();
    accountNumber = in.readString();
    name = in.readString();
    subType = in.readString();
    wealthType = in.readString();
    initialValue = in.readString();
    currentValue = in.readString();
    currencyCode = in.readString();
    long temp = in.readLong();
    inceptionDate = temp == -1 ? null : new Date(temp);
    byte tmpIsOffShore = in.readByte();
    // For example, byte 2 is neither 0 nor 1, so isOffShore becomes Boolean false.
    isOffShore = tmpIsOffShore == 0 ? null : tmpIsOffShore == 1;
    isLinked = in.readByte() != 0;
    captureCurrentValue = in.readString();
  }
  //endregion
}
