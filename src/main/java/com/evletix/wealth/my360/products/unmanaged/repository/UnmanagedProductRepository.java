package com.evletix.wealth.my360.products.unmanaged.repository;

import com.evletix.wealth.my360.base.repository.ProfileProvider;
import com.evletix.wealth.my360.base.repository.Refreshable;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormData;
import com.evletix.wealth.my360.model.products.MyOwnProduct;

/**
 * Profile access and refresh, plus lookup, add, update and delete of unlisted products.
 */
public interface UnmanagedProductRepository extends ProfileProvider, Refreshable {

	/**
	 * Provide any dropdown data required to populate the forms
	 *
	 * @return observable supplying the form data
	 */
	rx.Observable<LinkMyOwnFormData> lookupFormData();

	/**
	 * Update an existing unlisted product
	 *
	 * @param product Product to update
	 * @return observable indicating result of save
	 */
	rx.Observable<Boolean> updateProduct(MyOwnProduct product);

	/**
	 * Call to add a new unlisted product
	 *
	 * @param product product to add
	 * @return add result
	 */
	rx.Observable<Boolean> addProduct(MyOwnProduct product);

	/**
	 * delete an existing unlisted prodoct
	 *
	 * @param product product to delete
	 * @return observable indicating result
	 */
	rx.Observable<Boolean> deleteProduct(MyOwnProduct product);
}
