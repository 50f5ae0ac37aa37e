package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalBank;
import com.evletix.model.banking.global.GlobalBranch;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Request envelope holding an account number with its bank and branch. Gson uses the serialized
 * names, and Parcelable carries it between components.
 */
public class AgentBankCdiAccountCheckRequest extends Request
    implements Parcelable {
  
  @SerializedName(value = "accountNumber")
  protected String accountNumber;
  
  @SerializedName(value = "bank")
  protected GlobalBank bank;
  
  @SerializedName(value = "branchCode")
  protected GlobalBranch branchCode;
  
  public AgentBankCdiAccountCheckRequest() {}
  
  /**
   * Returns a copy rebuilt by writing this object to a fresh parcel and reading it back through
   * CREATOR.
   */
  public AgentBankCdiAccountCheckRequest getObjectCopy() {
    Parcel localParcel = Parcel.obtain();
    writeToParcel(localParcel, 0);
    // Rewinds to the start, because reading from the write position would find no data.
    localParcel.setDataPosition(0);
    AgentBankCdiAccountCheckRequest localAgentBankCdiAccountCheckRequest = (AgentBankCdiAccountCheckRequest) CREATOR.createFromParcel(
        localParcel);
    // The parcel is recycled only after the copy has been fully read out of it.
    localParcel.recycle();
    return localAgentBankCdiAccountCheckRequest;
  }
  
  public boolean equals(Object paramObject) {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    // The classes must match exactly, so a subclass instance is never equal to this one.
    if (getClass() != paramObject.getClass()) {
      return false;
    }
    paramObject = (AgentBankCdiAccountCheckRequest) paramObject;
    if (this.accountNumber == null) {
      if (((AgentBankCdiAccountCheckRequest) paramObject).accountNumber != null) {
        return false;
      }
    } else if (!this.accountNumber.equals(
        ((AgentBankCdiAccountCheckRequest) paramObject).accountNumber)) {
      return false;
    }
    if (this.bank == null) {
      if (((AgentBankCdiAccountCheckRequest) paramObject).bank != null) {
        return false;
      }
    } else if (!this.bank.equals(
        ((AgentBankCdiAccountCheckRequest) paramObject).bank)) {
      return false;
    }
    if (this.branchCode == null) {
      if (((AgentBankCdiAccountCheckRequest) paramObject).branchCode != null) {
        return false;
      }
    } else if (!this.branchCode.equals(
        ((AgentBankCdiAccountCheckRequest) paramObject).branchCode)) {
      return false;
    }
    // Fields held by the superclass envelope also decide equality.
    return super.equals(paramObject);
  }
  
  public int hashCode() {
    int j = 0;
    int k = this.accountNumber == null ? 0 : this.accountNumber.hashCode();
    int i;
    if (this.bank == null) {
      i = 0;
    } else {
      i = this.bank.hashCode();
    }
    if (this.branchCode != null) {
      j = this.branchCode.hashCode();
    }
    // With all three fields null this adds 29791, since ((0 + 31) * 31 + 0) * 31 + 0 = 29791.
    return super.hashCode() + (((k + 31) * 31 + i) * 31 + j);
  }
  
  public String toString() {
    return "AgentBankCdiAccountCheckRequest [accountNumber= " +
        this.accountNumber + ", " + "bank= " +
        this.bank + ", " + "branchCode= " +
        this.branchCode + "]";
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt) {
    // The field order must match the parcel constructor: superclass part, then accountNumber, bank
    // and branchCode.
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeString(this.accountNumber);
    paramParcel.writeParcelable(this.bank, paramInt);
    paramParcel.writeParcelable(this.branchCode, paramInt);
  }
  
  protected AgentBankCdiAccountCheckRequest(Parcel paramParcel) {
    // Reads back in exactly the order writeToParcel wrote.
    super(paramParcel);
    this.accountNumber = paramParcel.readString();
    // Each nested type's own class loader is passed so its creator can be found when unparcelling.
    this.bank = ((GlobalBank) paramParcel.readParcelable(
        GlobalBank.class.getClassLoader()));
    this.branchCode = ((GlobalBranch) paramParcel.readParcelable(
        GlobalBranch.class.getClassLoader()));
  }
  
  public int describeContents() {
    return 0;
  }
  
  public static final Creator<AgentBankCdiAccountCheckRequest> CREATOR = new Creator() {
    public AgentBankCdiAccountCheckRequest createFromParcel(Parcel paramAnonymousParcel) {
      return new AgentBankCdiAccountCheckRequest(paramAnonymousParcel);
    }
    
    public AgentBankCdiAccountCheckRequest[] newArray(int paramAnonymousInt) {
      return new AgentBankCdiAccountCheckRequest[paramAnonymousInt];
    }
  };
}
