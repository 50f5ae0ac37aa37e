/*
 * Bundles account and profile identifiers into one value filled by Gson and passed between Android
 * components as a Parcelable. It holds the account number and unique id, two system principal
 * identifiers, a channel profile, a zone, a platform and a tile nickname. The parcel format is
 * positional: writeToParcel and the Parcel constructor walk the eight fields in the same order,
 * six as strings and two as nested parcelables. equals, hashCode and toString cover the same eight
 * fields.
 */
package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public class VAFWebContext
  implements Parcelable
{
  public static final Parcelable.Creator<VAFWebContext> CREATOR = new Parcelable.Creator()
  {
    public VAFWebContext createFromParcel(Parcel parcel)
    {
      return new VAFWebContext(parcel);
    }
    
    public VAFWebContext[] newArray(int size)
    {
      return new VAFWebContext[size];
    }
  };
  @SerializedName("accountNumber")
  protected String accountNumber;
  @SerializedName("accountUniqueId")
  protected String accountUniqueId;
  @SerializedName("bankingSystemPrincipalIdentifier")
  protected SystemPrincipalIdentifier bankingSystemPrincipalIdentifier;
  @SerializedName("channelProfileId")
  protected String channelProfileId;
  @SerializedName("mcaZone")
  protected String mcaZone;
  @SerializedName("platform")
  protected String platform;
  @SerializedName("tileNickname")
  protected String tileNickname;
  @SerializedName("vafSystemPrincipalIdentifier")
  protected SystemPrincipalIdentifier vafSystemPrincipalIdentifier;
  
  /**
   * Leaves every field null; the null checks in equals and hashCode, and the parcel string writes,
   * accept that state.
   */
  public VAFWebContext() {}
  
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Equal only for the same runtime class with each field null on both sides or equal by its own
   * equals. Equality of the two SystemPrincipalIdentifier fields rests on that type's equals.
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
    VAFWebContext context = (VAFWebContext)o;
    if (this.accountNumber == null)
    {
      if (context.accountNumber != null) {
        return false;
      }
    }
    else if (!this.accountNumber.equals(context.accountNumber)) {
      return false;
    }
    if (this.accountUniqueId == null)
    {
      if (context.accountUniqueId != null) {
        return false;
      }
    }
    else if (!this.accountUniqueId.equals(context.accountUniqueId)) {
      return false;
    }
    if (this.bankingSystemPrincipalIdentifier == null)
    {
      if (context.bankingSystemPrincipalIdentifier != null) {
        return false;
      }
    }
    else if (!this.bankingSystemPrincipalIdentifier.equals(context.bankingSystemPrincipalIdentifier)) {
      return false;
    }
    if (this.channelProfileId == null)
    {
      if (context.channelProfileId != null) {
        return false;
      }
    }
    else if (!this.channelProfileId.equals(context.channelProfileId)) {
      return false;
    }
    if (this.mcaZone == null)
    {
      if (context.mcaZone != null) {
        return false;
      }
    }
    else if (!this.mcaZone.equals(context.mcaZone)) {
      return false;
    }
    if (this.platform == null)
    {
      if (context.platform != null) {
        return false;
      }
    }
    else if (!this.platform.equals(context.platform)) {
      return false;
    }
    if (this.tileNickname == null)
    {
      if (context.tileNickname != null) {
        return false;
      }
    }
    else if (!this.tileNickname.equals(context.tileNickname)) {
      return false;
    }
    if (this.vafSystemPrincipalIdentifier == null)
    {
      if (context.vafSystemPrincipalIdentifier != null) {
        return false;
      }
    }
    else if (!this.vafSystemPrincipalIdentifier.equals(context.vafSystemPrincipalIdentifier)) {
      return false;
    }
    return true;
  }
  
  /**
   * Uses the same 31-multiplier fold across the fields in declaration order, with null counted as
   * 0 and no multiply after the last field. It reads the same fields as equals, so equal contexts
   * hash equally.
   */
  public int hashCode()
  {
    int i = 31 * (31 + (this.accountNumber == null ? 0 : this.accountNumber.hashCode()));
    i = 31 * (i + (this.accountUniqueId == null ? 0 : this.accountUniqueId.hashCode()));
    i = 31 * (i + (this.bankingSystemPrincipalIdentifier == null ? 0 : this.bankingSystemPrincipalIdentifier.hashCode()));
    i = 31 * (i + (this.channelProfileId == null ? 0 : this.channelProfileId.hashCode()));
    i = 31 * (i + (this.mcaZone == null ? 0 : this.mcaZone.hashCode()));
    i = 31 * (i + (this.platform == null ? 0 : this.platform.hashCode()));
    i = 31 * (i + (this.tileNickname == null ? 0 : this.tileNickname.hashCode()));
    return i + (this.vafSystemPrincipalIdentifier == null ? 0 : this.vafSystemPrincipalIdentifier.hashCode());
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder().append("VAFWebContext [accountNumber= ").append(this.accountNumber).append(", accountUniqueId= ").append(this.accountUniqueId).append(", bankingSystemPrincipalIdentifier= ").append(this.bankingSystemPrincipalIdentifier).append(", channelProfileId= ").append(this.channelProfileId).append(", mcaZone= ").append(this.mcaZone).append(", platform= ").append(this.platform).append(", tileNickname= ").append(this.tileNickname).append(", vafSystemPrincipalIdentifier= ").append(this.vafSystemPrincipalIdentifier).append("]");
    return builder.toString();
  }
  
  /**
   * The order of writes is the wire format. Inserting, removing or reordering a write without the
   * same change in the constructor misreads every later field.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.accountNumber);
    parcel.writeString(this.accountUniqueId);
    // writeParcelable records the identifier's class ahead of its data so the reader can locate
    // its creator; a null identifier is written as a marker and read back as null.
    parcel.writeParcelable(this.bankingSystemPrincipalIdentifier, flags);
    parcel.writeString(this.channelProfileId);
    parcel.writeString(this.mcaZone);
    parcel.writeString(this.platform);
    parcel.writeString(this.tileNickname);
    parcel.writeParcelable(this.vafSystemPrincipalIdentifier, flags);
  }
  
  protected VAFWebContext(Parcel parcel)
  {
    this.accountNumber = parcel.readString();
    this.accountUniqueId = parcel.readString();
    // SystemPrincipalIdentifier's class loader is passed so the nested object's creator can be
    // resolved when the parcel is unpacked.
    this.bankingSystemPrincipalIdentifier = ((SystemPrincipalIdentifier)parcel.readParcelable(SystemPrincipalIdentifier.class.getClassLoader()));
    this.channelProfileId = parcel.readString();
    this.mcaZone = parcel.readString();
    this.platform = parcel.readString();
    this.tileNickname = parcel.readString();
    // The second identifier is read last because it was the final write.
    this.vafSystemPrincipalIdentifier = ((SystemPrincipalIdentifier)parcel.readParcelable(SystemPrincipalIdentifier.class.getClassLoader()));
  }
}
