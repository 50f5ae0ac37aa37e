/*
 * Pairs request and result by product id. createOutcome tags the envelope with the id it sends,
 * and evaluate accepts a previous outcome only when its tag equals this product's id.
 */
package com.evletix.wealth.my360.products.service;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.mint.services.requestresponse.AddUnlistedProductValueRequest;
import com.evletix.wealth.my360.base.service.OutcomeFactory;
import com.evletix.wealth.my360.base.service.RequestEnvelope;
import com.evletix.wealth.my360.base.service.ServiceOutcome;
import com.evletix.wealth.my360.model.products.MyOwnProduct;

/** Records a new value of a product the user captured himself; outcomes are tagged with its id. */
public class AddUnlistedProductValueHandler implements OutcomeFactory {

    @Override
    public boolean evaluate(Object data, ServiceOutcome previous) {
        // A null previous outcome gives false; data that isn't a MyOwnProduct throws
        // ClassCastException, and a null id throws NullPointerException.
        return previous != null && ((MyOwnProduct) data).getId().equals(previous.getTag());
    }

    @Override
    public RequestEnvelope createOutcome(Object data, SystemPrincipalIdentifier sid) {
        MyOwnProduct product = (MyOwnProduct) data;
        AddUnlistedProductValueRequest request = new AddUnlistedProductValueRequest();
        request.setProductId(product.getId());
        request.setCurrencyCode(product.getCurrencyCode());
        // Sent as it stands, with no fallback to the captured value.
        request.setCurrentValue(product.getCurrentValue());
        request.setSystemPrincipalIdentifier(sid);
        return new RequestEnvelope(request, product.getId());
    }
}
