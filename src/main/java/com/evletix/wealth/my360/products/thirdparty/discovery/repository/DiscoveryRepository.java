package com.evletix.wealth.my360.products.thirdparty.discovery.repository;

import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DeleteDirectProductRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DirectProductRefreshRequest;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.LinkDiscoveryBankRequest;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions seen from Java. Each returns its result directly, or a suspension
 * marker, and then resumes through $completion.
 */
public interface DiscoveryRepository {
    Object linkDiscoveryBank(LinkDiscoveryBankRequest bankLinkRequest, Continuation $completion);

    Object refreshDirectProduct(DirectProductRefreshRequest refreshProductRequest, Continuation $completion);

    Object deleteDirectProduct(DeleteDirectProductRequest deleteDirectProductRequest, Continuation $completion);
}
