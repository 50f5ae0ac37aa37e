/*
 * Assembles an InvestmentDetail from a product details response in three parts: the product detail
 * itself, an asset allocation overview from AssetAllocationTranslator, and a growth overview from
 * ProductDetailOverviewTranslator. Both overviews receive the response's currency code. Each
 * overview is null when its section of the response is missing, and a null response returns null
 * overall.
 */
package com.evletix.wealth.my360.model.translator;

import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.wealth.wi.mint.AssetAllocationSummary;
import com.evletix.model.wealth.wi.mint.ProductGrowth;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductDetailsResponse;
import com.evletix.wealth.my360.model.ProductDetail;
import com.evletix.wealth.my360.model.ProductDetailOverview;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;
import com.evletix.wealth.my360.model.investmentdetail.InvestmentDetail;
import com.evletix.wealth.my360.model.translator.profile.AssetAllocationTranslator;
import com.evletix.wealth.my360.util.CurrencySettings;

import java.util.Date;

public class ProductDetailTranslator extends BaseTranslator {

    private final AssetAllocationTranslator assetAllocationTranslator;
    private final ProductDetailOverviewTranslator productDetailOverviewTranslator;

    public ProductDetailTranslator(AssetAllocationTranslator assetAllocationTranslator,
                                   ProductDetailOverviewTranslator productDetailOverviewTranslator,
                                   CurrencySettings currencySettings) {
        super(currencySettings);
        this.assetAllocationTranslator = assetAllocationTranslator;
        this.productDetailOverviewTranslator = productDetailOverviewTranslator;
    }

    /**
     * This expects a non-null response, which translateProductDetail checks first, so the
     * getNullOrReturn calls here act as plain getters. The asset allocation argument is the first
     * component's name or an empty string.
     */
    private ProductDetail createProductDetail(FetchProductDetailsResponse response) {
        // The first argument is the inverse of isOffshore. The current value shows the symbol for
        // the currency code, while the source value is paired with the source currency as
        // received, with no symbol lookup.
        return new ProductDetail(! response.isOffshore(),
                                           getNullOrReturn(response, FetchProductDetailsResponse::getProductName),
                                           new AmountCurrency(response.getCurrentValue(), getCurrencySymbol(response.getCurrencyCode())),
                                           getNullOrReturn(response, FetchProductDetailsResponse::getProtectionType),
                                           getNullOrReturn(response, FetchProductDetailsResponse::getStartDate),
                                           getNullOrReturn(response, FetchProductDetailsResponse::getAccountNumber),
                                           getAssetAllocation(response),
                                           new AmountCurrency(response.getSourceValue(), response.getSourceCurrency()));
    }

    /**
     * The null check repeats the one in translateToProductDetailOverview, so a null growth gives
     * null either way.
     */
    private ProductDetailOverview createProductDetailOverview(ProductGrowth data, String currencyCode, Date lastUpdated,
                                                              int numberOfTransactions, String productId, String productName) {
        if (data == null) {
            return null;
        } else {
            return productDetailOverviewTranslator.translateToProductDetailOverview(data, currencyCode, lastUpdated,
                                                                                    numberOfTransactions, productId,
                                                                                    productName);
        }
    }

    /**
     * A missing allocation summary returns null without calling the translator.
     */
    private AssetAllocationOverview createAssetAllocationOverview(AssetAllocationSummary data, String currencyCode) {
        if (data == null) {
            return null;
        } else {
            return assetAllocationTranslator.translateToProductDetailAssetAllocationOverview(data, currencyCode);
        }
    }

    /**
     * Every step of the chain to the first component's name is checked, so an empty component list
     * or a null name counts as missing; later components are not examined.
     */
    private boolean AssetAllocationIsNotNull(FetchProductDetailsResponse response) {
        return response.getAssetAllocation() != null &&
                response.getAssetAllocation().getComponents() != null &&
                !response.getAssetAllocation().getComponents().isEmpty() &&
                response.getAssetAllocation().getComponents().get(0).getName() != null;
    }

    /**
     * This falls back to an empty string, never null; components named Equity then Bonds give
     * Equity.
     */
    private String getAssetAllocation(FetchProductDetailsResponse response) {
        String assetAllocationName = "";
        if (AssetAllocationIsNotNull(response)) {
            assetAllocationName = response.getAssetAllocation().getComponents().get(0).getName();
        }
        return assetAllocationName;
    }

    /**
     * Only the response itself is null-checked here. The product detail is always built, while the
     * two overviews may be null when getAssetAllocation or getProductGrowth returns null. The
     * product id and name are passed to the growth overview so it carries them with its data.
     */
    public InvestmentDetail translateProductDetail(FetchProductDetailsResponse response) {
        if(response == null) {
            return null;
        }

        return new InvestmentDetail(createProductDetail(response),
                                        createAssetAllocationOverview(response.getAssetAllocation(), getNullOrReturn(response, FetchProductDetailsResponse::getCurrencyCode)),
                                        createProductDetailOverview(response.getProductGrowth(),
                                                                    getNullOrReturn(response, FetchProductDetailsResponse::getCurrencyCode),
                                                                    response.getLastUpdatedDate(),
                                                                    response.getTransactionCount(),
                                                                    response.getProductId(),
                                                                    response.getProductName()));
    }
}
