/*
 * Keeps one listener per sub-type for a products state. attachState registers a DomiciledListener
 * under 0 and a CategoryListener under 1, both sharing the given state, and createListener looks
 * them up, so attachState must run first.
 */
package com.evletix.wealth.my360.products.unmanaged.coordinator;

import com.evletix.wealth.my360.products.ProductsListenerFactory;
import com.evletix.wealth.my360.products.controller.CategoryListener;
import com.evletix.wealth.my360.products.controller.DomiciledListener;
import com.evletix.wealth.my360.products.controller.ProductsState;
import com.evletix.wealth.my360.products.listener.ProductListener;

import java.util.HashMap;
import java.util.Map;

public class ProductCoordinator implements ProductsListenerFactory {

	private final Map listenersByType = new HashMap<>();

	@Override
	public void attachState(ProductsState productsState) {

		listenersByType.put(0, new DomiciledListener(productsState));
		listenersByType.put(1, new CategoryListener(productsState));
	}

	@Override
	public ProductListener createListener(Integer subType) {

		// Returns null for any key other than 0 or 1, or before attachState has run; calling
		// attachState again replaces both listeners.
		return (ProductListener) listenersByType.get(subType);
	}
}
