/*
 * Declares two Kotlin suspend functions as seen from Java. Each takes a Continuation last and
 * returns Object, which is either the result or the coroutine-suspended marker.
 */
package com.evletix.wealth.my360.products.repository;

import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest;

public interface ProductLinkRepository {
    Object linkProduct(LinkProductRequest linkProductRequest, kotlin.coroutines.Continuation continuation);

    Object fetchLinkedProducts(Request request, kotlin.coroutines.Continuation continuation);
}
