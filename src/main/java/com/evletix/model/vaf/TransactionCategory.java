/*
 * A transaction category made of an optional numeric id and a name, read by Gson and carried
 * through Android parcels. StatementLine nests it with writeParcelable. Equality, hashing and the
 * parcel format all keep a null id distinct from every number, including 0.
 */
package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransactionCategory
  implements Parcelable
{
  public static final Parcelable.Creator<TransactionCategory> CREATOR = new Parcelable.Creator()
  {
    public TransactionCategory createFromParcel(Parcel parcel)
    {
      return new TransactionCategory(parcel);
    }
    
    public TransactionCategory[] newArray(int size)
    {
      return new TransactionCategory[size];
    }
  };
  @SerializedName("transactionCategoryId")
  protected Integer transactionCategoryId;
  @SerializedName("transactionCategoryName")
  protected String transactionCategoryName;
  
  public TransactionCategory() {}
  
  public int describeContents()
  {
    return 0;
  }
  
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
    TransactionCategory category = (TransactionCategory)o;
    if (this.transactionCategoryId == null)
    {
      if (category.transactionCategoryId != null) {
        return false;
      }
    }
    else if (!this.transactionCategoryId.equals(category.transactionCategoryId)) {
      return false;
    }
    if (this.transactionCategoryName == null)
    {
      if (category.transactionCategoryName != null) {
        return false;
      }
    }
    else if (!this.transactionCategoryName.equals(category.transactionCategoryName)) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    // An id of 5 with a null name gives 31 * (31 + 5) + 0 = 1116. With both fields null the result
    // is 961.
    int i = 31 * (31 + (transactionCategoryId == null ? 0 : this.transactionCategoryId.hashCode()));
    String str = this.transactionCategoryName;
    int j = 0;
    if (str != null) {
      j = this.transactionCategoryName.hashCode();
    }
    return i + j;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder().append("TransactionCategory [transactionCategoryId= ").append(this.transactionCategoryId).append(", transactionCategoryName= ").append(this.transactionCategoryName).append("]");
    return builder.toString();
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // presence byte before the nullable id
    if (this.transactionCategoryId == null)
    {
      parcel.writeByte((byte)0);
    }
    else
    {
      parcel.writeByte((byte)1);
      // writeInt needs a primitive, so a null id cannot be written directly. The preceding byte
      // lets the reader tell null apart from 0.
      parcel.writeInt(this.transactionCategoryId.intValue());
    }
    parcel.writeString(this.transactionCategoryName);
  }
  
  protected TransactionCategory(Parcel parcel)
  {
    // Reads the byte first; only a non-zero byte is followed by an int. Reading the int
    // unconditionally would shift the name that is read next.
    this.transactionCategoryId = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
    this.transactionCategoryName = parcel.readString();
  }
}
