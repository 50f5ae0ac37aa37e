/*
 * Holds one virtual card product as read by Gson, whose @SerializedName keys map each JSON field
 * onto a protected field, and carries it between Android components as a Parcelable. Value
 * equality and hashing cover all eighteen fields, and toString prints them on one line. Parcel
 * writing and the Parcel constructor handle the fields in one fixed order, so the two must change
 * together. Nullable Integer fields get a presence byte ahead of their value, and boolean fields
 * travel as single bytes.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class VirtualCardProduct implements Parcelable {

  /**
   * These flags and require3dSecure are primitives, so they default to false when the JSON omits
   * them and can never be null, unlike the boxed and object fields.
   */
  @SerializedName("canApplePay")
  protected boolean canApplePay;
  @SerializedName("canCreateCard")
  protected boolean canCreateCard;
  @SerializedName("canDynamicOtp")
  protected boolean canDynamicOtp;
  @SerializedName("canViewPin")
  protected boolean canViewPin;
  @SerializedName("cardImageUrl")
  protected String cardImageUrl;
  @SerializedName("category")
  protected String category;
  @SerializedName("fundingAccount")
  protected String fundingAccount;
  /**
   * The three AmountCurrency limits are nested Parcelables, and each stays null when its key is
   * absent from the JSON.
   */
  @SerializedName("maxInstanceFunds")
  protected AmountCurrency maxInstanceFunds;
  @SerializedName("maxInstanceLoad")
  protected AmountCurrency maxInstanceLoad;
  /**
   * Boxed so that a missing value can stay null instead of becoming 0, which is why the parcel
   * code writes a presence byte for it.
   */
  @SerializedName("maxProfileInstances")
  protected Integer maxProfileInstances;
  @SerializedName("minInstanceLoad")
  protected AmountCurrency minInstanceLoad;
  @SerializedName("productDescriptionUrl")
  protected String productDescriptionUrl;
  /**
   * The JSON key is spelled productID while the field is productId, so the annotation is what
   * links the two for Gson.
   */
  @SerializedName("productID")
  protected Integer productId;
  @SerializedName("productImageUrl")
  protected String productImageUrl;
  @SerializedName("productName")
  protected String productName;
  @SerializedName("require3dSecure")
  protected boolean require3dSecure;
  @SerializedName("tileSubText")
  protected String tileSubText;
  @SerializedName("tileText")
  protected String tileText;

  /**
   * Lets Gson build an instance before filling in fields, so anything not in the JSON keeps its
   * Java default.
   */
  public VirtualCardProduct() {

  }

  /**
   * Equal only when the other object has exactly this runtime class and every one of the eighteen
   * fields matches. Two nulls count as equal, and object fields use their own equals.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // VirtualCardProduct, even when all fields are identical.
    if (getClass() != obj.getClass()) {
      return false;
    }
    VirtualCardProduct other = (VirtualCardProduct) obj;
    if (canApplePay != other.canApplePay) {
      return false;
    }
    if (canCreateCard != other.canCreateCard) {
      return false;
    }
    if (canDynamicOtp != other.canDynamicOtp) {
      return false;
    }
    if (canViewPin != other.canViewPin) {
      return false;
    }
    if (cardImageUrl == null) {
      if (other.cardImageUrl != null) {
        return false;
      }
    } else if (!cardImageUrl.equals(other.cardImageUrl)) {
      return false;
    }
    if (category == null) {
      if (other.category != null) {
        return false;
      }
    } else if (!category.equals(other.category)) {
      return false;
    }
    if (fundingAccount == null) {
      if (other.fundingAccount != null) {
        return false;
      }
    } else if (!fundingAccount.equals(other.fundingAccount)) {
      return false;
    }
    if (maxInstanceFunds == null) {
      if (other.maxInstanceFunds != null) {
        return false;
      }
    } else if (!maxInstanceFunds.equals(other.maxInstanceFunds)) {
      return false;
    }
    if (maxInstanceLoad == null) {
      if (other.maxInstanceLoad != null) {
        return false;
      }
    } else if (!maxInstanceLoad.equals(other.maxInstanceLoad)) {
      return false;
    }
    if (maxProfileInstances == null) {
      if (other.maxProfileInstances != null) {
        return false;
      }
    } else if (!maxProfileInstances.equals(other.maxProfileInstances)) {
      return false;
    }
    if (minInstanceLoad == null) {
      if (other.minInstanceLoad != null) {
        return false;
      }
    } else if (!minInstanceLoad.equals(other.minInstanceLoad)) {
      return false;
    }
    if (productDescriptionUrl == null) {
      if (other.productDescriptionUrl != null) {
        return false;
      }
    } else if (!productDescriptionUrl.equals(other.productDescriptionUrl)) {
      return false;
    }
    if (productId == null) {
      if (other.productId != null) {
        return false;
      }
    } else if (!productId.equals(other.productId)) {
      return false;
    }
    if (productImageUrl == null) {
      if (other.productImageUrl != null) {
        return false;
      }
    } else if (!productImageUrl.equals(other.productImageUrl)) {
      return false;
    }
    if (productName == null) {
      if (other.productName != null) {
        return false;
      }
    } else if (!productName.equals(other.productName)) {
      return false;
    }
    if (require3dSecure != other.require3dSecure) {
      return false;
    }
    if (tileSubText == null) {
      if (other.tileSubText != null) {
        return false;
      }
    } else if (!tileSubText.equals(other.tileSubText)) {
      return false;
    }
    if (tileText == null) {
      if (other.tileText != null) {
        return false;
      }
    } else if (!tileText.equals(other.tileText)) {
      return false;
    }
    return true;
  }


  @Override
  public int hashCode() {
    // Combines the same eighteen fields that equals compares, so equal objects get equal codes.
    // Each step multiplies by 31 and adds the field's code: true adds 1231, false adds 1237 and
    // null adds 0. For example, canApplePay true gives 31*1+1231 = 1262, then canCreateCard false
    // gives 31*1262+1237 = 40359. The int arithmetic wraps on overflow without error.
    final int prime = 31;
    int result = 1;
    result = prime * result + (canApplePay ? 1231 : 1237);
    result = prime * result + (canCreateCard ? 1231 : 1237);
    result = prime * result + (canDynamicOtp ? 1231 : 1237);
    result = prime * result + (canViewPin ? 1231 : 1237);
    result = prime * result + ((cardImageUrl == null) ? 0 : cardImageUrl.hashCode());
    result = prime * result + ((category == null) ? 0 : category.hashCode());
    result = prime * result + ((fundingAccount == null) ? 0 : fundingAccount.hashCode());
    result = prime * result + ((maxInstanceFunds == null) ? 0 : maxInstanceFunds.hashCode());
    result = prime * result + ((maxInstanceLoad == null) ? 0 : maxInstanceLoad.hashCode());
    result = prime * result + ((maxProfileInstances == null) ? 0 : maxProfileInstances.hashCode());
    result = prime * result + ((minInstanceLoad == null) ? 0 : minInstanceLoad.hashCode());
    result = prime * result + ((productDescriptionUrl == null) ? 0 : productDescriptionUrl.hashCode());
    result = prime * result + ((productId == null) ? 0 : productId.hashCode());
    result = prime * result + ((productImageUrl == null) ? 0 : productImageUrl.hashCode());
    result = prime * result + ((productName == null) ? 0 : productName.hashCode());
    result = prime * result + (require3dSecure ? 1231 : 1237);
    result = prime * result + ((tileSubText == null) ? 0 : tileSubText.hashCode());
    result = prime * result + ((tileText == null) ? 0 : tileText.hashCode());
    return result;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // The separator is a space, not a newline, so the output stays on one line, such as
    // "VirtualCardProduct [canApplePay= true, canCreateCard= false, ...", with null fields printed
    // as null.
    final String eol = " ";
    StringBuilder builder = new StringBuilder();
    builder.append("VirtualCardProduct");
    builder.append(" ");
    builder.append("[");
    builder.append("canApplePay= ");
    builder.append(canApplePay);
    builder.append(",");
    builder.append(eol);
    builder.append("canCreateCard= ");
    builder.append(canCreateCard);
    builder.append(",");
    builder.append(eol);
    builder.append("canDynamicOtp= ");
    builder.append(canDynamicOtp);
    builder.append(",");
    builder.append(eol);
    builder.append("canViewPin= ");
    builder.append(canViewPin);
    builder.append(",");
    builder.append(eol);
    builder.append("cardImageUrl= ");
    builder.append(cardImageUrl);
    builder.append(",");
    builder.append(eol);
    builder.append("category= ");
    builder.append(category);
    builder.append(",");
    builder.append(eol);
    builder.append("fundingAccount= ");
    builder.append(fundingAccount);
    builder.append(",");
    builder.append(eol);
    builder.append("maxInstanceFunds= ");
    builder.append(maxInstanceFunds);
    builder.append(",");
    builder.append(eol);
    builder.append("maxInstanceLoad= ");
    builder.append(maxInstanceLoad);
    builder.append(",");
    builder.append(eol);
    builder.append("maxProfileInstances= ");
    builder.append(maxProfileInstances);
    builder.append(",");
    builder.append(eol);
    builder.append("minInstanceLoad= ");
    builder.append(minInstanceLoad);
    builder.append(",");
    builder.append(eol);
    builder.append("productDescriptionUrl= ");
    builder.append(productDescriptionUrl);
    builder.append(",");
    builder.append(eol);
    // The label uses the JSON spelling productID, not the field name.
    builder.append("productID= ");
    builder.append(productId);
    builder.append(",");
    builder.append(eol);
    builder.append("productImageUrl= ");
    builder.append(productImageUrl);
    builder.append(",");
    builder.append(eol);
    builder.append("productName= ");
    builder.append(productName);
    builder.append(",");
    builder.append(eol);
    builder.append("require3dSecure= ");
    builder.append(require3dSecure);
    builder.append(",");
    builder.append(eol);
    builder.append("tileSubText= ");
    builder.append(tileSubText);
    builder.append(",");
    builder.append(eol);
    builder.append("tileText= ");
    builder.append(tileText);
    builder.append("]");
    return builder.toString();
  }

  /**
   * Android uses this to rebuild instances from a parcel, and it hands the work to the protected
   * Parcel constructor.
   */
  public static final Creator<VirtualCardProduct> CREATOR = new Creator<VirtualCardProduct>() {
    @Override
    public VirtualCardProduct createFromParcel(Parcel in) {
      return new VirtualCardProduct(in);
    }

    @Override
    public VirtualCardProduct[] newArray(int size) {
      return new VirtualCardProduct[size];
    }
  };

  /* (non-Javadoc)
 * @see android.os.Parcelable#describeContents()
 */
  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  /* (non-Javadoc)
   * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields are written in declaration order, and the Parcel constructor reads them back one for
    // one. Adding, removing or moving a write without the matching read shifts every later field.
    // Booleans go out as one byte, 1 for true and 0 for false.
    dest.writeByte((byte) (this.canApplePay ? 1 : 0));
    dest.writeByte((byte) (this.canCreateCard ? 1 : 0));
    dest.writeByte((byte) (this.canDynamicOtp ? 1 : 0));
    dest.writeByte((byte) (this.canViewPin ? 1 : 0));
    dest.writeString(this.cardImageUrl);
    dest.writeString(this.category);
    dest.writeString(this.fundingAccount);
    // writeParcelable also accepts null, and readParcelable then returns null.
    dest.writeParcelable(this.maxInstanceFunds, flags);
    dest.writeParcelable(this.maxInstanceLoad, flags);
    // A leading byte tells the reader whether an int follows. 0 means null and nothing else is
    // written, while 1 means the value comes next, so 5 is written as 0x01 and then 5.
    if (this.maxProfileInstances == null) {
      dest.writeByte((byte) 0x00);
    } else {
      dest.writeByte((byte) 0x01);
      dest.writeInt(this.maxProfileInstances);
    }
    dest.writeParcelable(this.minInstanceLoad, flags);
    dest.writeString(this.productDescriptionUrl);
    if (this.productId == null) {
      dest.writeByte((byte) 0x00);
    } else {
      dest.writeByte((byte) 0x01);
      dest.writeInt(this.productId);
    }
    dest.writeString(this.productImageUrl);
    dest.writeString(this.productName);
    dest.writeByte((byte) (this.require3dSecure ? 1 : 0));
    dest.writeString(this.tileSubText);
    dest.writeString(this.tileText);
  }

  /**
   * Reads in exactly the order writeToParcel wrote, starting from the parcel's current position at
   * this object's data.
   */
  protected VirtualCardProduct(Parcel in) {
    this.canApplePay = in.readByte() != 0;
    this.canCreateCard = in.readByte() != 0;
    this.canDynamicOtp = in.readByte() != 0;
    this.canViewPin = in.readByte() != 0;
    this.cardImageUrl = in.readString();
    this.category = in.readString();
    this.fundingAccount = in.readString();
    // Passing AmountCurrency's class loader lets the parcel find that class when rebuilding the
    // nested object.
    this.maxInstanceFunds = in.readParcelable(AmountCurrency.class.getClassLoader());
    this.maxInstanceLoad = in.readParcelable(AmountCurrency.class.getClassLoader());
    // Mirrors the presence byte: 0 restores null, and any other byte is followed by the int value.
    if (in.readByte() == 0) {
      this.maxProfileInstances = null;
    } else {
      this.maxProfileInstances = in.readInt();
    }
    this.minInstanceLoad = in.readParcelable(AmountCurrency.class.getClassLoader());
    this.productDescriptionUrl = in.readString();
    if (in.readByte() == 0) {
      this.productId = null;
    } else {
      this.productId = in.readInt();
    }
    this.productImageUrl = in.readString();
    this.productName = in.readString();
    // require3dSecure comes after productName in both the write order and the read order, not with
    // the other flags.
    this.require3dSecure = in.readByte() != 0;
    this.tileSubText = in.readString();
    this.tileText = in.readString();
  }


}
