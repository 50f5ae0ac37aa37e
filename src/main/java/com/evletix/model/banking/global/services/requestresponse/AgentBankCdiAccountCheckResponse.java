/*
 * Holds the result of an account check: a list of companies, two flags and a message. The result
 * moves through Android parcels and Gson-mapped JSON. getCompanyList creates the company list on
 * first access, and both writeToParcel and the parcel constructor go through that getter. So a
 * response written with a null list is restored with an empty one. Writes and reads must match
 * field by field after the parent Response's data. equals and hashCode cover all four fields and
 * then the parent.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.Company;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class AgentBankCdiAccountCheckResponse extends Response
  implements Parcelable {

  @SerializedName(value = "companyList")
  protected ArrayList<Company> companyList;

  @SerializedName(value = "isCompany")
  protected boolean isCompany;

  @SerializedName(value = "message")
  protected String message;

  @SerializedName(value = "validAccount")
  protected boolean validAccount;

  public AgentBankCdiAccountCheckResponse() { }

  /**
   * Creates and stores an empty list the first time, so callers never get null. Adding to the
   * returned list changes this object.
   */
  public ArrayList<Company> getCompanyList() {
    if (this.companyList == null) {
      this.companyList = new ArrayList();
    }
    return this.companyList;
  }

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
    // A null list and an empty list are not equal here, which matters after a parcel round trip
    // turns null into empty.
    if (this.companyList == null)
    {
      if (((AgentBankCdiAccountCheckResponse)obj).companyList != null) {
        return false;
      }
    }
    else if (!this.companyList.equals(((AgentBankCdiAccountCheckResponse)obj).companyList)) {
      return false;
    }
    if (this.isCompany != ((AgentBankCdiAccountCheckResponse)obj).isCompany) {
      return false;
    }
    if (this.message == null)
    {
      if (((AgentBankCdiAccountCheckResponse)obj).message != null) {
        return false;
      }
    }
    else if (!this.message.equals(((AgentBankCdiAccountCheckResponse)obj).message)) {
      return false;
    }
    if (this.validAccount != ((AgentBankCdiAccountCheckResponse)obj).validAccount) {
      return false;
    }
    return super.equals(obj);
  }

  public int hashCode() {
    int i = this.companyList == null ? 0 : this.companyList.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With null list and
    // message and both flags false: ((0 + 31) * 31 + 1237) * 31 + 0 = 68138, then 68138 * 31 +
    // 1237 = 2113515, plus the parent's hash.
    int j = this.isCompany ? 1231 : 1237;
    int k = this.message == null ? 0 : this.message.hashCode();
    int m = this.validAccount ? 1231 : 1237;
    return super.hashCode() + ((((i + 31) * 31 + j) * 31 + k) * 31 + m);
  }

  public String toString() {
    return "AgentBankCdiAccountCheckResponse [companyList= " + this.companyList +
      ", " + "isCompany= " + this.isCompany +
      ", " + "message= " + this.message +
      ", " + "validAccount= " + this.validAccount +
      "]";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    // Going through getCompanyList writes an empty list in place of a null one.
    parcel.writeTypedList(getCompanyList());
    // Each boolean takes one byte, 1 for true and 0 for false. The reader treats any nonzero byte
    // as true.
    parcel.writeByte((byte) (this.isCompany ? 1 : 0));
    parcel.writeString(this.message);
    parcel.writeByte((byte) (this.validAccount ? 1 : 0));
  }

  protected AgentBankCdiAccountCheckResponse(Parcel parcel) {
    super(parcel);
    // Fills the list that getCompanyList creates, using Company.CREATOR for each element. This
    // read must follow the parent's read and come before the flags.
    parcel.readTypedList(getCompanyList(), Company.CREATOR);
    this.isCompany = parcel.readByte() != 0;
    this.message = parcel.readString();
    this.validAccount = parcel.readByte() != 0;
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Android calls this to rebuild instances from a parcel, and getObjectCopy does not exist here,
   * so this is the only parcel entry point.
   */
  public static final Creator<AgentBankCdiAccountCheckResponse> CREATOR = new Creator()
  {
    public AgentBankCdiAccountCheckResponse createFromParcel(Parcel source)
    {
      return new AgentBankCdiAccountCheckResponse(source);
    }

    public AgentBankCdiAccountCheckResponse[] newArray(int size)
    {
      return new AgentBankCdiAccountCheckResponse[size];
    }
  };
}
