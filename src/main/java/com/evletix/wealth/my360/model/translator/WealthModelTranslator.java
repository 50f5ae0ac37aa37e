/*
 * Implements ModelTranslator as a single entry point that turns service responses into app models.
 * Most methods pass the response unchanged to a dedicated translator, so their null handling is
 * whatever that translator does. Three pieces of logic live here: the auto product linking flag,
 * building a MyOwnProduct from a product detail response, and copying a profile's currency codes
 * into the shared CurrencySettings before the profile is translated.
 */
package com.evletix.wealth.my360.model.translator;

import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.model.wealth.wi.mint.AssetAllocationSummary;
import com.evletix.model.wealth.wi.mint.Component;
import com.evletix.model.wealth.wi.mint.ProfileSummary;
import com.evletix.model.wealth.wi.mint.services.requestresponse.CurrencyCodesResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductDetailsResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductListResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductsResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.LookupAddUnlistedProductsResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.SiteSearchResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PopularSitesResponse;
import com.evletix.wealth.my360.model.Product;
import com.evletix.wealth.my360.model.SearchableSite;
import com.evletix.wealth.my360.model.WealthProfile;
import com.evletix.wealth.my360.model.component.ComponentListItem;
import com.evletix.wealth.my360.model.currencycode.CurrencyCode;
import com.evletix.wealth.my360.model.investmentdetail.InvestmentDetail;
import com.evletix.wealth.my360.model.products.DirectProduct;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormData;
import com.evletix.wealth.my360.model.products.MyOwnProduct;
import com.evletix.wealth.my360.model.products.thirdparty.ThirdPartyProduct;
import com.evletix.wealth.my360.model.translator.profile.ProfileSummaryTranslator;
import com.evletix.wealth.my360.model.translator.thirdparty.PopularSiteTranslator;
import com.evletix.wealth.my360.util.CurrencySettings;

import java.util.ArrayList;
import java.util.List;

public class WealthModelTranslator extends BaseTranslator implements ModelTranslator {

	private final ProfileSummaryTranslator profileTranslator;
	private final ProductListTranslator productListTranslator;
	private final ProductTranslator productTranslator;
	private final ProductDetailTranslator productDetailTranslator;
	private final SearchSiteTranslator searchSiteTranslator;
	private final PopularSiteTranslator popularSiteTranslator;
	private final CurrencyCodeTranslator currencyCodeTranslator;
	private final LinkMyOwnFormDataTranslator linkMyOwnFormDataTranslator;

	/**
	 * The currency settings go to BaseTranslator. translateProfile later updates them through the
	 * inherited currencyProvider field.
	 */
	public WealthModelTranslator(
			ProfileSummaryTranslator profileTranslator,
			ProductListTranslator productListTranslator,
			ProductTranslator productTranslator,
			ProductDetailTranslator productDetailTranslator,
			SearchSiteTranslator searchSiteTranslator,
			PopularSiteTranslator popularSiteTranslator,
			CurrencyCodeTranslator currencyCodeTranslator,
			LinkMyOwnFormDataTranslator linkMyOwnFormDataTranslator,
			CurrencySettings currencyProvider) {
		super(currencyProvider);
		this.profileTranslator = profileTranslator;
		this.productListTranslator = productListTranslator;
		this.productTranslator = productTranslator;
		this.productDetailTranslator = productDetailTranslator;
		this.searchSiteTranslator = searchSiteTranslator;
		this.popularSiteTranslator = popularSiteTranslator;
		this.currencyCodeTranslator = currencyCodeTranslator;
		this.linkMyOwnFormDataTranslator = linkMyOwnFormDataTranslator;
	}

	/**
	 * The asset allocation summary is dereferenced without a check, so it must be present. The
	 * method gives an empty string when the summary has no components.
	 */
	private String getAssetAllocationName(FetchProductDetailsResponse aResponse) {
		AssetAllocationSummary assetAllocation = aResponse.getAssetAllocation();
		if (assetAllocation.getComponents() == null || assetAllocation.getComponents().isEmpty()) {
			return "";
		}
		// If multiple relevant components come back we show the first one
		return ((Component) assetAllocation.getComponents().get(0)).getName();
	}

	private String getSubType(FetchProductDetailsResponse aResponse) {
		// We display the protection name if it exists, otherwise the name of the first asset allocation component
		String protectionType = aResponse.getProtectionType();
		// Example: a null protection type with components [Growth, Income] gives "Growth", and a
		// null protection type with no components gives an empty string.
		return TextFormatUtil.isBlank(protectionType) ? getAssetAllocationName(aResponse) : protectionType;
	}

