/*
 * Blocking vishing service calls, each returning a ServiceResponse. Only requestFraudInsights
 * takes input, a FraudInsightsRequest.
 */
package com.evletix.mobile.android.dashboard.vishing.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.securitygateway.models.FraudInsightsRequest;

public interface VishingService {
    ServiceResponse fetchDialogState();

    ServiceResponse loadConfig();

    ServiceResponse requestFraudInsights(FraudInsightsRequest fraudInsightsRequest);
}
