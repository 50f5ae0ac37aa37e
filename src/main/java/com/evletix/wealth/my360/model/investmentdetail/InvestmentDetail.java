/*
 * Groups a product's detail, its asset-allocation overview and its detail overview into one
 * immutable value. The constructor sets the three references once, and getters read them back.
 * equals and hashCode both handle each reference null-safely, so two instances match when every
 * part is equal or both are null.
 */
package com.evletix.wealth.my360.model.investmentdetail;

import com.evletix.wealth.my360.model.ProductDetail;
import com.evletix.wealth.my360.model.ProductDetailOverview;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;

public class InvestmentDetail {

  private final ProductDetail productDetail;
  private final AssetAllocationOverview assetAllocationOverview;
  private final ProductDetailOverview productDetailOverview;

  public InvestmentDetail(
      ProductDetail productDetail,
      AssetAllocationOverview assetAllocationOverview,
      ProductDetailOverview productDetailOverview) {
    this.productDetail = productDetail;
    this.assetAllocationOverview = assetAllocationOverview;
    this.productDetailOverview = productDetailOverview;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    InvestmentDetail that = (InvestmentDetail) o;

    // Each part is compared with its own equals, in the same order hashCode uses. A null part only
    // matches another null part.
    if (productDetail != null
        ? !productDetail.equals(that.productDetail)
        : that.productDetail != null) return false;
    if (assetAllocationOverview != null
        ? !assetAllocationOverview.equals(that.assetAllocationOverview)
        : that.assetAllocationOverview != null) return false;
    return productDetailOverview != null
        ? productDetailOverview.equals(that.productDetailOverview)
        : that.productDetailOverview == null;
  }

  public AssetAllocationOverview getAssetAllocationOverview() {
    return assetAllocationOverview;
  }

  public ProductDetail getProductDetail() {
    return productDetail;
  }

  public ProductDetailOverview getProductDetailOverview() {
    return productDetailOverview;
  }

  @Override
  public int hashCode() {
    // Null parts count as 0, and each step multiplies by 31. With productDetail hashing to 1 and
    // the others null, the result is 31 * 31 = 961.
    int result = productDetail != null ? productDetail.hashCode() : 0;
    result = 31 * result + (assetAllocationOverview != null ? assetAllocationOverview.hashCode() : 0);
    result = 31 * result + (productDetailOverview != null ? productDetailOverview.hashCode() : 0);
    return result;
  }
}
