/*
 * Maps each interceptor type to a new interceptor for the Spring request chain; each of the enum's
 * seven constants has its own case.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor;

import androidx.annotation.NonNull;

import org.springframework.http.client.ClientHttpRequestInterceptor;

public final class HttpRequestInterceptorFactory {

    private HttpRequestInterceptorFactory() {
    }

    @NonNull
    public static ClientHttpRequestInterceptor getInterceptor(@NonNull final HttpRequestInterceptorType type) {
        final ClientHttpRequestInterceptor interceptor;
        // A null type throws NullPointerException at the switch. The default branch is reached
        // only by a constant added to the enum without a case here.
        switch (type) {
            case STEP_UP_START_INTERCEPTOR:
                interceptor = new StepUpStartInterceptor();
                break;

            case STEP_UP_INLINE_INTERCEPTOR:
                interceptor = new StepUpInlineInterceptor();
                break;

            case RISK_MINDER_INTERCEPTOR:
                interceptor = new RiskMinderInterceptor();
                break;

            case BASE_INTERCEPTOR:
                // Base and AO interceptors come from their factory methods, which wire default
                // collaborators; the others use no-argument constructors.
                interceptor = BaseHttpRequestInterceptor.newInstance();
                break;

            case AO_INTERCEPTOR:
                interceptor = AOHttpRequestInterceptor.newInstance();
                break;

            case LOG_INTERCEPTOR:
                interceptor = new LogHttpRequestInterceptor();
                break;

            case SECURITY_METADATA_INTERCEPTOR:
                interceptor = new SecurityMetadataLegacyInterceptor();
                break;

            default:
                throw new IncompatibleClassChangeError();
        }
        return interceptor;
    }


}
