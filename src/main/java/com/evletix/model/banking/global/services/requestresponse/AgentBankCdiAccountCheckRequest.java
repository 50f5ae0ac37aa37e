/*
 * Builds an account-check request from an account number, a bank and a branch, and moves it
 * through Android parcels and Gson-mapped JSON. writeToParcel and the protected parcel constructor
 * must handle the fields in the same order, after the Request parent's data. getObjectCopy relies
 * on that pair to clone the object with a write-then-read round trip. equals and hashCode compare
 * the three fields with null handled, then defer to the parent, so two requests match only when
 * both layers match.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalBank;
import com.evletix.model.banking.global.GlobalBranch;
import com.evletix.model.framework.communication.messageenvelopes.Request;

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
   * Writes this object into a pooled parcel and rewinds to position zero so the read starts at the
   * first byte written. It then rebuilds an instance through CREATOR and returns the parcel to the
   * pool. Without the rewind the read would begin past the written data.
   */
  public AgentBankCdiAccountCheckRequest getObjectCopy() {
    Parcel parcel = Parcel.obtain();
    writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    AgentBankCdiAccountCheckRequest copy = CREATOR.createFromParcel(
        parcel);
    parcel.recycle();
    return copy;
  }
  
  /**
   * Identity, null and exact runtime class are checked first, so an instance of a subclass never
   * equals this one. Each field then counts null as equal only to null.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (this.accountNumber == null) {
      if (((AgentBankCdiAccountCheckRequest) obj).accountNumber != null) {
        return false;
      }
    } else if (!this.accountNumber.equals(
        ((AgentBankCdiAccountCheckRequest) obj).accountNumber)) {
      return false;
    }
    if (this.bank == null) {
      if (((AgentBankCdiAccountCheckRequest) obj).bank != null) {
        return false;
      }
    } else if (!this.bank.equals(
        ((AgentBankCdiAccountCheckRequest) obj).bank)) {
      return false;
    }
    if (this.branchCode == null) {
      if (((AgentBankCdiAccountCheckRequest) obj).branchCode != null) {
        return false;
      }
    } else if (!this.branchCode.equals(
        ((AgentBankCdiAccountCheckRequest) obj).branchCode)) {
      return false;
    }
    return super.equals(obj);
  }
  
  /**
   * With all three fields null the local part is ((0 + 31) * 31 + 0) * 31 + 0 = 29791, which is
   * added to the parent's hash. Larger values wrap on int overflow.
   */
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
    return super.hashCode() + (((k + 31) * 31 + i) * 31 + j);
  }
  
  public String toString() {
    return "AgentBankCdiAccountCheckRequest [accountNumber= " +
        this.accountNumber + ", " + "bank= " +
        this.bank + ", " + "branchCode= " +
        this.branchCode + "]";
  }
  
  /**
   * The parent's fields go first, then the three fields in the order the parcel constructor reads
   * them. Reordering only one side misaligns every later read.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeString(this.accountNumber);
    parcel.writeParcelable(this.bank, flags);
    parcel.writeParcelable(this.branchCode, flags);
  }
  
  protected AgentBankCdiAccountCheckRequest(Parcel parcel) {
    super(parcel);
    this.accountNumber = parcel.readString();
    // A bank written as null is read back as null. The GlobalBank class loader resolves the stored
    // type.
    this.bank = ((GlobalBank) parcel.readParcelable(
        GlobalBank.class.getClassLoader()));
    this.branchCode = ((GlobalBranch) parcel.readParcelable(
        GlobalBranch.class.getClassLoader()));
  }
  
  public int describeContents() {
    return 0;
  }
  
  /**
   * Android calls this to rebuild instances from a parcel, and getObjectCopy uses it for its round
   * trip.
   */
  public static final Creator<AgentBankCdiAccountCheckRequest> CREATOR = new Creator() {
    public AgentBankCdiAccountCheckRequest createFromParcel(Parcel source) {
      return new AgentBankCdiAccountCheckRequest(source);
    }
    
    public AgentBankCdiAccountCheckRequest[] newArray(int size) {
      return new AgentBankCdiAccountCheckRequest[size];
    }
  };
}
