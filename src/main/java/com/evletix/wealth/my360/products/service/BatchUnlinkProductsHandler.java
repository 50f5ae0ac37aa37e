/*
 * Builds one unlink request per product and matches results back by id. The envelope tag is the
 * id, so evaluate is true only for the outcome of that product's own request.
 */
package com.evletix.wealth.my360.products.service;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.BatchUnlinkProductsRequest;
import com.evletix.wealth.my360.base.service.OutcomeFactory;
import com.evletix.wealth.my360.base.service.RequestEnvelope;
import com.evletix.wealth.my360.base.service.ServiceOutcome;
import com.evletix.wealth.my360.model.Product;

import java.util.Collections;

/** Unlinks one product; outcomes are tagged with the product id. */
public class BatchUnlinkProductsHandler implements OutcomeFactory {

    @Override
    public boolean evaluate(Object data, ServiceOutcome previous) {
        // Example: product id "A7" matches an outcome tagged "A7" but not one tagged "B2"; a null
        // previous outcome gives false.
        return previous != null && ((Product) data).getId().equals(previous.getTag());
    }

    @Override
    public RequestEnvelope createOutcome(Object data, SystemPrincipalIdentifier sid) {
        Product product = (Product) data;
        // singletonList holds exactly one id and can't be modified.
        BatchUnlinkProductsRequest request = new BatchUnlinkProductsRequest(Collections.singletonList(product.getId()));
        request.setSystemPrincipalIdentifier(sid);
        return new RequestEnvelope(request, product.getId());
    }
}
