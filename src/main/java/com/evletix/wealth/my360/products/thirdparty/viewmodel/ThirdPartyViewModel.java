/*
 * Connects ProductListRepository to the product screen. load subscribes to the repository's unique
 * third-party products, forwarding each list to view.showProducts and each error to errorHandler.
 * It also subscribes to the auth-state stream of service2, and any emission triggers a repository
 * refresh. refreshProduct only sends a tracking event through service2, while clicks are handed
 * back to the view together with this model.
 */
package com.evletix.wealth.my360.products.thirdparty.viewmodel;

import android.view.View;

import com.evletix.model.wealth.wi.mint.ErrorCode;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.viewmodel.RepositoryViewModel;
import com.evletix.wealth.my360.model.products.thirdparty.ThirdPartyProduct;
import com.evletix.wealth.my360.products.repository.ProductListRepository;
import com.evletix.wealth.my360.products.thirdparty.view.ThirdPartyView;

public class ThirdPartyViewModel extends RepositoryViewModel {




    private ThirdPartyView view;
    private ErrorHandler errorHandler;
    /**
     * This is a different ThirdPartyView type from the view field above; it supplies trackEvent
     * and observeAuthState.
     */
    private com.evletix.wealth.my360.products.thirdparty.ThirdPartyView service2;

    public ThirdPartyViewModel(ProductListRepository repository,
                               ThirdPartyView view,
                               com.evletix.wealth.my360.products.thirdparty.ThirdPartyView service2,
                               ErrorHandler errorHandler) {
        super(repository, errorHandler, view);
        this.view = view;
        this.service2 = service2;
        this.errorHandler = errorHandler;



    }

    private boolean isLoginFailed(ThirdPartyProduct product){
        // Comparing from the constant's side makes a null error code yield false rather than
        // throw.
        return ErrorCode.STATUS_LOGIN_FAILED.equals(product.getErrorCode());
    }

    private void onLoginStatusChanged(Object isLoggedIn) {
        // The emitted value is ignored, so both log-in and log-out refresh the list.
        refreshProducts();
    }




    public void refreshProduct(ThirdPartyProduct product){
        boolean hasUnresolvedSiteError = isLoginFailed(product);
        service2.trackEvent(product.getSiteId(),
                product.getSiteAccountId(),
                hasUnresolvedSiteError,
                product.getInstitution(),
                product.isMfa());
    }

    public void refreshProducts(){
        ((ProductListRepository)repository).refresh();
    }

    @Override
    public void load() {

        super.load();

        subscribeWithCallbacks(((ProductListRepository) repository)::uniqueThirdPartyProducts, products -> view.showProducts((java.util.List) products), error -> errorHandler.handleError((Throwable) error));
        subscriptions.add(service2.observeAuthState()
                .subscribe(this::onLoginStatusChanged));
    }

    public void onProductClicked(View view, ThirdPartyProduct product) {
        this.view.showProductActions(view, product, this);
    }
}
