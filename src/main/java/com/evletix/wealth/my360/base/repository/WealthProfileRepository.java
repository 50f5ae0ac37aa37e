package com.evletix.wealth.my360.base.repository;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryResponse;
import com.evletix.wealth.my360.currency.repository.CurrencyStore;
import com.evletix.wealth.my360.model.WealthProfile;
import com.evletix.wealth.my360.model.translator.ModelTranslator;
import com.evletix.wealth.my360.service.RxWealthService;

import rx.functions.Func2;
import rx.functions.Func3;

/**
 * Every getter derives from the single stream built once in the constructor.
 */
public class WealthProfileRepository implements WealthRepository {
    // Shared stream of the translated wealth profile

    private final rx.Observable profile;

    private final ProfileDataSource core;

    /**
     * Initializes repository by wiring a profile loader and translator into the data source.
     *
     * @param core   Shared data source for subjects, translator, and user access.
     * @param logger Logger; not used here.
     */
    public WealthProfileRepository(ProfileDataSource core, ILogger logger) {
        this.core = core;

        // Func3 and Func2 are untyped, so the casts inside the lambdas must match the order
        // ProfileDataSource passes its arguments. The loader gets service, identifier, subject;
        // the translator gets translator, then service result. A mismatch only fails with
        // ClassCastException when the lambda runs.
        Func3 loader = createProfileLoader();
        Func2 translator = (
                (modelTranslator, o) -> ((ModelTranslator) modelTranslator).translateProfile((FetchProfileSummaryResponse) o));

        // Built once per repository; the getters below reuse this field instead of building their
        // own stream.
        profile = core.fetchProfile(translator, loader);
    }


    /**
     * Creates the loader that fetches the profile summary for an identifier.
     *
     * @return Loader that fetches the profile and publishes to the given subject.
     */
    private Func3 createProfileLoader() {
        // Order must match ProfileDataSource.fetchCached, which passes the context service, the
        // identifier and a new forwarding subject.
        return (service, identifier, subject) -> loadProfile((RxWealthService) service,
                (SystemPrincipalIdentifier) identifier, (rx.subjects.BehaviorSubject) subject);
    }

    /**
     * Loads profile data using FetchProfileSummaryRequest.
     *
     * @param service  Wealth service for making requests
     * @param identifier System principal identifier for the user
     * @param subject  Subject to publish to
     * @return Observable containing the FetchProfileSummaryResponse
     */
    private rx.Observable loadProfile(RxWealthService service,
                                                          SystemPrincipalIdentifier identifier,
                                                          rx.subjects.BehaviorSubject subject) {
        // The currency is read on every load, so a reload after the selection changes requests the
        // new currency.
        FetchProfileSummaryRequest request = buildRequest(identifier);
        // The service gets the per-call subject, which createSubject links to the data source's
        // own subject.
        return service.fetchProfileSummary(request, subject);
    }

    /**
     * Each of the following maps the shared profile stream to one of its parts.
     */

    public rx.Observable getAssetAllocationCombinedComponents2() {
        // The cast requires every item on the shared stream to be a WealthProfile; anything else
        // throws ClassCastException when the lambda runs.
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getAssetAllocationCombinedComponents());
    }

        public rx.Observable getNetWealthCombinedComponents2() {
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getNetWealthCombinedComponents());
    }

    public rx.Observable getAssetAllocationOffshoreComponents2() {
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getAssetAllocationOffshoreComponents());
    }

    public rx.Observable getAssetAllocationOffshoreOverview2() {
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getAssetAllocationOffshoreOverview());
    }

    public rx.Observable getNetWealthOffshoreComponents2() {
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getNetWealthOffshoreComponents());
    }

    public rx.Observable getNetWealthOffshoreOverview2() {
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getNetWealthOffshoreOverview());
    }

    public rx.Observable getAssetAllocationOnshoreComponents2() {
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getAssetAllocationOnshoreComponents());
    }

    public rx.Observable getAssetAllocationOnshoreOverview2() {
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getAssetAllocationOnshoreOverview());
    }

    public rx.Observable getNetWealthOnshoreComponents2() {
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getNetWealthOnshoreComponents());
    }

    public rx.Observable getNetWealthOnshoreOverview2() {
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getNetWealthOnshoreOverview());
    }

    /**
     * Builds the profile summary request for the selected currency and the given identifier.
     *
     * @param identifier System principal identifier for the user
     * @return The FetchProfileSummaryRequest
     */

    public FetchProfileSummaryRequest buildRequest(SystemPrincipalIdentifier identifier) {
        String selectedCurrencyCode = getDefaultCurrencySelection();
        // When nothing is selected the currency code is null and is sent as such; the second
        // argument is always null here.
        FetchProfileSummaryRequest request = new FetchProfileSummaryRequest(selectedCurrencyCode, null);
        request.setSystemPrincipalIdentifier(identifier);
        return request;
    }


    /**
     * For resolving the current currency selection for request building.
     * Returns null if currency store uninitialized or nothing selected.
     *
     * @return Currency code or null.
     */
    private String getDefaultCurrencySelection() {
        CurrencyStore store = CurrencyStore.INSTANCE;
        // The && short-circuits, so the selection is read only after isInitialized returns true.
        if (store.isInitialized() && store.getSelectedCurrency() != null) {
            // getSelectedCurrency is called twice; both calls must return the same object for the
            // null check above to cover this one.
            return store.getSelectedCurrency().getCode();
        }
        return null;
    }

    @Override
    public rx.Observable getCombinedOverview() {
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getNetWealthCombinedOverview());
    }

    @Override
    public rx.Observable getProfile() {
        // Returns the data source's raw subject, not the translated stream held in the profile
        // field.
        return core.getSubject();
    }

    @Override
    public void refresh() {
        // ProfileDataSource.refresh publishes the channel profile identifiers again to the context
        // subject that the profile stream is built on.
        core.refresh();
    }

    @Override
    public rx.Observable getAllocationOverview() {
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getAssetAllocationCombinedOverview());
    }

        public rx.Observable getAsAtDate2() {
        return profile.map(wealthProfile -> ((WealthProfile) wealthProfile).getAsAtDate());
    }
}
