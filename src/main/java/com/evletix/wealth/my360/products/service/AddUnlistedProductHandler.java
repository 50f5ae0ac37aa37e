package com.evletix.wealth.my360.products.service;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.mint.services.requestresponse.AddUnlistedProductRequest;
import com.evletix.wealth.my360.base.service.OutcomeFactory;
import com.evletix.wealth.my360.base.service.RequestEnvelope;
import com.evletix.wealth.my360.base.service.ServiceOutcome;
import com.evletix.wealth.my360.model.products.MyOwnProduct;

/** Adds a product the user captured himself; outcomes are tagged with its name. */
public class AddUnlistedProductHandler implements OutcomeFactory {

    @Override
    public boolean evaluate(Object data, ServiceOutcome previous) {
        return previous != null && ((MyOwnProduct) data).getName().equals(previous.getTag());
    }

    @Override
    public RequestEnvelope createOutcome(Object data, SystemPrincipalIdentifier sid) {
        MyOwnProduct product = (MyOwnProduct) data;
        AddUnlistedProductRequest request = new AddUnlistedProductRequest();
        request.setName(product.getName());
        request.setSubType(product.getSubType());
        request.setCurrencyCode(product.getCurrencyCode());
        // an asset's value comes from its value screen; a liability's or cover's amount is typed on the form
        request.setCurrentValue(product.getCurrentValue() != null ? product.getCurrentValue() : product.getCaptureCurrentValue());
        request.setInceptionDate(product.getInceptionDate());
        request.setInitialValue(product.getInitialValue());
        request.setSystemPrincipalIdentifier(sid);
        return new RequestEnvelope(request, product.getName());
    }
}
