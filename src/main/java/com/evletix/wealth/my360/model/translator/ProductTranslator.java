/*
 * Converts a FetchProductsResponse into four app-side product lists: direct, group, unmanaged and
 * third-party products. Each public translate method returns null for a null response, and
 * otherwise hands one list from the response to a private builder. The direct and third-party
 * builders drop entries that lack their own properties object and read each field through
 * getNullOrReturn. The shared builder for group and unmanaged products copies every entry, and
 * differs only by the unmanaged flag it puts on each Product.
 */
package com.evletix.wealth.my360.model.translator;

import androidx.annotation.NonNull;

import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.wealth.wi.mint.DataSourceProperties;
import com.evletix.model.wealth.wi.mint.ErrorCode;
import com.evletix.model.wealth.wi.mint.SiteRefreshActionEnum;
import com.evletix.model.wealth.wi.mint.SiteRefreshStatusEnum;
import com.evletix.model.wealth.wi.mint.ThirdPartyProperties;
import com.evletix.model.wealth.wi.mint.WealthPlanProduct;
import com.evletix.model.wealth.wi.mint.services.WealthPlanDirectProduct;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductsResponse;
import com.evletix.wealth.my360.model.Product;
import com.evletix.wealth.my360.model.products.DirectProduct;
import com.evletix.wealth.my360.model.products.thirdparty.ThirdPartyProduct;
import com.evletix.wealth.my360.util.CurrencySettings;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The currency settings are only handed to BaseTranslator; no method in this class reads them.
 */
public class ProductTranslator extends BaseTranslator {

	public ProductTranslator(CurrencySettings currencyProvider) {
		super(currencyProvider);
	}

