/*
 * Holds a single service provider name, mapped by Gson from the JSON key name and passed between
 * components as a Parcelable. Equality, hashing, toString and the parcel format all depend on that
 * one nullable field.
 */
package com.evletix.model.card.balancetransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceProvider implements Parcelable {

  @SerializedName("name")
  protected String name;

  public ServiceProvider() {

  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // getClass keeps subclass instances from being equal to a plain ServiceProvider, even when the
    // names match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ServiceProvider other = (ServiceProvider) obj;
    if (name == null) {
      if (other.name != null) {
        return false;
      }
    } else if (!name.equals(other.name)) {
      return false;
    }
    return true;
  }


  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Gives 31 when name is null and 31 plus name.hashCode() otherwise, so two providers with null
    // names share the code 31.
    result = prime * result + (name == null ? 0 : name.hashCode());
    return result;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Produces one line such as "ServiceProvider [name= null" when no name is set.
    StringBuilder builder = new StringBuilder();
    builder.append("ServiceProvider");
    builder.append(" ");
    builder.append("[");
    builder.append("name= ");
    builder.append(name);
    builder.append("]");
    return builder.toString();
  }

  public static final Creator<ServiceProvider> CREATOR = new Creator<ServiceProvider>() {
    @Override
    public ServiceProvider createFromParcel(Parcel in) {
      return new ServiceProvider(in);
    }

    @Override
    public ServiceProvider[] newArray(int size) {
      return new ServiceProvider[size];
    }
  };

  /* (non-Javadoc)
* @see android.os.Parcelable#describeContents()
*/
  @Override
  public int describeContents() {
    return 0;
  }

  /* (non-Javadoc)
   * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This is the only parcel field, and the Parcel constructor must read it back with readString
    // to stay in step.
    dest.writeString(this.name);
  }

  protected ServiceProvider(Parcel in) {
    this.name = in.readString();
  }


}
