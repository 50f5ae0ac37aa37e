/*
 * Refreshes one product by passing core.fetchWithFilter a filter for non-null DataResponse values
 * and a request lambda. The lambda asks the injected OutcomeFactory for a request built from the
 * product and the principal, then sends it through fetchLastItems.
 */
package com.evletix.wealth.my360.products.repository;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DataResponse;
import com.evletix.wealth.my360.base.repository.BaseProfileRepository;
import com.evletix.wealth.my360.base.repository.ProfileDataSource;
import com.evletix.wealth.my360.base.service.OutcomeFactory;
import com.evletix.wealth.my360.model.Product;
import com.evletix.wealth.my360.service.RxWealthService;

public class ProductRefreshRepositoryImpl extends BaseProfileRepository implements ProductRefreshRepository {

    /**
     * Builds each refresh request from the product and the principal identifier.
     */
    private OutcomeFactory baseService;

    public ProductRefreshRepositoryImpl(ProfileDataSource baseRepository, OutcomeFactory baseService) {
        super(baseRepository);
        this.baseService = baseService;
    }

    @Override
    public rx.Observable refreshProduct(Product productToRefresh) {
        rx.Observable response;
        // A new observable is built on every call, and productToRefresh is captured for the
        // request lambda.
        response = core.fetchWithFilter(dataResponse -> isResponsePresent((DataResponse) dataResponse),
                (service, profileId, channel) -> fetchRefreshedProduct(productToRefresh, (RxWealthService) service,
                        (SystemPrincipalIdentifier) profileId, (rx.subjects.BehaviorSubject) channel));
        return response;
    }

    private static Boolean isResponsePresent(DataResponse dataResponse) { // <DataResponse>
        // Returns true only for a non-null response.
        return dataResponse != null;
    }

    private rx.Observable fetchRefreshedProduct(Product productToRefresh, RxWealthService service, SystemPrincipalIdentifier profileId, rx.subjects.BehaviorSubject source) {
        // The created request and the subject go to fetchLastItems, and its observable is returned
        // unchanged.
        return service.fetchLastItems(baseService.createOutcome(productToRefresh, profileId), source);
    }

}
