/*
 * Builds the currency code stream once, in the constructor, by giving fetchProfile a translation
 * step and a request factory. currencyCodes then returns that same observable on every call. The
 * request factory sends a Request holding only the principal identifier through fetchSummaryItems.
 */
package com.evletix.wealth.my360.products.repository;

import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.mint.services.requestresponse.CurrencyCodesResponse;
import com.evletix.wealth.my360.base.repository.BaseProfileRepository;
import com.evletix.wealth.my360.base.repository.ProfileDataSource;
import com.evletix.wealth.my360.model.translator.ModelTranslator;
import com.evletix.wealth.my360.service.RxWealthService;

public class CurrencyCodesRepositoryImpl extends BaseProfileRepository implements CurrencyCodesRepository {

    /**
     * Assigned once in the constructor and never replaced, so every caller receives the same
     * Observable instance.
     */
    private rx.Observable currencyCodes;

    public CurrencyCodesRepositoryImpl(ProfileDataSource baseRepository) {
        super(baseRepository);
        // The first lambda turns a CurrencyCodesResponse into the app model via
        // translateCurrencyCodes. The second is invoked with the service, the principal and the
        // subject to issue the request.
        currencyCodes = baseRepository.fetchProfile(
                (modelTranslator, response) -> ((ModelTranslator) modelTranslator).translateCurrencyCodes((CurrencyCodesResponse) response),
                createRequestFunction()
        );
    }

    @Override
    public rx.Observable getProfile() {
        // core comes from BaseProfileRepository; its subject is returned unchanged.
        return core.getSubject();
    }

    private rx.functions.Func3 createRequestFunction() {
        return (service, profileId, source) ->
                fetchCurrencyCodes((RxWealthService) service, (SystemPrincipalIdentifier) profileId, (rx.subjects.BehaviorSubject) source);
    }

    /**
     * Passes the subject through untouched, together with the principal-only request.
     */
    private rx.Observable fetchCurrencyCodes(RxWealthService service, SystemPrincipalIdentifier profileId, rx.subjects.BehaviorSubject source) { // <CurrencyCodesResponse>
        return service.fetchSummaryItems(buildRequest(profileId), source);
    }

    private Request buildRequest(SystemPrincipalIdentifier systemPrincipalIdentifier) {
        return new Request(systemPrincipalIdentifier);
    }

    @Override
    public rx.Observable currencyCodes() {
        return currencyCodes;
    }
}