	/**
	 * The response is dereferenced directly, so it must be non-null. Example: count 0 with linking
	 * off gives true; count 0 with linking on, or count 2 with linking off, gives false.
	 */
	@Override
	public Boolean translateAutoProductLinking(FetchProductsResponse aResponse) {
		return aResponse.getProductCount() == 0 && !aResponse.getAutoProductLinking();
	}

	@Override
	public List<ComponentListItem> translateComponents(FetchProductListResponse aResponse) {
		// If the product list is null, it is still passed on, and ProductListTranslator returns
		// null for it.
		ArrayList products = (ArrayList) getNullOrReturn(aResponse,
				response -> ((FetchProductListResponse) response).getProducts());
		return productListTranslator.translateComponents(products);
	}

	@Override
	public List<CurrencyCode> translateCurrencyCodes(CurrencyCodesResponse aResponse) {
		return currencyCodeTranslator.translateCurrencyCodes(aResponse);
	}

	/**
	 * A null response yields null from ProductTranslator, not an empty list.
	 */
	@Override
	public List<DirectProduct> translateDirectProducts(FetchProductsResponse aResponse) {
		return productTranslator.translateDirectProducts(aResponse);
	}

	@Override
	public LinkMyOwnFormData translateFormData(LookupAddUnlistedProductsResponse aResponse) {
		return linkMyOwnFormDataTranslator.translateFormData(aResponse);
	}

	@Override
	public MyOwnProduct translateMyOwnProductDetail(FetchProductDetailsResponse aResponse) {
		// Every detail built here is marked linked, whatever the response says. The response, its
		// current value and its product growth are dereferenced directly, so all must be non-null.
		// The current value is stored in its string form.
		MyOwnProduct productDetail = new MyOwnProduct();

		productDetail.setLinked(true);
		productDetail.setId(aResponse.getProductId());
		productDetail.setCurrentValue(aResponse.getCurrentValue().toString());
		productDetail.setAccountNumber(aResponse.getAccountNumber());
		productDetail.setName(aResponse.getProductName());
		productDetail.setCurrencyCode(aResponse.getCurrencyCode());
		productDetail.setOffShore(aResponse.isOffshore());
		productDetail.setInceptionDate(aResponse.getStartDate());
		productDetail.setWealthType(aResponse.getProductGrowth().getWealthType());
		productDetail.setSubType(getSubType(aResponse));

		return productDetail;
	}

	@Override
	public List<SearchableSite> translatePopularSites(PopularSitesResponse aResponse) {
		return popularSiteTranslator.translatePopularSites(aResponse);
	}

	@Override
	public InvestmentDetail translateProductDetail(FetchProductDetailsResponse aResponse) {
		return productDetailTranslator.translateProductDetail(aResponse);
	}

	@Override
	public WealthProfile translateProfile(FetchProfileSummaryResponse aResponse) {
		// When a profile summary is present, its default, display and reporting currency codes are
		// written into CurrencySettings before the profile translator runs. When it is absent, the
		// settings stay unchanged and null is passed to the profile translator.
		ProfileSummary profileSummary = (ProfileSummary) getNullOrReturn(aResponse,
				response -> ((FetchProfileSummaryResponse) response).getProfileSummary());
		if (profileSummary != null) {
			currencyProvider.setDefaultCurrency(profileSummary.getCurrencyCode());
			currencyProvider.setDisplayCurrency(profileSummary.getUserCurrencyCode());
			currencyProvider.setReportingCurrency(profileSummary.getUserHomeCurrencyCode());
		}
		return profileTranslator.translateWealthProfile(profileSummary);
	}

	@Override
	public List<Product> translateSbgProducts(FetchProductsResponse aResponse) {
		return productTranslator.translateSbgProducts(aResponse);
	}

	@Override
	public List<SearchableSite> translateSites(SiteSearchResponse aResponse) {
		return searchSiteTranslator.translateSites(aResponse);
	}

	@Override
	public List<ThirdPartyProduct> translateThirdPartyProducts(final FetchProductsResponse aResponse) {
		return productTranslator.translateThirdPartyProducts(aResponse);
	}

	@Override
	public List<Product> translateUnmanagedProducts(FetchProductsResponse aResponse) {
		return productTranslator.translateUnmanagedProducts(aResponse);
	}

}
