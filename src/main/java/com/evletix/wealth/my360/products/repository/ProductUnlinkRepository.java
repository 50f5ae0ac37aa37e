/*
 * Declares two Kotlin suspend functions, seen from Java with a trailing Continuation and an Object
 * return. One unlinks a batch of products described by a single request; the other deletes a site
 * account.
 */
package com.evletix.wealth.my360.products.repository;

import com.evletix.model.wealth.wi.mint.services.requestresponse.DeleteSiteAccountRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.BatchUnlinkProductsRequest;

public interface ProductUnlinkRepository {
    Object unlinkProducts(BatchUnlinkProductsRequest batchUnlinkProductsRequest, kotlin.coroutines.Continuation continuation);

    Object deleteSiteAccount(DeleteSiteAccountRequest deleteSiteAccountRequest, kotlin.coroutines.Continuation continuation);
}
