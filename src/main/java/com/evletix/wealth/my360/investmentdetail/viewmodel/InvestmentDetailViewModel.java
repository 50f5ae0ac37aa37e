/*
 * Loads an investment's details through the repository, keeps the latest result, and turns it into
 * bindable items for a tab view, with the asset category deciding which items appear. load
 * subscribes to the repository stream, where each emitted detail is first stored and then mapped
 * to items that the view shows. buildMyOwnProduct later reads the stored detail, so it returns
 * null until a load has emitted. Service outcomes pass through the base class's action and then
 * report errors to the view.
 */
package com.evletix.wealth.my360.investmentdetail.viewmodel;

import android.content.Context;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.mobileframework.util.CurrencyFormatter;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.base.service.ServiceOutcome;
import com.evletix.wealth.my360.base.view.DomiciledTabView;
import com.evletix.wealth.my360.base.viewmodel.InsightsViewModel;
import com.evletix.wealth.my360.base.viewmodel.Refreshable;
import com.evletix.wealth.my360.investmentdetail.repository.InvestmentDetailRepository;
import com.evletix.wealth.my360.investmentdetail.view.AssetAllocationOverviewItem;
import com.evletix.wealth.my360.investmentdetail.view.ProductDetailItem;
import com.evletix.wealth.my360.investmentdetail.view.ProductDetailOverviewItem;
import com.evletix.wealth.my360.model.ProductDetail;
import com.evletix.wealth.my360.model.ProductDetailOverview;
import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;
import com.evletix.wealth.my360.model.investmentdetail.InvestmentDetail;
import com.evletix.wealth.my360.model.products.MyOwnProduct;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class InvestmentDetailViewModel extends InsightsViewModel implements Refreshable {

    private Context context;
    private InvestmentDetail investmentDetail;
    private String assetCategory;
    private String productType;
    private DomiciledTabView view;

    public InvestmentDetailViewModel(Context context, InvestmentDetailRepository investmentDetailRepository, DomiciledTabView domiciledTabView, String productType, ErrorHandler errorHandler, String assetCategory) {
        super(investmentDetailRepository, errorHandler, domiciledTabView);
        this.context = context;
        this.view = domiciledTabView;
        this.productType = productType;
        this.assetCategory = assetCategory;
        this.config = errorHandler;
    }

    /**
     * Items are added in a fixed order: product detail, then overview, then asset allocation, each
     * only when present. "Protection" keeps only the product detail, "Liabilities" drops the
     * allocation, and any other category, including null, keeps all three. Category matching
     * ignores case. A null detail gives a null list rather than an empty one.
     */
    private List buildItems(InvestmentDetail investmentDetail) {
        if (investmentDetail == null) {
            return null;
        }
        List arrayList = new ArrayList();
        if (investmentDetail.getProductDetail() != null) {
            arrayList.add(createProductDetailItem(investmentDetail.getProductDetail()));
        }
        if (!(investmentDetail.getProductDetailOverview() == null || isProtection())) {
            arrayList.add(createOverviewItem(investmentDetail.getProductDetailOverview()));
        }
        if (!(investmentDetail.getAssetAllocationOverview() == null || isLiability() || isProtection())) {
            arrayList.add(createAssetAllocationItem(investmentDetail.getAssetAllocationOverview()));
        }
        return arrayList;
    }

    private BindableItem createAssetAllocationItem(AssetAllocationOverview assetAllocationOverview) {
        return new AssetAllocationOverviewItem(this.context, assetAllocationOverview);
    }

    private BindableItem createOverviewItem(ProductDetailOverview productDetailOverview) {
        return new ProductDetailOverviewItem(productDetailOverview);
    }

    private BindableItem createProductDetailItem(ProductDetail productDetail) {
        return new ProductDetailItem(productDetail, this.productType);
    }

    /**
     * The checks run in sequence and the last match wins. "ASSETS" gives the my_own_asset string,
     * "liabilities" gives my_own_liability, "Protection" gives my_own_protection, and a null or
     * unrecognised category gives an empty string.
     */
    private String getCategoryLabel() {
        String str = "";
        if (this.assetCategory != null && this.assetCategory.equalsIgnoreCase("Assets")) {
            str = this.context.getString(StringIds.my_own_asset);
        }
        if (this.assetCategory != null && this.assetCategory.equalsIgnoreCase("Liabilities")) {
            str = this.context.getString(StringIds.my_own_liability);
        }
        return (this.assetCategory == null || !this.assetCategory.equalsIgnoreCase("Protection")) ? str : this.context.getString(StringIds.my_own_protection);
    }

    private boolean isLiability() {
        return this.assetCategory != null && this.assetCategory.equalsIgnoreCase("Liabilities");
    }

    private boolean isProtection() {
        return this.assetCategory != null && this.assetCategory.equalsIgnoreCase("Protection");
    }

    // Runs the base action first, then lets the outcome report to the view
    private void handleServiceOutcome(ErrorHandler errorHandler, LoadingIndicator loadingIndicator, ServiceOutcome serviceOutcome) {
        // super.createAction is called explicitly because this class overrides createAction to
        // route back into this method; calling the override here would recurse.
        super.createAction(errorHandler, loadingIndicator).call(serviceOutcome);
        serviceOutcome.handleError(this.view);
    }

    private void setInvestmentDetail(InvestmentDetail investmentDetail) {
        this.investmentDetail = investmentDetail;
    }

    private rx.Observable loadInvestmentDetail() {
        rx.Observable productDetails = ((InvestmentDetailRepository) this.repository).getProductDetails();
        // Storing the detail in doOnNext, before map, means buildMyOwnProduct reads the same
        // detail that produced the items the view shows.
        return productDetails.doOnNext(detail -> setInvestmentDetail((InvestmentDetail) detail)).map(detail -> buildItems((InvestmentDetail) detail));
    }

    /**
     * The allocation text depends on the category: for protection it is the protection type, for
     * liabilities it is the localised "unknown" string, and otherwise it is the product's asset
     * allocation. The amount is formatted from the source value, and the offshore flag passed in
     * is the inverse of isOnshore.
     */
    public MyOwnProduct buildMyOwnProduct(String productId, String productName) {
        if (this.investmentDetail != null) {
            String accountNumber = this.investmentDetail.getProductDetail().getAccountNumber();
            String assetAllocation = this.investmentDetail.getProductDetail().getAssetAllocation();
            if (isProtection()) {
                assetAllocation = this.investmentDetail.getProductDetail().getProtectionType();
            } else if (isLiability()) {
                assetAllocation = this.context.getString(StringIds.unknown);
            }
            return new MyOwnProduct(productId, accountNumber, productName, assetAllocation, getCategoryLabel(), "", CurrencyFormatter.formatAmount(this.investmentDetail.getProductDetail().getSourceValue().getAmount(), null), this.investmentDetail.getProductDetail().getSourceValue().getCurrency(), this.investmentDetail.getProductDetail().getStartDate(), !this.investmentDetail.getProductDetail().isOnshore(), true);
        }
        return null;
    }

    @Override
    public void load() {
        // The base load runs before this class subscribes to its own stream.
        super.load();
        // Copies the view reference held at load time for use by the callback below.
        DomiciledTabView domiciledTabView = this.view;
        subscribeWithErrorHandler(() -> loadInvestmentDetail(), items -> domiciledTabView.showItems((List) items));
    }

    @Override
    public Action1 createAction(ErrorHandler errorHandler, LoadingIndicator loadingIndicator) {
        // Every outcome is passed to handleServiceOutcome, so the base action runs and then the
        // outcome reports errors to the view.
        return serviceOutcome -> handleServiceOutcome(errorHandler, loadingIndicator, (ServiceOutcome) serviceOutcome);
    }
}
