/*
 * Runs the unlisted-product calls (form-data lookup, add, update, delete) through the profile core
 * inherited from BaseProfileRepository. Each public method hands the core a lambda that takes the
 * service, the principal identifier and the error subject, builds a request and calls one service
 * method. Add, update and delete each build their request from a product with their own
 * OutcomeFactory, while the lookup sends a bare Request carrying only the identifier. The three
 * mutating calls also pass a predicate that holds when the response is non-null, and the lookup
 * passes a translator that turns its response into LinkMyOwnFormData.
 */
package com.evletix.wealth.my360.products.unmanaged.repository;

import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.mint.services.requestresponse.AddUnlistedProductResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.LookupAddUnlistedProductsResponse;
import com.evletix.wealth.my360.base.repository.BaseProfileRepository;
import com.evletix.wealth.my360.base.repository.ProfileDataSource;
import com.evletix.wealth.my360.base.service.OutcomeFactory;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormData;
import com.evletix.wealth.my360.model.products.MyOwnProduct;
import com.evletix.wealth.my360.model.translator.ModelTranslator;
import com.evletix.wealth.my360.service.RxWealthService;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class ProductRepositoryImpl extends BaseProfileRepository implements UnmanagedProductRepository {

	/**
	 * Each factory turns a product and a principal identifier into the request for one call: add
	 * goes to fetchOtherItems, delete to fetchBaseItems and update to fetchExtraItems.
	 */
	private final OutcomeFactory addRequestFactory;
	private final OutcomeFactory deleteRequestFactory;
	private final OutcomeFactory updateRequestFactory;

	/**
	 * Create a repository, initialised with the mandatory datasource.
	 *
	 */
	public ProductRepositoryImpl(ProfileDataSource dataSource, OutcomeFactory addRequestFactory, OutcomeFactory deleteRequestFactory, OutcomeFactory updateRequestFactory) {

		super(dataSource);
		this.addRequestFactory = addRequestFactory;
		this.deleteRequestFactory = deleteRequestFactory;
		this.updateRequestFactory = updateRequestFactory;
	}

	/**
	 * This and the next two checks are the same null test; each filter lambda casts the response
	 * to the type of its own call before testing it.
	 */
	private static Boolean hasProduct(Response response) {

		return response != null;
	}

	private static Boolean hasAddResponse(AddUnlistedProductResponse response) {

		return response != null;
	}

	private static Boolean isResponsePresent(Response response) {

		return response != null;
	}

	private Observable sendUpdate(MyOwnProduct product, RxWealthService service, SystemPrincipalIdentifier id, BehaviorSubject errorHandler) {

		return service.fetchExtraItems(updateRequestFactory.createOutcome(product, id), errorHandler);
	}

	private static Observable sendLookup(RxWealthService service, SystemPrincipalIdentifier id, BehaviorSubject errorHandler) {

		return service.fetchOptions(new Request(id), errorHandler);
	}

	private Observable sendAdd(MyOwnProduct product, RxWealthService service, SystemPrincipalIdentifier id, BehaviorSubject errorHandler) {

		return service.fetchOtherItems(addRequestFactory.createOutcome(product, id), errorHandler);
	}

	private Observable sendDelete(MyOwnProduct product, RxWealthService service, SystemPrincipalIdentifier id, BehaviorSubject errorHandler) {

		return service.fetchBaseItems(deleteRequestFactory.createOutcome(product, id), errorHandler);
	}

	@Override
	public Observable<LinkMyOwnFormData> lookupFormData() {

		// The lookup needs no product: the request carries only the identifier, and the translator
		// maps the response into the form's dropdown data; the callback parameters arrive as
		// broader types, so each is cast.
		return core.fetchProfile(
				(translator, response) -> ((ModelTranslator) translator).translateFormData((LookupAddUnlistedProductsResponse) response),
				(service, id, errorHandler) -> sendLookup((RxWealthService) service, (SystemPrincipalIdentifier) id, (BehaviorSubject) errorHandler));
	}

	@Override
	public Observable<Boolean> updateProduct(MyOwnProduct product) {

		// The product is captured by the lambda, so the update request is built from its fields
		// when the core invokes the lambda, not when updateProduct is called.
		return core.fetchWithFilter(
				response -> hasProduct((Response) response),
				(service, identifier, errorHandler) -> sendUpdate(product, (RxWealthService) service, (SystemPrincipalIdentifier) identifier, (BehaviorSubject) errorHandler));
	}

	@Override
	public Observable getProfile() {

		// Exposes the core's subject directly instead of starting a new fetch.
		return core.getSubject();
	}

	@Override
	public Observable<Boolean> addProduct(MyOwnProduct product) {

		return core.fetchWithFilter(
				response -> hasAddResponse((AddUnlistedProductResponse) response),
				(service, identifier, errorHandler) -> sendAdd(product, (RxWealthService) service, (SystemPrincipalIdentifier) identifier, (BehaviorSubject) errorHandler));
	}

	@Override
	public Observable<Boolean> deleteProduct(MyOwnProduct product) {

		return core.fetchWithFilter(
				response -> isResponsePresent((Response) response),
				(service, identifier, errorHandler) -> sendDelete(product, (RxWealthService) service, (SystemPrincipalIdentifier) identifier, (BehaviorSubject) errorHandler));
	}
}
