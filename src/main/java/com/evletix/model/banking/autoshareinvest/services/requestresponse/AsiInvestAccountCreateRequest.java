/*
 * Builds the request body for creating an investment account: account type, bank account, consent
 * flags, tax details, mandate numbers and source of funds. It is sent as JSON through Gson and
 * moves between Android components as a Parcelable. It extends Request, so every parcel, equality
 * and hash step also runs the base class's part. writeToParcel and the parcel constructor handle
 * the base fields first, equals checks them last and hashCode adds the base hash. getObjectCopy
 * reuses the same parcel path to produce a separate instance.
 */
package com.evletix.model.banking.autoshareinvest.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.autoshareinvest.AsiAccountType;
import com.evletix.model.banking.autoshareinvest.AsiSourceOfFunds;
import com.evletix.model.framework.banking.Account;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AsiInvestAccountCreateRequest
  extends Request
  implements Parcelable
{
  public static final Parcelable.Creator<AsiInvestAccountCreateRequest> CREATOR = new Parcelable.Creator() {
    public AsiInvestAccountCreateRequest createFromParcel(Parcel parcel)
    {
      return new AsiInvestAccountCreateRequest(parcel);
    }
    
    public AsiInvestAccountCreateRequest[] newArray(int size)
    {
      return new AsiInvestAccountCreateRequest[size];
    }
  };
  @SerializedName("accountType")
  protected AsiAccountType accountType;
  @SerializedName("agreeToDebitOrderAuthority")
  protected boolean agreeToDebitOrderAuthority;
  @SerializedName("agreeToTermsAndConditions")
  protected boolean agreeToTermsAndConditions;
  @SerializedName("bankAccount")
  protected Account bankAccount;
  @SerializedName("bpId")
  protected String bpId;
  @SerializedName("channelProfileId")
  protected String channelProfileId;
  @SerializedName("detailsAreCorrect")
  protected boolean detailsAreCorrect;
  /**
   * Boxed so that a value missing from JSON stays null instead of becoming 0; the parcel code
   * keeps that null through a round trip.
   */
  @SerializedName("mandateType")
  protected Integer mandateType;
  @SerializedName("mandateVersion")
  protected Integer mandateVersion;
  @SerializedName("registeredForTax")
  protected boolean registeredForTax;
  @SerializedName("sourceOfFunds")
  protected AsiSourceOfFunds sourceOfFunds;
  @SerializedName("taxNumber")
  protected String taxNumber;
  
  public AsiInvestAccountCreateRequest() {}
  
  /**
   * Copies the request by writing it into a pooled Parcel and reading it back through CREATOR.
   */
  public AsiInvestAccountCreateRequest getObjectCopy()
  {
    Parcel parcel = Parcel.obtain();
    writeToParcel(parcel, 0);
    // Rewinds to the start so the constructor reads the fields just written rather than reading
    // from past their end.
    parcel.setDataPosition(0);
    AsiInvestAccountCreateRequest copy = CREATOR.createFromParcel(parcel);
    // Returns the parcel to the pool once the copy has read its fields, so the parcel must not be
    // used after this.
    parcel.recycle();
    return copy;
  }
  
  /**
   * Fields are compared in declaration order and the first mismatch returns false; a null object
   * field equals only another null.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    AsiInvestAccountCreateRequest other = (AsiInvestAccountCreateRequest)obj;
    if (this.accountType == null)
    {
      if (other.accountType != null) {
        return false;
      }
    }
    else if (!this.accountType.equals(other.accountType)) {
      return false;
    }
    if (this.agreeToDebitOrderAuthority != other.agreeToDebitOrderAuthority) {
      return false;
    }
    if (this.agreeToTermsAndConditions != other.agreeToTermsAndConditions) {
      return false;
    }
    if (this.bankAccount == null)
    {
      if (other.bankAccount != null) {
        return false;
      }
    }
    else if (!this.bankAccount.equals(other.bankAccount)) {
      return false;
    }
    if (this.bpId == null)
    {
      if (other.bpId != null) {
        return false;
      }
    }
    else if (!this.bpId.equals(other.bpId)) {
      return false;
    }
    if (this.channelProfileId == null)
    {
      if (other.channelProfileId != null) {
        return false;
      }
    }
    else if (!this.channelProfileId.equals(other.channelProfileId)) {
      return false;
    }
    if (this.detailsAreCorrect != other.detailsAreCorrect) {
      return false;
    }
    if (this.mandateType == null)
    {
      if (other.mandateType != null) {
        return false;
      }
    }
    else if (!this.mandateType.equals(other.mandateType)) {
      return false;
    }
    if (this.mandateVersion == null)
    {
      if (other.mandateVersion != null) {
        return false;
      }
    }
    else if (!this.mandateVersion.equals(other.mandateVersion)) {
      return false;
    }
    if (this.registeredForTax != other.registeredForTax) {
      return false;
    }
    if (this.sourceOfFunds == null)
    {
      if (other.sourceOfFunds != null) {
        return false;
      }
    }
    else if (!this.sourceOfFunds.equals(other.sourceOfFunds)) {
      return false;
    }
    if (this.taxNumber == null)
    {
      if (other.taxNumber != null) {
        return false;
      }
    }
    else if (!this.taxNumber.equals(other.taxNumber)) {
      return false;
    }
    // The inherited Request fields are compared only after every field of this class has matched.
    return super.equals(obj);
  }
  
  /**
   * Folds all twelve fields with the multiplier 31, counting booleans as 1231 or 1237 and nulls as
   * 0, then adds the base hash at the end instead of folding it in.
   */
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + (this.accountType == null ? 0 : this.accountType.hashCode());
    result = 31 * result + (this.agreeToDebitOrderAuthority ? 1231 : 1237);
    result = 31 * result + (this.agreeToTermsAndConditions ? 1231 : 1237);
    result = 31 * result + (this.bankAccount == null ? 0 : this.bankAccount.hashCode());
    result = 31 * result + (this.bpId == null ? 0 : this.bpId.hashCode());
    result = 31 * result + (this.channelProfileId == null ? 0 : this.channelProfileId.hashCode());
    result = 31 * result + (this.detailsAreCorrect ? 1231 : 1237);
    result = 31 * result + (this.mandateType == null ? 0 : this.mandateType.hashCode());
    result = 31 * result + (this.mandateVersion == null ? 0 : this.mandateVersion.hashCode());
    result = 31 * result + (this.registeredForTax ? 1231 : 1237);
    result = 31 * result + (this.sourceOfFunds == null ? 0 : this.sourceOfFunds.hashCode());
    result = 31 * result + (this.taxNumber == null ? 0 : this.taxNumber.hashCode());
    return super.hashCode() + result;
  }
  
  public String toString()
  {
    return "AsiInvestAccountCreateRequest [accountType= " + this.accountType + ", agreeToDebitOrderAuthority= " + this.agreeToDebitOrderAuthority + ", agreeToTermsAndConditions= " + this.agreeToTermsAndConditions + ", bankAccount= " + this.bankAccount + ", bpId= " + this.bpId + ", channelProfileId= " + this.channelProfileId + ", detailsAreCorrect= " + this.detailsAreCorrect + ", mandateType= " + this.mandateType + ", mandateVersion= " + this.mandateVersion + ", registeredForTax= " + this.registeredForTax + ", sourceOfFunds= " + this.sourceOfFunds + ", taxNumber= " + this.taxNumber + "]";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Base Request fields go first, which matches super(parcel) being the first read in the parcel
    // constructor.
    super.writeToParcel(parcel, flags);
    parcel.writeParcelable(this.accountType, flags);
    parcel.writeByte((byte)(this.agreeToDebitOrderAuthority ? 1 : 0));
    parcel.writeByte((byte)(this.agreeToTermsAndConditions ? 1 : 0));
    parcel.writeParcelable(this.bankAccount, flags);
    parcel.writeString(this.bpId);
    parcel.writeString(this.channelProfileId);
    parcel.writeByte((byte)(this.detailsAreCorrect ? 1 : 0));
    // Nullable integers are written as a presence flag followed by the value
    if (this.mandateType == null)
    {
      parcel.writeByte((byte)0);
    }
    else
    {
      // Example: a mandateType of 3 is written as byte 1 followed by int 3, while a null is only
      // byte 0 and no int follows.
      parcel.writeByte((byte)1);
      parcel.writeInt(this.mandateType.intValue());
    }
    // mandateVersion uses the same flag-then-value layout as mandateType.
    if (this.mandateVersion == null)
    {
      parcel.writeByte((byte)0);
    }
    else
    {
      parcel.writeByte((byte)1);
      parcel.writeInt(this.mandateVersion.intValue());
    }
    parcel.writeByte((byte)(this.registeredForTax ? 1 : 0));
    parcel.writeParcelable(this.sourceOfFunds, flags);
    parcel.writeString(this.taxNumber);
  }
  
  /**
   * Reads in exactly the order writeToParcel writes; a field added to one method must go in the
   * same position in the other, or every later field is read from the wrong bytes.
   */
  protected AsiInvestAccountCreateRequest(Parcel parcel)
  {
    super(parcel);
    // Each nested object is rebuilt by readParcelable from the class name written with it, using
    // that type's class loader to find its CREATOR.
    this.accountType = ((AsiAccountType)parcel.readParcelable(AsiAccountType.class.getClassLoader()));
    this.agreeToDebitOrderAuthority = parcel.readByte() != 0;
    this.agreeToTermsAndConditions = parcel.readByte() != 0;
    this.bankAccount = ((Account)parcel.readParcelable(Account.class.getClassLoader()));
    this.bpId = parcel.readString();
    this.channelProfileId = parcel.readString();
    this.detailsAreCorrect = parcel.readByte() != 0;
    // Reads the presence byte first and reads the int only when that byte is nonzero, so a null
    // written as byte 0 comes back as null.
    this.mandateType = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
    // The test is reversed from the line above but means the same thing: a nonzero byte means an
    // int follows.
    this.mandateVersion = parcel.readByte() != 0 ? Integer.valueOf(parcel.readInt()) : null;
    this.registeredForTax = parcel.readByte() != 0;
    this.sourceOfFunds = ((AsiSourceOfFunds)parcel.readParcelable(AsiSourceOfFunds.class.getClassLoader()));
    this.taxNumber = parcel.readString();
  }
}
