/*
 * Names the kinds of request interceptor that HttpRequestInterceptorFactory builds, one case each.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor;

public enum HttpRequestInterceptorType {
    STEP_UP_START_INTERCEPTOR,
    @Deprecated STEP_UP_INLINE_INTERCEPTOR,
    RISK_MINDER_INTERCEPTOR,
    BASE_INTERCEPTOR,
    AO_INTERCEPTOR,
    LOG_INTERCEPTOR,
    SECURITY_METADATA_INTERCEPTOR,
}
