/*
 * Supplies the product components for one view and currency by handing ProfileDataSource two
 * functions. One is a request function that calls RxWealthService.fetchProductList; the other is a
 * translator that turns the FetchProductListResponse into components through ModelTranslator. The
 * resulting Observable is built once in the constructor, and getComponents returns that same
 * instance on every call.
 */
package com.evletix.wealth.my360.components.repository;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductListRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductListResponse;
import com.evletix.wealth.my360.base.repository.BaseProfileRepository;
import com.evletix.wealth.my360.base.repository.ProfileDataSource;
import com.evletix.wealth.my360.model.translator.ModelTranslator;
import com.evletix.wealth.my360.service.RxWealthService;
import com.evletix.wealth.my360.util.CurrencySettings;

import rx.functions.Func3;

public class ComponentRepositoryImpl extends BaseProfileRepository implements ComponentRepository {

    /**
     * Set once by the constructor and never reassigned.
     */
    private rx.Observable components;

    public ComponentRepositoryImpl(
            final ProfileDataSource dataSource,
            final String view,
            final String activeCurrency,
            final CurrencySettings currencySettings) {
        super(dataSource);

        // The first lambda casts its two arguments. A translator that is not a ModelTranslator, or
        // a response that is not a FetchProductListResponse, throws ClassCastException.
        components = dataSource.fetchProfile(
                (translator, fetchProfileResponse) ->
                        ((ModelTranslator) translator).translateComponents((FetchProductListResponse) fetchProfileResponse),
                createFetchFunction(view, currencySettings, activeCurrency));
    }

    private FetchProductListRequest buildFetchRequest(
            final String view,
            final SystemPrincipalIdentifier id,
            final String userCurrency) {
        FetchProductListRequest request = new FetchProductListRequest();
        request.setSystemPrincipalIdentifier(id);
        request.setView(view);
        request.setCurrency(userCurrency);

        return request;
    }

    private rx.Observable fetchComponents(
            final String view,
            final CurrencySettings currencySettings,
            final String activeCurrency,
            final RxWealthService service,
            final SystemPrincipalIdentifier id,
            final rx.subjects.BehaviorSubject tokenManager) {
        // The active currency symbol is looked up as a code each time the fetch function runs, not
        // once at construction.
        return service.fetchProductList(
                buildFetchRequest(
                        view,
                        id,
                        currencySettings.findCodeBySymbol(activeCurrency)),
                tokenManager);
    }

    private Func3 createFetchFunction(
            final String view,
            final CurrencySettings currencySettings,
            final String activeCurrency) {
        // Captures view, currency settings and active currency, and casts the three arguments it
        // receives. Arguments of other types throw ClassCastException.
        return (service, id, tokenManager) ->
                fetchComponents(
                        view,
                        currencySettings,
                        activeCurrency,
                        (RxWealthService) service,
                        (SystemPrincipalIdentifier) id,
                        (rx.subjects.BehaviorSubject) tokenManager);
    }

    @Override
    public rx.Observable getComponents() {
        return components;
    }
}
