/*
 * Wraps a list of OffshoreUserImage values as a request message for Gson and Android Parcel
 * transport. getImagesToValidate creates the list lazily, and both writeToParcel and the Parcel
 * constructor go through that getter, so parceling never meets a null list. getObjectCopy writes
 * this object to a Parcel and reads it back through CREATOR. equals and hashCode compare the list
 * and then defer to the superclass.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wealthinternational.OffshoreUserImage;

import java.util.ArrayList;

/**
 * Request to authenticate using GBG
 * */
public class GbgAuthenticationRequest extends Request implements Parcelable
{

  @SerializedName("imagesToValidate")
  protected ArrayList<OffshoreUserImage> imagesToValidate;

  /**
   * Constuctor
   * */
  public GbgAuthenticationRequest() {
  }

  @Override
  public GbgAuthenticationRequest getObjectCopy() { 
    Parcel source = Parcel.obtain();
      writeToParcel(source, 0);
      source.setDataPosition(0);

      GbgAuthenticationRequest copy = GbgAuthenticationRequest.CREATOR.createFromParcel(source);
      source.recycle();

      return copy;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;

    GbgAuthenticationRequest other = (GbgAuthenticationRequest) obj;

    // Two null lists count as equal, but a null list and an empty list do not, and
    // getImagesToValidate turns null into empty.
    if (imagesToValidate == null)
    {
      if(other.imagesToValidate != null)
      {
        return false;
      }
    }
    else if (!imagesToValidate.equals(other.imagesToValidate))
    {
      return false;
    }

    return super.equals(obj);
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int hash = 1;
    hash = prime * hash + ((imagesToValidate == null) ? 0 : imagesToValidate.hashCode());

    return super.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "GbgAuthenticationRequest [imagesToValidate= " + imagesToValidate + "]";
  }

  /**
   * Getter for imagesToValidate property,
   * ArrayList&lt;OffshoreUserImage&gt;
   *
   * @return the imagesToValidate
   */
  public ArrayList<OffshoreUserImage> getImagesToValidate()
  {
    // Because the list is created on first access and stays assigned, callers can add images
    // straight to the returned list.
    if(imagesToValidate == null)
    {
      imagesToValidate = new ArrayList<OffshoreUserImage>();
    }

    return imagesToValidate;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);

    // Because the write goes through the getter, a null field is written as an empty list and is
    // left non-null on this object as well.
    out.writeTypedList(getImagesToValidate());
  }

  protected GbgAuthenticationRequest(Parcel supplier) {
    super(supplier);

    // The getter supplies the empty list that readTypedList fills, and this happens only after the
    // superclass has read its own fields.
    supplier.readTypedList(getImagesToValidate(), OffshoreUserImage.CREATOR);
  }

  public static final Parcelable.Creator<GbgAuthenticationRequest> CREATOR = new Parcelable.Creator<GbgAuthenticationRequest>()
  {
    @Override
    public GbgAuthenticationRequest createFromParcel(Parcel in) {
      return new GbgAuthenticationRequest(in);
    }

    @Override
    public GbgAuthenticationRequest[] newArray(int size) {
      return new GbgAuthenticationRequest[size];
    }
  };

}
