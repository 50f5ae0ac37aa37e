/*
 * Declares a boolean check of data against the previous outcome, and building of a tagged request
 * for data and an identifier.
 */
package com.evletix.wealth.my360.base.service;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public interface OutcomeFactory {

    boolean evaluate(Object data, ServiceOutcome previous);

    RequestEnvelope createOutcome(Object data, SystemPrincipalIdentifier sid);
}
