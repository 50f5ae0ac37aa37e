/*
 * Declares Kotlin suspend functions, called from Java with a trailing Continuation and returning
 * Object, for deleting an unlisted product and for linking a product.
 */
package com.evletix.wealth.my360.products.repository;

import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DeleteUnlistedProductRequest;

public interface UnlistedProductRepository {
    Object deleteUnlistedProduct(DeleteUnlistedProductRequest deleteUnlistedProductRequest, kotlin.coroutines.Continuation continuation);

    Object linkProduct(LinkProductRequest linkProductRequest, kotlin.coroutines.Continuation continuation);
}
