/*
 * Turns a Product into a link request made from its account number and id, wrapped in an envelope
 * tagged with the id. evaluate then accepts only an outcome carrying the same tag.
 */
package com.evletix.wealth.my360.products.service;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.mint.services.requestresponse.LinkProductRequest;
import com.evletix.wealth.my360.base.service.OutcomeFactory;
import com.evletix.wealth.my360.base.service.RequestEnvelope;
import com.evletix.wealth.my360.base.service.ServiceOutcome;
import com.evletix.wealth.my360.model.Product;

/** Links a product; outcomes are tagged with the product id, so each card sees only its own. */
public class LinkProductHandler implements OutcomeFactory {

    @Override
    public boolean evaluate(Object data, ServiceOutcome previous) {
        // Example: a card for id "12" ignores an outcome tagged "13"; a missing previous outcome
        // also gives false.
        return previous != null && ((Product) data).getId().equals(previous.getTag());
    }

    @Override
    public RequestEnvelope createOutcome(Object data, SystemPrincipalIdentifier sid) {
        Product product = (Product) data;
        LinkProductRequest request = new LinkProductRequest(product.getAccountNumber(), product.getId());
        request.setSystemPrincipalIdentifier(sid);
        return new RequestEnvelope(request, product.getId());
    }
}
