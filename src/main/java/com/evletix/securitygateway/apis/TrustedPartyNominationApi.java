/*
 * Contract for listing, deleting by id, and submitting trusted-party nominations; each call
 * returns a generic OpenApiModel.
 */
package com.evletix.securitygateway.apis;

import com.evletix.openapi.models.OpenApiModel;
import com.evletix.securitygateway.models.TrustedPartyNominationRequest;

public interface TrustedPartyNominationApi {
    OpenApiModel listNominations();
    OpenApiModel deleteNomination(String trustedPartyNominationId);
    OpenApiModel submitNomination(TrustedPartyNominationRequest trustedPartyNominationRequest);
}
