/*
 * Backs site search with two streams. Popular sites are fetched through the profile data source
 * once, when the repository is built. Search results are pushed into a BehaviorSubject that
 * callers observe through getSites. Each search builds a request holding the search term and
 * system principal, runs it through fetchProfile on the io scheduler and emits the translated
 * result. clear pushes an empty list into the same subject, and a generation counter guarded by
 * the object's lock decides which search may still emit.
 */
package com.evletix.wealth.my360.products.sitesearch.repository;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.mint.services.requestresponse.SiteSearchRequest;
import com.evletix.model.wealth.wi.mint.services.requestresponse.SiteSearchResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PopularSitesRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PopularSitesResponse;
import com.evletix.wealth.my360.base.repository.ProfileDataSource;
import com.evletix.wealth.my360.model.translator.ModelTranslator;
import com.evletix.wealth.my360.service.RxWealthService;

import java.util.Collections;

import rx.functions.Func3;

public class SiteSearchRepositoryImpl implements SiteSearchRepository {

    private final ProfileDataSource repository;
    /**
     * Built once in the constructor; every getPopularSites call returns this same observable
     * instance.
     */
    private rx.Observable popularSites;
    /**
     * Created with no initial value, so subscribers get nothing until the first clear or search
     * result. After that, each new subscriber first receives the latest list.
     */
    private rx.subjects.BehaviorSubject sites = rx.subjects.BehaviorSubject.create();
    private rx.Subscription searchSubscription;
    /**
     * Raised under the lock by each search; emitSearchResult drops any result whose captured
     * generation no longer matches this value.
     */
    private long searchGeneration;

    public SiteSearchRepositoryImpl(ProfileDataSource repository) {
        this.repository = repository;
        popularSites = this.repository
                .fetchProfile(
                        (t, r) -> ((ModelTranslator) t).translatePopularSites((PopularSitesResponse) r),
                        popularSitesAction());
    }

    /**
     * Turns fetchProfile's untyped three-argument callback (service, system principal, target
     * subject) into a typed fetchPopularSites call. The casts assume fetchProfile passes the
     * arguments in that order and with those types.
     */
    private Func3 popularSitesAction() {
        return (service, systemPrincipal, target) -> fetchPopularSites(
                (RxWealthService) service,
                (SystemPrincipalIdentifier) systemPrincipal,
                (rx.subjects.BehaviorSubject) target);
    }

    private PopularSitesRequest buildPopularSitesRequest(SystemPrincipalIdentifier systemPrincipal) {
        PopularSitesRequest request = new PopularSitesRequest();
        request.setSystemPrincipalIdentifier(systemPrincipal);
        // Popular-site requests always ask for images; buildSiteSearchRequest does not set this
        // flag.
        request.setShowImages(true);
        return request;
    }

    private SiteSearchRequest buildSiteSearchRequest(String searchTerm, SystemPrincipalIdentifier systemPrincipal) {
        SiteSearchRequest request = new SiteSearchRequest(searchTerm);
        request.setSystemPrincipalIdentifier(systemPrincipal);
        return request;
    }

    private rx.Observable searchSites(String searchTerm, RxWealthService service, SystemPrincipalIdentifier systemPrincipal, rx.subjects.BehaviorSubject defaultTarget) {
        return service.searchSites(buildSiteSearchRequest(searchTerm, systemPrincipal), defaultTarget);
    }

    private rx.Observable fetchPopularSites(RxWealthService service, SystemPrincipalIdentifier systemPrincipal, rx.subjects.BehaviorSubject defaultTarget) {
        return service.fetchPopularSites(buildPopularSitesRequest(systemPrincipal), defaultTarget);
    }

    /**
     * Works like popularSitesAction but captures the search term, so each search hands
     * fetchProfile its own function.
     */
    private Func3 siteSearchAction(String searchTerm) {
        return (service, systemPrincipal, target) -> searchSites(searchTerm, (RxWealthService) service, (SystemPrincipalIdentifier) systemPrincipal, (rx.subjects.BehaviorSubject) target);
    }


    @Override
    public rx.Observable getProfile() {
        // Passes the data source's profile subject through unchanged.
        return repository.getSubject();
    }

    @Override
    public rx.Observable getSites() {
        return sites;
    }

    @Override
    public rx.Observable getPopularSites() {
        return popularSites;
    }

    @Override
    public void clear() {
        // The lock serializes this onNext with emitSearchResult, which is called off the caller's
        // thread, because Rx subjects must not receive concurrent onNext calls. searchGeneration
        // stays unchanged here, so a search still in flight can emit after the empty list.
        synchronized (this) {
            sites.onNext(Collections.emptyList());
        }
    }

    private synchronized void emitSearchResult(long generation, Object result) {
        // Worked case: search("a") captures generation 1, then search("ab") raises it to 2; if the
        // first fetch still returns, 1 != 2 and its result is dropped.
        if (generation == searchGeneration) {
            sites.onNext(result);
        }
    }

    @Override
    public void search(String searchTerm) {
        // Each call starts a separate fetch and cancels the earlier one; only the latest search's
        // results reach the shared sites field. A failure ends only this call's fetch and lists no
        // sites, so whatever getSites returned to callers keeps receiving later results.
        synchronized (this) {
            if (searchSubscription != null) {
                // A result from the earlier fetch that reaches emitSearchResult at the same moment
                // waits for this lock. It then fails the generation check.
                searchSubscription.unsubscribe();
            }
            final long generation = ++searchGeneration;
            // subscribeOn starts the fetch on the io scheduler, so search returns without waiting.
            // The callbacks may then run on another thread, which is why both go through the
            // synchronized emitSearchResult.
            searchSubscription = repository
                    .fetchProfile((t, r) -> ((ModelTranslator) t).translateSites((SiteSearchResponse) r), siteSearchAction(searchTerm))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(result -> emitSearchResult(generation, result), error -> emitSearchResult(generation, Collections.emptyList()));
        }
    }
}
