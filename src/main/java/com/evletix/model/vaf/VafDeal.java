/*
 * Describes a financing deal as an extension of BaseAccount: amounts, deal and agreement details,
 * and three status flags, filled by Gson and carried as a Parcelable. Every method layers on the
 * superclass. The parcel writes and reads BaseAccount's part first; equals checks this class's
 * fields and then defers to BaseAccount.equals; hashCode adds the superclass hash to its own fold.
 * Adding or removing a field here needs matching edits in equals, hashCode, toString,
 * writeToParcel and the Parcel constructor.
 */
package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.BaseAccount;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class VafDeal extends BaseAccount
  implements Parcelable
{
  public static final Parcelable.Creator<VafDeal> CREATOR = new Parcelable.Creator()
  {
    public VafDeal createFromParcel(Parcel parcel)
    {
      return new VafDeal(parcel);
    }
    
    public VafDeal[] newArray(int size)
    {
      return new VafDeal[size];
    }
  };
  @SerializedName("agreementType")
  protected String agreementType;
  @SerializedName("balanceOverrideMessage")
  protected String balanceOverrideMessage;
  @SerializedName("currentBalance")
  protected AmountCurrency currentBalance;
  @SerializedName("customerType")
  protected String customerType;
  @SerializedName("dealNumber")
  protected String dealNumber;
  @SerializedName("goodDescription")
  protected String goodDescription;
  @SerializedName("isActive")
  protected boolean isActive;
  @SerializedName("isSurity")
  protected boolean isSurity;
  @SerializedName("legalStatus")
  protected String legalStatus;
  @SerializedName("originalCollected")
  protected AmountCurrency originalCollected;
  @SerializedName("paymentPending")
  protected boolean paymentPending;
  
  public VafDeal() {}
  
  /**
   * Returns false at the first differing field of this class. Only when all eleven match does the
   * result come from BaseAccount.equals, so both levels must agree for two deals to be equal.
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
    VafDeal deal = (VafDeal)o;
    if (this.agreementType == null)
    {
      if (deal.agreementType != null) {
        return false;
      }
    }
    else if (!this.agreementType.equals(deal.agreementType)) {
      return false;
    }
    if (this.balanceOverrideMessage == null)
    {
      if (deal.balanceOverrideMessage != null) {
        return false;
      }
    }
    else if (!this.balanceOverrideMessage.equals(deal.balanceOverrideMessage)) {
      return false;
    }
    if (this.currentBalance == null)
    {
      if (deal.currentBalance != null) {
        return false;
      }
    }
    else if (!this.currentBalance.equals(deal.currentBalance)) {
      return false;
    }
    if (this.customerType == null)
    {
      if (deal.customerType != null) {
        return false;
      }
    }
    else if (!this.customerType.equals(deal.customerType)) {
      return false;
    }
    if (this.dealNumber == null)
    {
      if (deal.dealNumber != null) {
        return false;
      }
    }
    else if (!this.dealNumber.equals(deal.dealNumber)) {
      return false;
    }
    if (this.goodDescription == null)
    {
      if (deal.goodDescription != null) {
        return false;
      }
    }
    else if (!this.goodDescription.equals(deal.goodDescription)) {
      return false;
    }
    if (this.isActive != deal.isActive) {
      return false;
    }
    if (this.isSurity != deal.isSurity) {
      return false;
    }
    if (this.legalStatus == null)
    {
      if (deal.legalStatus != null) {
        return false;
      }
    }
    else if (!this.legalStatus.equals(deal.legalStatus)) {
      return false;
    }
    if (this.originalCollected == null)
    {
      if (deal.originalCollected != null) {
        return false;
      }
    }
    else if (!this.originalCollected.equals(deal.originalCollected)) {
      return false;
    }
    if (this.paymentPending != deal.paymentPending) {
      return false;
    }
    return super.equals(o);
  }
  
  public int hashCode()
  {
    // Folds the fields in declaration order with multiplier 31, counting a null as 0.
    int i = 31 * (31 + (this.agreementType == null ? 0 : this.agreementType.hashCode()));
    i = 31 * (i + (this.balanceOverrideMessage == null ? 0 : this.balanceOverrideMessage.hashCode()));
    i = 31 * (i + (this.currentBalance == null ? 0 : this.currentBalance.hashCode()));
    i = 31 * (i + (this.customerType == null ? 0 : this.customerType.hashCode()));
    i = 31 * (i + (this.dealNumber == null ? 0 : this.dealNumber.hashCode()));
    // Folds goodDescription, then isActive, then isSurity, each flag counted as 1231 for true or
    // 1237 for false, with a multiply by 31 after each step.
    i = 31 * (31 * (31 * (i + (this.goodDescription == null ? 0 : this.goodDescription.hashCode())) + (isActive ? 1231 : 1237)) + (isSurity ? 1231 : 1237));
    i = 31 * (i + (this.legalStatus == null ? 0 : this.legalStatus.hashCode()));
    // paymentPending is added after the last multiply. The superclass hash is then added once at
    // the end rather than folded in, so the deal fields and the BaseAccount part contribute
    // independently.
    i = 31 * (i + (this.originalCollected == null ? 0 : this.originalCollected.hashCode())) + (paymentPending ? 1231 : 1237);
    return super.hashCode() + i;
  }
  
  /**
   * Lists only this class's eleven fields; nothing from BaseAccount appears in the text.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder().append("VafDeal [agreementType= ").append(this.agreementType).append(", balanceOverrideMessage= ").append(this.balanceOverrideMessage).append(", currentBalance= ").append(this.currentBalance).append(", customerType= ").append(this.customerType).append(", dealNumber= ").append(this.dealNumber).append(", goodDescription= ").append(this.goodDescription).append(", isActive= ").append(this.isActive).append(", isSurity= ").append(this.isSurity).append(", legalStatus= ").append(this.legalStatus).append(", originalCollected= ").append(this.originalCollected).append(", paymentPending= ").append(this.paymentPending).append("]");
    return builder.toString();
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The superclass writes first here and is read first by super(parcel), so BaseAccount's fields
    // sit at the front of the parcel in both directions.
    super.writeToParcel(parcel, flags);
    parcel.writeString(this.agreementType);
    parcel.writeString(this.balanceOverrideMessage);
    parcel.writeParcelable(this.currentBalance, flags);
    parcel.writeString(this.customerType);
    parcel.writeString(this.dealNumber);
    parcel.writeString(this.goodDescription);
    // Each flag is one byte, 1 or 0; the constructor treats any non-zero byte as true.
    parcel.writeByte((byte)(this.isActive ? 1 : 0));
    parcel.writeByte((byte)(this.isSurity ? 1 : 0));
    parcel.writeString(this.legalStatus);
    parcel.writeParcelable(this.originalCollected, flags);
    parcel.writeByte((byte)(this.paymentPending ? 1 : 0));
  }
  
  /**
   * Reads in exactly the order of writeToParcel, starting with super(parcel) so the superclass
   * consumes its own fields before this class reads its own.
   */
  protected VafDeal(Parcel parcel)
  {
    super(parcel);
    this.agreementType = parcel.readString();
    this.balanceOverrideMessage = parcel.readString();
    this.currentBalance = ((AmountCurrency)parcel.readParcelable(AmountCurrency.class.getClassLoader()));
    this.customerType = parcel.readString();
    this.dealNumber = parcel.readString();
    this.goodDescription = parcel.readString();
    this.isActive = parcel.readByte() != 0;
    this.isSurity = parcel.readByte() != 0;
    this.legalStatus = parcel.readString();
    this.originalCollected = ((AmountCurrency)parcel.readParcelable(AmountCurrency.class.getClassLoader()));
    this.paymentPending = parcel.readByte() != 0;
  }
  
  public int describeContents()
  {
    return 0;
  }
}
