/*
 * Spots a step-up response, records the request and response in the shared StepUpResponseCache,
 * shows the step-up screen, and blocks the calling thread until another thread notifies on the
 * cache. StepUpInlineInterceptor wakes it once the follow-up request has finished. The first
 * request's caller then gets whatever response the cache builds, instead of the step-up challenge.
 * Responses of any other type pass through untouched.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor;

import androidx.annotation.VisibleForTesting;

import com.evletix.mobileframework.library.communication.spring.ServiceHeaderUtil;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.security.StepUpResponseCache;
import com.evletix.mobileframework.stepup.StepUpUiPresenter;
import com.evletix.mobileframework.util.JsonHelper;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.framework.communication.messageenvelopes.BaseMessage;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import java.io.IOException;
import java.net.URI;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public final class StepUpStartInterceptor implements ClientHttpRequestInterceptor {

    private final StepUpResponseCache stepUpSingleton;
    private final StepUpUiPresenter stepUpUiPresenter;

    public StepUpStartInterceptor() {
        this(StepUpResponseCache.getInstance(), new StepUpUiPresenter());
    }

    /**
     * Clears the cache first so no data from an earlier step-up survives. It then stores the
     * request's method, body bytes and URI with the response and parsed message. All of this
     * happens under the cache's lock, so threads locking the cache do not see it half-filled.
     */
    private void populateSingleton(
            final URI uri,
            final HttpMethod httpMethod,
            final byte[] body,
            final ClientHttpResponse sbgClientHttpResponse,
            final BaseMessage baseMessage
    ) {
        synchronized (stepUpSingleton) {
            stepUpSingleton.reset();
            stepUpSingleton.setHttpMethod(httpMethod);
            stepUpSingleton.setResponseBody(body);
            stepUpSingleton.setResponse(sbgClientHttpResponse);
            stepUpSingleton.setBaseMessage(baseMessage);
            stepUpSingleton.setUri(uri);
        }
    }

    /**
     * The screen is shown while holding the lock; wait releases it so the inline interceptor can
     * enter and notify. If waiting is interrupted or building the result throws, the error is
     * logged and the original step-up response is returned.
     */
    private ClientHttpResponse runStepLogic(final ClientHttpResponse response) {
        synchronized (stepUpSingleton) {
            // Make sure that locker is being synchronised is on the same object you are waiting on i.e. StepUpSingleton
            try {
                stepUpUiPresenter.showStepUpScreen();

                Log.debug("Locking");
                stepUpSingleton.wait();

                Log.debug("Lock Notified");
                return stepUpSingleton.toClientHttpResponse();

            } catch (final Exception e) {
                Log.error("OTP lock interrupted", e);
            }
        }

        return response;
    }

    @Override
    public ClientHttpResponse intercept(
            final HttpRequest request,
            final byte[] body,
            final ClientHttpRequestExecution execution
    ) throws IOException {
        final ClientHttpResponse response = execution.execute(request, body);
        BaseMessage baseMessage;

        final boolean isStepUp = ServiceHeaderUtil.compareResponseHeaderType(response.getHeaders(), ResponseType.STEPUP);
        if (isStepUp) {
            try {
                final String responseString = JsonHelper.readToString(response.getBody());
                baseMessage = JsonHelper.fromJson(responseString, BaseMessage.class);

                // A null parse result falls through and returns the original response.
                if (baseMessage != null) {
                    populateSingleton(request.getURI(), request.getMethod(), body, response, baseMessage);
                    return runStepLogic(response);
                }

            } catch (final SBGException e) {
                // Parse failures reach the caller as an IOException.
                Log.error("Error parsing response", e);
                throw new IOException("Unable to parse BaseMessage from Response");
            }
        }

        return response;
    }

    /**
     * Lets tests inject a cache and presenter; the public constructor uses the singleton and a new
     * presenter.
     */
    @VisibleForTesting
    StepUpStartInterceptor(
            final StepUpResponseCache stepUpSingleton,
            final StepUpUiPresenter stepUpUiPresenter
    ) {
        this.stepUpSingleton = stepUpSingleton;
        this.stepUpUiPresenter = stepUpUiPresenter;
    }
}
