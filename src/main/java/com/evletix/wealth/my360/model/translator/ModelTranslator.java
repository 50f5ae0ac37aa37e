/*
 * Declares the translations from service responses into app models: profile summary, site search
 * and popular sites, currency codes, product lists, component groups, product and my-own-product
 * details, unlisted-product form data and an auto-linking flag. Five methods read the same
 * FetchProductsResponse, giving unmanaged, direct, third-party and sbg product lists plus the
 * auto-linking flag, and two read a FetchProductDetailsResponse. The interface sets no rule for
 * null input. The helper translators in this package with matching method names differ: currency
 * codes give an empty list, while form data and product detail give null.
 */
package com.evletix.wealth.my360.model.translator;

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

import java.util.List;

public interface ModelTranslator {
    WealthProfile translateProfile(FetchProfileSummaryResponse profileResponse);

    List<SearchableSite> translateSites(SiteSearchResponse sites);

    List<CurrencyCode> translateCurrencyCodes(CurrencyCodesResponse currencyCodes);

    List<Product> translateUnmanagedProducts(FetchProductsResponse products);

    List<DirectProduct> translateDirectProducts(FetchProductsResponse products);

    List<ThirdPartyProduct> translateThirdPartyProducts(FetchProductsResponse products);

    List<Product> translateSbgProducts(FetchProductsResponse products);

    List<ComponentListItem> translateComponents(FetchProductListResponse componentGroups);

    InvestmentDetail translateProductDetail(FetchProductDetailsResponse response);

    List<SearchableSite> translatePopularSites(PopularSitesResponse response);

    LinkMyOwnFormData translateFormData(LookupAddUnlistedProductsResponse lookupAddUnlistedProductsResponse);

    /**
     * The result is a boxed Boolean, so an implementation can return null as well as true or
     * false.
     */
    Boolean translateAutoProductLinking(FetchProductsResponse fetchProductsResponse);

    MyOwnProduct translateMyOwnProductDetail(FetchProductDetailsResponse fetchProductDetailsResponse);
}
