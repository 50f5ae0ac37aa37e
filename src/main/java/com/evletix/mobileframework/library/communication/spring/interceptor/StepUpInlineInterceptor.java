/*
 * Runs the follow-up request of a step-up flow and hands its outcome to the thread waiting in
 * StepUpStartInterceptor. The StepUpResponseCache singleton serves as both the shared state and
 * the monitor. Before sending, it fills in the territory header from the cached step-up message.
 * After the response, the type header decides the path. Final outcomes are stored in the cache and
 * waiting threads are woken. A further step-up replaces the cached response and message without
 * waking anyone. An error coded STEPUP, and any unlisted type, is returned directly.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor;

import android.text.TextUtils;

import com.evletix.mobileframework.library.communication.spring.ServiceHeaderUtil;
import com.evletix.mobileframework.security.StepUpResponseCache;
import com.evletix.mobileframework.util.JsonHelper;
import com.evletix.mobileframework.util.TerritoryUtil;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.framework.communication.messageenvelopes.BaseMessage;
import com.evletix.model.framework.communication.messageenvelopes.FlowCodeType;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public final class StepUpInlineInterceptor implements ClientHttpRequestInterceptor {

    /**
     * Relies on the cache already holding a base message with step-up data; the header is set only
     * when it is missing or empty.
     */
    private void addTerritoryHeader(final HttpRequest request) {
        if (TextUtils.isEmpty(request.getHeaders().getFirst("x-sbg-territory"))) {
            final String territory = TerritoryUtil.territoryKeyToString(
                    StepUpResponseCache.getInstance().getBaseMessage().getStepUp().getBankingTerritoryKey());
            request.getHeaders().set("x-sbg-territory", territory);
        }
    }

    /**
     * notifyAll has to be called while holding the cache's monitor, which this block does. It
     * wakes the thread blocked in wait, which then builds its result from the response stored
     * here.
     */
    private ClientHttpResponse notifyLockAndReturnResponse(final ClientHttpResponse response) {
        synchronized (StepUpResponseCache.getInstance()) {
            final StepUpResponseCache stepUpSingleton = StepUpResponseCache.getInstance();

            stepUpSingleton.setResponse(response);
            stepUpSingleton.notifyAll();

            return stepUpSingleton.toClientHttpResponse();
        }
    }

    /**
     * The body is read and parsed before the lock is taken, so a parse failure ends in an
     * IOException with nothing stored.
     */
    private ClientHttpResponse saveAndReturnResponse(final ClientHttpResponse response) throws IOException {
        try {
            final String responseString = JsonHelper.readToString(response.getBody());
            final BaseMessage baseMessage = JsonHelper.fromJson(responseString, BaseMessage.class);

            synchronized (StepUpResponseCache.getInstance()) {
                final StepUpResponseCache stepUpSingleton = StepUpResponseCache.getInstance();

                stepUpSingleton.setResponse(response);
                stepUpSingleton.setBaseMessage(baseMessage);

                return stepUpSingleton.toClientHttpResponse();
            }

        } catch (final SBGException e) {
            throw new IOException("Unable to parse BaseMessage from Response");
        }
    }

    @Override
    public ClientHttpResponse intercept(
            final HttpRequest request,
            final byte[] body,
            final ClientHttpRequestExecution execution
    ) throws IOException {
        addTerritoryHeader(request);

        final ClientHttpResponse response = execution.execute(request, body);

        final ResponseType type = ServiceHeaderUtil.getSBGResponseFromHeaders(response.getHeaders()).getResponseType();
        switch (type) {
            case ERROR:
                //When we have an error response which is code=STEPUP then we know we have an OTP problem
                if (ServiceHeaderUtil.compareResponseHeaderCode(response.getHeaders(), FlowCodeType.STEPUP.name())) {
                    return response;
                }

                return notifyLockAndReturnResponse(response);

            case WARNING:
            case SUCCESS:
            case FLOW_CODE:
            case EXCEPTION:
                return notifyLockAndReturnResponse(response);

            case STEPUP:
                return saveAndReturnResponse(response);

            default:
                return response;
        }
    }

}