	/**
	 * Iterates the list directly, so it expects a non-null list. The output keeps the input order
	 * but can be shorter than the input.
	 */
	private List<DirectProduct> getDirectProducts(ArrayList<WealthPlanDirectProduct> aDirectProducts) {
		List<DirectProduct> products = new ArrayList<>();
		for (WealthPlanDirectProduct productSearch : aDirectProducts) {
			// Fetched once and reused for the four data-source fields below, so those reads go
			// through getNullOrReturn on this object, not on the product.
			DataSourceProperties dataSourceProperties = (DataSourceProperties) getNullOrReturn(productSearch,
					product -> ((WealthPlanDirectProduct) product).getDataSourceProperties());
			// Entries without data source properties produce no DirectProduct. Example: three
			// inputs where the second has none yield two items, the first and third, in that
			// order.
			if (productSearch.getDataSourceProperties() != null) {
				// The current value and currency symbol are taken straight from the product.
				// ProductListTranslator instead derives the symbol from the currency code.
				DirectProduct directProduct = new DirectProduct(
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanDirectProduct) product).getProductId()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanDirectProduct) product).getProductName()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanDirectProduct) product).getAccountNumber()),
						(Boolean) getNullOrReturn(productSearch,
								product -> ((WealthPlanDirectProduct) product).getIsOffShore()),
						(Boolean) getNullOrReturn(productSearch,
								product -> ((WealthPlanDirectProduct) product).getIsLinked()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanDirectProduct) product).getCurrencyCode()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanDirectProduct) product).getNetWealthType()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanDirectProduct) product).getAssetAllocationType()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanDirectProduct) product).getProtectionType()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanDirectProduct) product).getInstitutionName()),
						(Boolean) getNullOrReturn(productSearch,
								product -> ((WealthPlanDirectProduct) product).getHasDetail()),
						(Integer) getNullOrReturn(dataSourceProperties,
								ds -> ((DataSourceProperties) ds).getUserControlId()),
						(Date) getNullOrReturn(dataSourceProperties,
								ds -> ((DataSourceProperties) ds).getLastUpdated()),
						(Boolean) getNullOrReturn(dataSourceProperties,
								ds -> ((DataSourceProperties) ds).getAuthRequired()),
						(Integer) getNullOrReturn(dataSourceProperties,
								ds -> ((DataSourceProperties) ds).getDataSourceId()),
						new AmountCurrency(
								productSearch.getCurrentValue(),
								productSearch.getCurrencySymbol()
						),
						productSearch.getIsHomeLoan()
				);
				// Bitcoin amounts are shown with 8 decimal places; every other currency code keeps
				// DirectProduct's default precision.
				if (productSearch.getCurrencyCode().equals("BTC")) {
					directProduct.setNumDecimals(8);
				}
				products.add(directProduct);
			}
		}
		return products;
	}

	/**
	 * Copies every entry with no filtering, so the result has the same size and order as the
	 * input. isUnmanaged is the only value not taken from the product: false for group products
	 * and true for unmanaged ones.
	 */
	@NonNull
	private List<Product> getProducts(List<WealthPlanProduct> aProducts, boolean isUnmanaged) {
		List<Product> products = new ArrayList<>();
		for (WealthPlanProduct productSearch : aProducts) {
			products.add(new Product(
					productSearch.getProductId(),
					productSearch.getProductName(),
					productSearch.getAccountNumber(),
					productSearch.getIsOffShore(),
					productSearch.getIsLinked(),
					productSearch.getCurrencyCode(),
					productSearch.getNetWealthType(),
					productSearch.getAssetAllocationType(),
					productSearch.getProtectionType(),
					productSearch.getInstitutionName(),
					isUnmanaged,
					productSearch.getHasDetail(),
					new AmountCurrency(
							productSearch.getCurrentValue(),
							productSearch.getCurrencySymbol()
					),
					productSearch.getIsHomeLoan()
			));
		}
		return products;
	}

	private List<ThirdPartyProduct> getThirdPartyProducts(List<WealthPlanProduct> aThirdPartyProducts) {
		List<ThirdPartyProduct> products = new ArrayList<>();
		for (WealthPlanProduct productSearch : aThirdPartyProducts) {
			// Read once and reused for the seven third-party fields passed to the constructor
			// below.
			ThirdPartyProperties thirdPartyProperties = (ThirdPartyProperties) getNullOrReturn(productSearch,
					product -> ((WealthPlanProduct) product).getThirdPartyProperties());
			// Entries without third-party properties are skipped, so the result can be shorter
			// than the input.
			if (productSearch.getThirdPartyProperties() != null) {
				// The MFA flag is a plain boolean built with an explicit null check on the
				// properties. The other third-party fields go through getNullOrReturn.
				ThirdPartyProduct thirdPartyProduct = new ThirdPartyProduct(
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanProduct) product).getProductId()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanProduct) product).getProductName()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanProduct) product).getAccountNumber()),
						(Boolean) getNullOrReturn(productSearch,
								product -> ((WealthPlanProduct) product).getIsOffShore()),
						(Boolean) getNullOrReturn(productSearch,
								product -> ((WealthPlanProduct) product).getIsLinked()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanProduct) product).getCurrencyCode()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanProduct) product).getNetWealthType()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanProduct) product).getAssetAllocationType()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanProduct) product).getProtectionType()),
						(String) getNullOrReturn(productSearch,
								product -> ((WealthPlanProduct) product).getInstitutionName()),
						(String) getNullOrReturn(thirdPartyProperties,
								properties -> ((ThirdPartyProperties) properties).getSiteId()),
						(Long) getNullOrReturn(thirdPartyProperties,
								properties -> ((ThirdPartyProperties) properties).getSiteAccountId()),
						(SiteRefreshActionEnum) getNullOrReturn(thirdPartyProperties,
								properties -> ((ThirdPartyProperties) properties).getSiteRefreshAction()),
						(SiteRefreshStatusEnum) getNullOrReturn(thirdPartyProperties,
								properties -> ((ThirdPartyProperties) properties).getSiteRefreshStatus()),
						(ErrorCode) getNullOrReturn(thirdPartyProperties,
								properties -> ((ThirdPartyProperties) properties).getCode()),
						thirdPartyProperties != null && thirdPartyProperties.isMFASite(),
						(Date) getNullOrReturn(thirdPartyProperties,
								properties -> ((ThirdPartyProperties) properties).getLastUpdated()),
						new AmountCurrency(
								productSearch.getCurrentValue(),
								productSearch.getCurrencySymbol()
						),
						productSearch.getIsHomeLoan()
				);
				products.add(thirdPartyProduct);
			}
		}
		return products;
	}

	/**
	 * Gives null, not an empty list, for a null response; otherwise gives the direct products
	 * filtered as in getDirectProducts.
	 */
	public List<DirectProduct> translateDirectProducts(FetchProductsResponse response) {
		if (response == null) {
			return null;
		}
		return getDirectProducts(response.getDirectProducts());
	}

	/**
	 * Group products go through the shared builder with isUnmanaged set to false.
	 */
	public List<Product> translateSbgProducts(FetchProductsResponse response) {
		if (response == null) {
			return null;
		}
		return getProducts(response.getGroupProducts(), false);
	}

	public List<ThirdPartyProduct> translateThirdPartyProducts(FetchProductsResponse response) {
		if (response == null) {
			return null;
		}
		return getThirdPartyProducts(response.getThirdPartyProducts());
	}

	/**
	 * Uses the same builder as translateSbgProducts with isUnmanaged set to true, so any change to
	 * how a Product is built affects both lists.
	 */
	public List<Product> translateUnmanagedProducts(FetchProductsResponse response) {
		if (response == null) {
			return null;
		}
		return getProducts(response.getUnmanagedProducts(), true);
	}

}
