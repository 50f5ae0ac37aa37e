/*
 * Turns a list of product search results into ComponentListItem rows, one per product, for
 * display. Each row's percentage and combined percentage come from up to three optional components
 * of the product: asset allocation, net wealth and wealth quotient. These components are streamed
 * through RxJava Observables that emit synchronously, so each subscribe finishes before its method
 * returns. Errors inside a stream are logged through the injected logger and not thrown.
 */
package com.evletix.wealth.my360.model.translator;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.wealth.wi.mint.Component;
import com.evletix.model.wealth.wi.mint.Product;
import com.evletix.wealth.my360.model.component.ComponentListItem;
import com.evletix.wealth.my360.util.CurrencySettings;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ProductListTranslator extends BaseTranslator {

	private static final String TAG = ProductListTranslator.class.getSimpleName();
	private final ILogger logger;

	public ProductListTranslator(ILogger aLogger, CurrencySettings currencyProvider) {
		super(currencyProvider);
		logger = aLogger;
	}

	/**
	 * Example: a blank institution name with third-party properties present gives false, as does a
	 * non-blank institution name with no third-party properties.
	 */
	private boolean canEdit(final Product product) {
		return TextFormatUtil.isBlank(product.getInstitutionName()) && product.getThirdPartyProperties() == null;
	}

	private float getCombinedPercentage(Product productSearch) {
		// The one-element array lets the lambda below store a result. Each emitted component
		// overwrites it, so the value comes from the last non-null component in the order asset
		// allocation, net wealth, wealth quotient. It stays 0 when all three are null.
		final Float[] combinedPercentage = new Float[]{0f};
		getComponentObservable(productSearch)
				.map(component -> getComponentCombinedFloat(component))
				.subscribe(
						aFloat -> combinedPercentage[0] = aFloat,
						throwable -> logger.error(TAG, "Error setting combined percentage on ComponentListItem", throwable)
				);
		return combinedPercentage[0];
	}

	private float getComponentCombinedFloat(Component aComponent) {
		return getFloatOrZero(aComponent.getTotalPercentage());
	}

	private float getComponentFloat(Component aComponent, boolean isOffshore) {
		return getFloatOrZero(
				isOffshore ? aComponent.getOffShorePercentage() : aComponent.getOnShorePercentage()
		);
	}

	@NonNull
	private Observable<Component> getComponentObservable(Product aProduct) {
		return Observable.just(
				aProduct.getAssetAllocationComponent(),
				aProduct.getNetWealthComponent(),
				aProduct.getWealthQuotientComponent()
		)
				.filter(component -> component != null);
	}

	private float getPercentage(Product productSearch) {
		final boolean isOffshore = productSearch.isOffShore();
		// Uses the same last-component-wins pattern as getCombinedPercentage, but reads the
		// offshore or onshore share according to the product's offshore flag, which is read once
		// before the stream starts.
		final Float[] percentage = new Float[]{0f};
		getComponentObservable(productSearch)
				.map(component -> getComponentFloat(component, isOffshore))
				.subscribe(
						aFloat -> percentage[0] = aFloat,
						throwable -> logger.error(TAG, "Error setting percentage on ComponentListItem", throwable)
				);
		return percentage[0];
	}

	private ComponentListItem translateProduct(Product productSearch) {
		// The third argument is the inverse of the offshore flag. The currency symbol is looked up
		// from the product's currency code, not read from the product.
		return new ComponentListItem(
				productSearch.getProductName(),
				productSearch.getInstitutionName(),
				!productSearch.isOffShore(),
				new AmountCurrency(
						productSearch.getCurrentValue(),
						getCurrencySymbol(productSearch.getCurrencyCode())
				),
				getPercentage(productSearch),
				productSearch.getProductId(),
				getCombinedPercentage(productSearch),
				canEdit(productSearch)
		);
	}

	public List<ComponentListItem> translateComponents(ArrayList<Product> products) {
		// A null input gives null, not an empty list.
		if (products == null) {
			return null;
		}

		// toList emits only after every product has been mapped. So an exception in
		// translateProduct for any product logs the error and leaves the returned list empty, not
		// partly filled.
		final List<ComponentListItem> aggregatedItems = new ArrayList<>(products.size());
		Observable.from(products.toArray(new Product[products.size()]))
				.map(productSearch -> translateProduct(productSearch))
				.toList()
				.subscribe(
						collection -> aggregatedItems.addAll(collection),
						throwable -> logger.error(TAG, "Error whilst translating Product to ComponentListItem", throwable)
				);
		return aggregatedItems;
	}

}
