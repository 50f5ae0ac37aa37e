/*
 * Registers CIB or TOG accounts by handing ProfileDataSource.fetchWithFilter two things: a
 * predicate that rejects null responses and a request lambda. When that lambda runs, it receives
 * the service, the system principal identifier and a BehaviorSubject channel. It builds a request
 * carrying the principal and returns the observable from the RxWealthService call. The CIB and TOG
 * paths differ only in the request shape and the service method they call. getProfile exposes the
 * data source's subject.
 */
package com.evletix.wealth.my360.products.repository;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddCIBAccountRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddCIBAccountResponse;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddTOGClientRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.AddTOGClientResponse;
import com.evletix.wealth.my360.base.repository.ProfileDataSource;
import com.evletix.wealth.my360.base.service.OutcomeFactory;
import com.evletix.wealth.my360.model.products.SbgAccount;
import com.evletix.wealth.my360.model.products.TOGAccount;
import com.evletix.wealth.my360.service.RxWealthService;

/**
 * Implements methods that register a new product.
 */
public class AddAccountRepositoryImpl implements AddAccountRepository {

    /**
     * Shared data source: every public method routes its work through its fetchWithFilter, and
     * getProfile returns its subject.
     */
    private final ProfileDataSource baseRepository;
    private final OutcomeFactory sbgService;
    private final OutcomeFactory togService;

    /**
     * All three collaborators are stored as given, with no null checks.
     */
    public AddAccountRepositoryImpl(ProfileDataSource baseRepository, OutcomeFactory sbgService, OutcomeFactory togService) {
        this.baseRepository = baseRepository;
        this.sbgService = sbgService;
        this.togService = togService;
    }

    public rx.Observable addSbgAccount(SbgAccount account) {
        // Each call builds a fresh request from the captured account and filters out null
        // responses. This one goes through addCibAccountAsync.
        return baseRepository.fetchWithFilter(response -> isCibResponseNonNull((AddCIBAccountResponse) response),
                (service, systemPrincipalIdentifier, channel) -> addCibAccount(account, (RxWealthService) service,
                        (SystemPrincipalIdentifier) systemPrincipalIdentifier, (rx.subjects.BehaviorSubject) channel));
    }

    /**
     * Works like addSbgAccount but for a TOG client: each call captures the account, and the
     * response filter passes only non-null AddTOGClientResponse values.
     */
    public rx.Observable addTogAccount(TOGAccount account) {
        return baseRepository.fetchWithFilter(response -> isTogResponseNonNull((AddTOGClientResponse) response),
                (service, systemPrincipalIdentifier, channel) -> addTogClient(account, (RxWealthService) service,
                        (SystemPrincipalIdentifier) systemPrincipalIdentifier, (rx.subjects.BehaviorSubject) channel));
    }

    public rx.Observable registerSbgAccount(SbgAccount account) {
        // Sends the same CIB request as addSbgAccount, but through service.addCibAccount instead
        // of addCibAccountAsync.
        return baseRepository.fetchWithFilter(response -> isCibAccountResponseNonNull((AddCIBAccountResponse) response),
                (service, systemPrincipalIdentifier, channel) -> registerCibAccount(account, (RxWealthService) service,
                        (SystemPrincipalIdentifier) systemPrincipalIdentifier, (rx.subjects.BehaviorSubject) channel));
    }

    /**
     * Returns the observable from service.addCibAccount unchanged; buildCibRequest sets the
     * principal on the request first.
     */
    private rx.Observable registerCibAccount(SbgAccount account, RxWealthService service, SystemPrincipalIdentifier systemPrincipalIdentifier, rx.subjects.BehaviorSubject channel) { // <AddCIBAccountResponse>
        return service.addCibAccount(buildCibRequest(account, systemPrincipalIdentifier), channel);
    }

    /**
     * Shared by both CIB paths. The constructor takes the password before the username, and the
     * principal is set afterwards, so every CIB request carries the caller's identifier.
     */
    private AddCIBAccountRequest buildCibRequest(SbgAccount account, SystemPrincipalIdentifier systemPrincipalIdentifier) {
        AddCIBAccountRequest addCIBAccountRequest = new AddCIBAccountRequest(account.getPassword(), account.getUsername());
        addCIBAccountRequest.setSystemPrincipalIdentifier(systemPrincipalIdentifier);
        return addCIBAccountRequest;
    }

    /**
     * Filter for registerSbgAccount; it behaves the same as isCibResponseNonNull, returning true
     * for any non-null response and false for null.
     */
    private static Boolean isCibAccountResponseNonNull(AddCIBAccountResponse addCIBAccountResponse) {
        return addCIBAccountResponse != null;
    }

    /**
     * Used by addSbgAccount; it differs from registerCibAccount only in calling
     * addCibAccountAsync.
     */
    private rx.Observable addCibAccount(SbgAccount account, RxWealthService service, SystemPrincipalIdentifier systemPrincipalIdentifier, rx.subjects.BehaviorSubject channel) { // <AddCIBAccountResponse>
        return service.addCibAccountAsync(buildCibRequest(account, systemPrincipalIdentifier), channel);
    }

    private static Boolean isCibResponseNonNull(AddCIBAccountResponse response) {
        return response != null;
    }

    /**
     * Passes the built TOG request and the channel to service.addTogClient and returns its
     * observable as is.
     */
    private rx.Observable addTogClient(TOGAccount account, RxWealthService service, SystemPrincipalIdentifier systemPrincipalIdentifier, rx.subjects.BehaviorSubject channel) { // <AddTOGClientResponse>
        return service.addTogClient(buildTogRequest(account, systemPrincipalIdentifier), channel);
    }

    private AddTOGClientRequest buildTogRequest(TOGAccount account, SystemPrincipalIdentifier systemPrincipalIdentifier) {
        // Integer.parseInt throws NumberFormatException when the user number is null, non-numeric
        // such as "12a", or outside int range such as "3000000000". That failure surfaces while
        // the request lambda builds the request.
        AddTOGClientRequest request = new AddTOGClientRequest(Integer.parseInt(account.getUserNumber()), null, account.getPassword());
        request.setSystemPrincipalIdentifier(systemPrincipalIdentifier);
        return request;
    }

    /**
     * Returns true only for a non-null TOG response.
     */
    private static Boolean isTogResponseNonNull(AddTOGClientResponse response) {
        return response != null;
    }

    /**
     * Returns whatever the data source's getSubject returns, so holders of that data source see
     * the same stream.
     */
    @Override
    public rx.Observable getProfile() {
        return baseRepository.getSubject();
    }

}
