/*
 * Suspend-style repository calls for linking Discovery Bank and for refreshing or deleting a
 * direct product. Each takes a request object and completes its Continuation with a
 * ServiceResponse.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.repository;

import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DeleteDirectProductRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DirectProductRefreshRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.LinkDiscoveryBankRequest;

import kotlin.coroutines.Continuation;
import com.evletix.model.common.library.communication.ServiceResponse;

public interface DiscoveryRepository {
    /**
     * Returns Object because, as a suspend function seen from Java, it yields either the result or
     * a suspension marker.
     */
    Object linkDiscoveryBank(LinkDiscoveryBankRequest bankLinkRequest, Continuation<? super ServiceResponse<?>> $completion);

    Object refreshDirectProduct(DirectProductRefreshRequest refreshProductRequest, Continuation<? super ServiceResponse<?>> $completion);

    Object deleteDirectProduct(DeleteDirectProductRequest deleteDirectProductRequest, Continuation<? super ServiceResponse<?>> $completion);
}
