/*
 * Builds a label update from a Product, using its account name as the new label. The envelope is
 * tagged with the product id so results can be matched back to the product.
 */
package com.evletix.wealth.my360.products.service;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.ProductLabelUpdateRequest;
import com.evletix.wealth.my360.base.service.OutcomeFactory;
import com.evletix.wealth.my360.base.service.RequestEnvelope;
import com.evletix.wealth.my360.base.service.ServiceOutcome;
import com.evletix.wealth.my360.model.Product;

/** Saves a product's account name as its label; outcomes are tagged with the product id. */
public class ProductLabelUpdateHandler implements OutcomeFactory {

    @Override
    public boolean evaluate(Object data, ServiceOutcome previous) {
        // Requires the data to be a Product with a non-null id; a null previous outcome gives
        // false instead of throwing.
        return previous != null && ((Product) data).getId().equals(previous.getTag());
    }

    @Override
    public RequestEnvelope createOutcome(Object data, SystemPrincipalIdentifier sid) {
        Product product = (Product) data;
        ProductLabelUpdateRequest request = new ProductLabelUpdateRequest();
        request.setProductID(product.getId());
        // The account name is passed unchanged as the label.
        request.setLabel(product.getAccountName());
        request.setSystemPrincipalIdentifier(sid);
        return new RequestEnvelope(request, product.getId());
    }
}
