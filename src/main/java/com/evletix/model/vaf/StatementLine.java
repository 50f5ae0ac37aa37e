/*
 * Holds one statement entry (amounts, dates, category and reference text), filled by Gson from the
 * serialized names and passed between Android components as a Parcelable. The parcel carries no
 * field names, so writeToParcel and the Parcel constructor must handle the fields in the same
 * order with the same encodings. equals, hashCode and toString all cover the same eight fields, so
 * equal lines hash equally.
 */
package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class StatementLine
  implements Parcelable
{
  public static final Parcelable.Creator<StatementLine> CREATOR = new Parcelable.Creator()
  {
    public StatementLine createFromParcel(Parcel parcel)
    {
      return new StatementLine(parcel);
    }
    
    public StatementLine[] newArray(int size)
    {
      return new StatementLine[size];
    }
  };
  @SerializedName("amount")
  protected AmountCurrency amount;
  @SerializedName("narrative")
  protected String narrative;
  @SerializedName("postingDate")
  protected Date postingDate;
  @SerializedName("runningBalance")
  protected AmountCurrency runningBalance;
  @SerializedName("transactionCategory")
  protected TransactionCategory transactionCategory;
  @SerializedName("transactionDate")
  protected Date transactionDate;
  @SerializedName("transactionReference")
  protected String transactionReference;
  @SerializedName("transactionType")
  protected String transactionType;
  
  /**
   * Leaves every field null; the null-aware equals, hashCode and parcel code accept that state.
   */
  public StatementLine() {}
  
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Two lines are equal only when they have the same runtime class and each of the eight fields is
   * null on both sides or equal by its own equals. A subclass instance never equals a plain
   * StatementLine.
   */
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    StatementLine line = (StatementLine)o;
    if (this.amount == null)
    {
      if (line.amount != null) {
        return false;
      }
    }
    else if (!this.amount.equals(line.amount)) {
      return false;
    }
    if (this.narrative == null)
    {
      if (line.narrative != null) {
        return false;
      }
    }
    else if (!this.narrative.equals(line.narrative)) {
      return false;
    }
    if (this.postingDate == null)
    {
      if (line.postingDate != null) {
        return false;
      }
    }
    else if (!this.postingDate.equals(line.postingDate)) {
      return false;
    }
    if (this.runningBalance == null)
    {
      if (line.runningBalance != null) {
        return false;
      }
    }
    else if (!this.runningBalance.equals(line.runningBalance)) {
      return false;
    }
    if (this.transactionCategory == null)
    {
      if (line.transactionCategory != null) {
        return false;
      }
    }
    else if (!this.transactionCategory.equals(line.transactionCategory)) {
      return false;
    }
    if (this.transactionDate == null)
    {
      if (line.transactionDate != null) {
        return false;
      }
    }
    else if (!this.transactionDate.equals(line.transactionDate)) {
      return false;
    }
    if (this.transactionReference == null)
    {
      if (line.transactionReference != null) {
        return false;
      }
    }
    else if (!this.transactionReference.equals(line.transactionReference)) {
      return false;
    }
    if (this.transactionType == null)
    {
      if (line.transactionType != null) {
        return false;
      }
    }
    else if (!this.transactionType.equals(line.transactionType)) {
      return false;
    }
    return true;
  }
  
  /**
   * Folds each field into a running value by adding its hash, with 0 for null, and multiplying by
   * 31. The last field is added without a final multiply. With every field null the result is 31
   * to the eighth power wrapped to an int, which is -1807454463.
   */
  public int hashCode()
  {
    int i = 31 * (31 + (this.amount == null ? 0 : this.amount.hashCode()));
    i = 31 * (i + (this.narrative == null ? 0 : this.narrative.hashCode()));
    i = 31 * (i + (this.postingDate == null ? 0 : this.postingDate.hashCode()));
    i = 31 * (i + (this.runningBalance == null ? 0 : this.runningBalance.hashCode()));
    i = 31 * (i + (this.transactionCategory == null ? 0 : this.transactionCategory.hashCode()));
    i = 31 * (i + (this.transactionDate == null ? 0 : this.transactionDate.hashCode()));
    i = 31 * (i + (this.transactionReference == null ? 0 : this.transactionReference.hashCode()));
    return i + (this.transactionType == null ? 0 : this.transactionType.hashCode());
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder().append("StatementLine [amount= ").append(this.amount).append(", narrative= ").append(this.narrative).append(", postingDate= ").append(this.postingDate).append(", runningBalance= ").append(this.runningBalance).append(", transactionCategory= ").append(this.transactionCategory).append(", transactionDate= ").append(this.transactionDate).append(", transactionReference= ").append(this.transactionReference).append(", transactionType= ").append(this.transactionType).append("]");
    return builder.toString();
  }
  
  /**
   * Fields go out in declaration order. Any change here must be mirrored in the Parcel
   * constructor, or later fields are read from the wrong position.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeParcelable(this.amount, flags);
    parcel.writeString(this.narrative);
    // dates are written as a presence byte followed by the epoch millis
    if (this.postingDate == null)
    {
      parcel.writeByte((byte)0);
    }
    else
    {
      parcel.writeByte((byte)1);
      parcel.writeLong(this.postingDate.getTime());
    }
    // writeParcelable records the nested object's class so readParcelable can rebuild it with the
    // given class loader; a null is written as a marker and read back as null.
    parcel.writeParcelable(this.runningBalance, flags);
    parcel.writeParcelable(this.transactionCategory, flags);
    if (this.transactionDate == null)
    {
      parcel.writeByte((byte)0);
    }
    else
    {
      parcel.writeByte((byte)1);
      parcel.writeLong(this.transactionDate.getTime());
    }
    parcel.writeString(this.transactionReference);
    parcel.writeString(this.transactionType);
  }
  
  /**
   * Reads back in exactly the order writeToParcel wrote. Each date consumes its presence byte
   * first and reads the long only when that byte is non-zero.
   */
  protected StatementLine(Parcel parcel)
  {
    this.amount = ((AmountCurrency)parcel.readParcelable(AmountCurrency.class.getClassLoader()));
    this.narrative = parcel.readString();
    this.postingDate = parcel.readByte() == 0 ? null : new Date(parcel.readLong());
    this.runningBalance = ((AmountCurrency)parcel.readParcelable(AmountCurrency.class.getClassLoader()));
    this.transactionCategory = ((TransactionCategory)parcel.readParcelable(TransactionCategory.class.getClassLoader()));
    // This is the same presence test as the posting date with the branches swapped: a non-zero
    // byte means a millis value follows.
    this.transactionDate = parcel.readByte() != 0 ? new Date(parcel.readLong()) : null;
    this.transactionReference = parcel.readString();
    this.transactionType = parcel.readString();
  }
}
