/*
 * Product subtype that adds a user control id, a data source id, a last-updated time and an
 * auth-required flag to the base Product. Instances are built either from explicit values or from
 * a Parcel. writeToParcel must emit fields in the order the Parcel constructor reads them: base
 * fields first through super, then user control id, last-updated time, auth flag and data source
 * id. equals and hashCode both start from the base class result and then add the four local
 * fields.
 */
package com.evletix.wealth.my360.model.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.model.Product;

import java.util.Date;

public class DirectProduct extends Product {

  private int userControlId;
  private Date lastUpdated;
  private int dataSourceId;
  private boolean authRequired;

  public DirectProduct(String productId,
                       String productName,
                       String subTypeCode,
                       boolean hasLinkedWPAccount,
                       boolean sp2PensionProduct,
                       String structure,
                       String subType,
                       String wealthCustomerId,
                       String wealthProductId,
                       String currencyCode,
                       boolean linkable,
                       Integer userControlId,
                       Date lastUpdated,
                       boolean authRequired,
                       Integer dataSourceId,
                       AmountCurrency totalValue,
                       boolean historic) {
    // Passes a fixed false for the base argument between currencyCode and linkable, so callers of
    // this constructor cannot set it.
    super(productId, productName, subTypeCode, hasLinkedWPAccount, sp2PensionProduct, structure,
        subType, wealthCustomerId, wealthProductId, currencyCode, false, linkable, totalValue,
        historic);
    // userControlId and dataSourceId arrive as Integer and are unboxed into int fields, so a null
    // for either throws NullPointerException here.
    this.userControlId = userControlId;
    this.lastUpdated = lastUpdated;
    this.authRequired = authRequired;
    this.dataSourceId = dataSourceId;
  }

  @Override public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    // The getClass check above runs first, so the base comparison only ever sees another
    // DirectProduct.
    if (!super.equals(o))
      return false;

    DirectProduct that = (DirectProduct) o;

    if (userControlId != that.userControlId)
      return false;
    if (authRequired != that.authRequired)
      return false;
    if (dataSourceId != that.dataSourceId)
      return false;
    return lastUpdated != null ? lastUpdated.equals(that.lastUpdated) : that.lastUpdated == null;
  }

  @Override public int describeContents() {
    return 0;
  }

  public boolean getAuthRequired() {
    return authRequired;
  }

  public int getDataSourceId() {
    return dataSourceId;
  }

  public Date getLastUpdated() {
    return lastUpdated;
  }

  public int getUserControlId() {
    return userControlId;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + userControlId;
    result = 31 * result + dataSourceId;
    result = 31 * result + (lastUpdated != null ? lastUpdated.hashCode() : 0);
    result = 31 * result + (authRequired ? 1 : 0);
    return result;
  }

  public void setAuthRequired(boolean authRequired) {
    this.authRequired = authRequired;
  }

  public void setDataSourceId(int dataSourceId) {
    this.dataSourceId = dataSourceId;
  }

  public void setLastUpdated(Date lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  public void setUserControlId(int userControlId) {
    this.userControlId = userControlId;
  }

  //region parcelable
  public static final Parcelable.Creator<DirectProduct> CREATOR = new Parcelable.Creator<DirectProduct>() {
    @Override
    public DirectProduct createFromParcel(Parcel parcel) {
      return new DirectProduct(parcel);
    }

    @Override
    public DirectProduct[] newArray(int i) {
      return new DirectProduct[i];
    }
  };

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(this.userControlId);
    // A null date is written as the sentinel -1, and the Parcel constructor turns -1 back into
    // null. Any other value is epoch milliseconds.
    dest.writeLong(lastUpdated != null ? lastUpdated.getTime() : -1);
    // The flag goes out as an int, 1 or 0, and is read back as true for any non-zero value.
    dest.writeInt(this.authRequired ? 1 : 0);
    dest.writeInt(this.dataSourceId);
  }

  /**
   * Reads in exactly the writeToParcel order; reading out of order would shift every later field.
   */
  protected DirectProduct(Parcel in) {
    super(in);
    this.userControlId = in.readInt();
    long temp = in.readLong();
    this.lastUpdated = temp == -1 ? null : new Date(temp);
    this.authRequired = in.readInt() != 0;
    this.dataSourceId = in.readInt();
  }
  //endregion
}
