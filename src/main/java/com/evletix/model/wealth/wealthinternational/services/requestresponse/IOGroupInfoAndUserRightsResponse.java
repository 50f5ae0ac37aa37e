/*
 * Bundles group information, group rights, a list of group users and the user's rights into one
 * response message for Gson and Android Parcel transport. Three fields travel as nested
 * Parcelables that may be null, while the user list goes through getGroupUsers, which replaces
 * null with an empty list. writeToParcel and the Parcel constructor must keep the same order:
 * superclass fields, groupInfo, groupRights, groupUsers, userRights. equals checks each of the
 * four fields null-safely in that order and then defers to the superclass, and hashCode mixes the
 * same four fields.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.wealth.wealthinternational.IOGroupInfo;
import com.evletix.model.wealth.wealthinternational.IOGroupRights;
import com.evletix.model.wealth.wealthinternational.IOGroupUser;
import com.evletix.model.wealth.wealthinternational.IOGroupUserRights;

import java.util.ArrayList;

/**
 * Response which holds group information and user rights
 */
public class IOGroupInfoAndUserRightsResponse extends Response implements Parcelable
{

  @SerializedName("groupInfo")
  protected IOGroupInfo groupInfo;

  @SerializedName("groupRights")
  protected IOGroupRights groupRights;

  @SerializedName("groupUsers")
  protected ArrayList<IOGroupUser> groupUsers;

  @SerializedName("userRights")
  protected IOGroupUserRights userRights;

  /**
   * Constructor
   */
  public IOGroupInfoAndUserRightsResponse() {
  }

  @Override
  public boolean equals(Object obj)
  {
    if(this == obj)
    {
      return true;
    }
    if(obj == null)
    {
      return false;
    }
    if(getClass() != obj.getClass())
    {
      return false;
    }

    // Each field pair matches when both are null or when the field's own equals accepts the other;
    // the first mismatch returns false without checking the rest.
    IOGroupInfoAndUserRightsResponse other = (IOGroupInfoAndUserRightsResponse) obj;

    if(groupInfo == null)
    {
      if(other.groupInfo != null)
      {
        return false;
      }
    }
    else if(!groupInfo.equals(other.groupInfo))
    {
      return false;
    }

    if(groupRights == null)
    {
      if(other.groupRights != null)
      {
        return false;
      }
    }
    else if(!groupRights.equals(other.groupRights))
    {
      return false;
    }

    if(groupUsers == null)
    {
      if(other.groupUsers != null)
      {
        return false;
      }
    }
    else if(!groupUsers.equals(other.groupUsers))
    {
      return false;
    }

    if(userRights == null)
    {
      if(other.userRights != null)
      {
        return false;
      }
    }
    else if(!userRights.equals(other.userRights))
    {
      return false;
    }

    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    final int prime = 31;
    int hash = 1;
    // Each step multiplies the running value by 31 before adding the next field, so the same field
    // hashes in a different order give a different result; a null field adds 0.
    hash = prime * hash + ((groupInfo == null) ? 0 : groupInfo.hashCode());
    hash = prime * hash + ((groupRights == null) ? 0 : groupRights.hashCode());
    hash = prime * hash + ((groupUsers == null) ? 0 : groupUsers.hashCode());
    hash = prime * hash + ((userRights == null) ? 0 : userRights.hashCode());

    return super.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "IOGroupInfoAndUserRightsResponse [groupInfo= " + groupInfo
                       + ", groupRights= " + groupRights + ", groupUsers= " + groupUsers
                       + ", userRights= " + userRights + "]";
  }

  /**
   * Getter for groupUsers property, ArrayList&lt;IOGroupUser&gt;
   *
   * @return the groupUsers
   */
  public ArrayList<IOGroupUser> getGroupUsers()
  {
    // The list is created on first access and kept, so callers can add users directly to the
    // result.
    if(groupUsers == null)
    {
      groupUsers = new ArrayList<IOGroupUser>();
    }

    return groupUsers;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);

    // writeParcelable records the concrete class name before the object's data, and a null field
    // is written as a null marker that readParcelable later returns as null.
    out.writeParcelable(groupInfo, flags);
    out.writeParcelable(groupRights, flags);
    // Going through the getter writes a null list as empty and leaves the field assigned.
    out.writeTypedList(getGroupUsers());
    out.writeParcelable(userRights, flags);
  }

  protected IOGroupInfoAndUserRightsResponse(Parcel supplier) {
    super(supplier);

    // Each read passes the class loader of the expected type so the Parcel can resolve the class
    // named in the stream; reads must follow the write order exactly.
    groupInfo = supplier.readParcelable(IOGroupInfo.class.getClassLoader());
    groupRights = supplier.readParcelable(IOGroupRights.class.getClassLoader());
    // The getter supplies an empty list, which readTypedList fills with IOGroupUser entries built
    // by their CREATOR.
    supplier.readTypedList(getGroupUsers(), IOGroupUser.CREATOR);
    userRights = supplier.readParcelable(IOGroupUserRights.class.getClassLoader());
  }

  public static final Parcelable.Creator<IOGroupInfoAndUserRightsResponse> CREATOR = new Parcelable.Creator<IOGroupInfoAndUserRightsResponse>()
  {
    @Override
    public IOGroupInfoAndUserRightsResponse createFromParcel(Parcel in) {
      return new IOGroupInfoAndUserRightsResponse(in);
    }

    @Override
    public IOGroupInfoAndUserRightsResponse[] newArray(int size) {
      return new IOGroupInfoAndUserRightsResponse[size];
    }
  };

}
