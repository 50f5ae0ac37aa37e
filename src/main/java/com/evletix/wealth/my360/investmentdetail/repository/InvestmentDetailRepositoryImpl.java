/*
 * Loads one product's details through the shared profile data source. The constructor passes
 * fetchProfile a translator that turns the FetchProductDetailsResponse into a product detail model
 * and a request source that calls the wealth service, and keeps the returned observable as the
 * product details stream. getProfile and refresh go to the base repository's core.
 */
package com.evletix.wealth.my360.investmentdetail.repository;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductDetailsRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductDetailsResponse;
import com.evletix.wealth.my360.base.repository.BaseProfileRepository;
import com.evletix.wealth.my360.base.repository.ProfileDataSource;
import com.evletix.wealth.my360.currency.repository.CurrencyStore;
import com.evletix.wealth.my360.model.translator.ModelTranslator;
import com.evletix.wealth.my360.service.RxWealthService;
import com.evletix.wealth.my360.util.CurrencySettings;

import rx.functions.Func3;

public class InvestmentDetailRepositoryImpl extends BaseProfileRepository implements InvestmentDetailRepository {

    private final rx.Observable profile;
    private  final CurrencySettings currencySettings;

    public InvestmentDetailRepositoryImpl(ProfileDataSource dataSource, String productId, String defaultCurrency, ILogger logger,
                                          CurrencySettings currencySettings) {
        super(dataSource);
        profile = dataSource.fetchProfile(
                (util, profileResponse) -> {
                    FetchProductDetailsResponse fetchProductDetailsResponse =
                            (FetchProductDetailsResponse) profileResponse;
                    return ((ModelTranslator) util).translateProductDetail(fetchProductDetailsResponse);
                },
                createFetchRequestSource(productId, defaultCurrency));
        this.currencySettings =currencySettings;
    }

    private Func3 createFetchRequestSource(String productId, String defaultCurrency) {
        // Request source: receives service, identifier and subject from the data source; it reads
        // currencySettings only when it runs, not when it is built.
        return (service, identifier, subject) ->
                fetchProductDetails(productId, defaultCurrency, (RxWealthService) service,
                        (SystemPrincipalIdentifier) identifier, (rx.subjects.BehaviorSubject) subject);
    }

    private rx.Observable fetchProductDetails(String productId, String defaultCurrency,
                                    RxWealthService service,
                                    SystemPrincipalIdentifier identifier, rx.subjects.BehaviorSubject profileSubject) {

        // The defaultCurrency argument is a symbol; it is turned into a code here before the
        // request is built, and the subject is handed to the service along with the request.
        return service.fetchProductDetails(
                buildProductDetailsRequest(identifier, productId, currencySettings.findCodeBySymbol(defaultCurrency)),
                profileSubject);
    }

    @Override
    public rx.Observable getProfile() {
        return core.getSubject();
    }

    @Override
    public void refresh() {
        core.refresh();
    }

    @Override
    public rx.Observable getProductDetails() {
        return profile;
    }

    public FetchProductDetailsRequest buildProductDetailsRequest( SystemPrincipalIdentifier systemPrincipalIdentifier,
                                                                   String productId,  String defaultCurrency) {
        CurrencyStore currencyStore = CurrencyStore.INSTANCE;

        // A default currency in CurrencyStore wins; for example, with no store default the request
        // uses the code found for the given symbol.
        String currency = currencyStore.getDefaultCurrency() != null ? currencyStore.getDefaultCurrency().getCode():defaultCurrency;

        FetchProductDetailsRequest request = new FetchProductDetailsRequest(currency, productId);
        request.setSystemPrincipalIdentifier(systemPrincipalIdentifier);
        return request;
    }
}
