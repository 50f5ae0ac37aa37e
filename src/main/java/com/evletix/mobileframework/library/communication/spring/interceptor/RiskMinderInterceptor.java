/*
 * Checks each response for a blocked flow code and, when one is found, shows the blocked screen
 * through the step-up presenter. Both headers must match: the response type must be flow code and
 * the code must equal the BLOCKED name. The response is returned unchanged either way, so callers
 * still get it after the screen is shown.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor;

import androidx.annotation.VisibleForTesting;

import com.evletix.mobileframework.library.communication.spring.ServiceHeaderUtil;
import com.evletix.mobileframework.stepup.StepUpUiPresenter;
import com.evletix.model.framework.communication.messageenvelopes.FlowCodeType;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public final class RiskMinderInterceptor implements ClientHttpRequestInterceptor {

    private final StepUpUiPresenter stepUpUiPresenter;

    public RiskMinderInterceptor() {
        this(new StepUpUiPresenter());
    }

    @Override
    public ClientHttpResponse intercept(
            final HttpRequest request,
            final byte[] body, final ClientHttpRequestExecution execution
    ) throws IOException {

        final ClientHttpResponse response = execution.execute(request, body);
        final boolean isFlow = ServiceHeaderUtil.compareResponseHeaderType(response.getHeaders(), ResponseType.FLOW_CODE);
        final boolean isBlocked = ServiceHeaderUtil.compareResponseHeaderCode(response.getHeaders(), FlowCodeType.BLOCKED.name());

        if (isFlow && isBlocked) {
            stepUpUiPresenter.showBlockedScreen();
        }

        return response;
    }

    /**
     * Lets tests supply a presenter; the public constructor passes a new one.
     */
    @VisibleForTesting
    RiskMinderInterceptor(final StepUpUiPresenter stepUpUiPresenter) {
        this.stepUpUiPresenter = stepUpUiPresenter;
    }
}
