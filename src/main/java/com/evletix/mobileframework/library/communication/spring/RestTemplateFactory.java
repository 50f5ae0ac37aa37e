/*
 * Creates SbgRestTemplate instances with a JSON-then-form converter list and a chain of request
 * interceptors. Three interceptor chains are resolved once when the class loads. getRestTemplate()
 * uses the default chain, while callers may pass their own interceptors or a list of interceptor
 * types, which is resolved through HttpRequestInterceptorFactory on every call. Each call builds a
 * new template, but templates built from the static chains share the same interceptor objects.
 */
package com.evletix.mobileframework.library.communication.spring;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.library.communication.spring.interceptor.HttpRequestInterceptorFactory;
import com.evletix.mobileframework.library.communication.spring.interceptor.HttpRequestInterceptorType;
import com.evletix.mobileframework.util.JsonHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public final class RestTemplateFactory {

  private static final ClientHttpRequestInterceptor[] defaultInterceptors;
  public static final ClientHttpRequestInterceptor[] stepUpInlineInterceptors;
  private static final ClientHttpRequestInterceptor[] aoInterceptors;

  private RestTemplateFactory() {
    // hidden constructor
  }

  static {
    // Spring runs interceptors in array order, so step-up start and the risk check come first and
    // the log interceptor runs last, after the others have acted on the request.
    ClientHttpRequestInterceptor stepUpStartStep = HttpRequestInterceptorFactory
        .getInterceptor(HttpRequestInterceptorType.STEP_UP_START_INTERCEPTOR);
    ClientHttpRequestInterceptor riskMinderInterceptor = HttpRequestInterceptorFactory
        .getInterceptor(HttpRequestInterceptorType.RISK_MINDER_INTERCEPTOR);

    ClientHttpRequestInterceptor baseInterceptor = HttpRequestInterceptorFactory
        .getInterceptor(HttpRequestInterceptorType.BASE_INTERCEPTOR);

    ClientHttpRequestInterceptor securityMetadataInterceptor = HttpRequestInterceptorFactory.getInterceptor(
        HttpRequestInterceptorType.SECURITY_METADATA_INTERCEPTOR);
    ClientHttpRequestInterceptor logInterceptor = HttpRequestInterceptorFactory
        .getInterceptor(HttpRequestInterceptorType.LOG_INTERCEPTOR);

    defaultInterceptors = new ClientHttpRequestInterceptor[]{stepUpStartStep, riskMinderInterceptor,
        baseInterceptor, securityMetadataInterceptor, logInterceptor};

    ClientHttpRequestInterceptor stepUpInlineInterceptor = HttpRequestInterceptorFactory
        .getInterceptor(HttpRequestInterceptorType.STEP_UP_INLINE_INTERCEPTOR);

    // Inline step-up chain: the inline interceptor takes the place of step-up start and the risk
    // interceptor is left out; the other three come from new factory calls rather than the locals
    // above.
    stepUpInlineInterceptors = new ClientHttpRequestInterceptor[]{
        stepUpInlineInterceptor,
        HttpRequestInterceptorFactory.getInterceptor(HttpRequestInterceptorType.BASE_INTERCEPTOR),
        HttpRequestInterceptorFactory.getInterceptor(HttpRequestInterceptorType.SECURITY_METADATA_INTERCEPTOR),
        HttpRequestInterceptorFactory.getInterceptor(HttpRequestInterceptorType.LOG_INTERCEPTOR)};

    // Same order as the default chain, except that the AO interceptor takes the base interceptor's
    // place.
    aoInterceptors = new ClientHttpRequestInterceptor[]{
        HttpRequestInterceptorFactory.getInterceptor(HttpRequestInterceptorType.STEP_UP_START_INTERCEPTOR),
        HttpRequestInterceptorFactory.getInterceptor(HttpRequestInterceptorType.RISK_MINDER_INTERCEPTOR),
        HttpRequestInterceptorFactory.getInterceptor(HttpRequestInterceptorType.AO_INTERCEPTOR),
        HttpRequestInterceptorFactory.getInterceptor(HttpRequestInterceptorType.SECURITY_METADATA_INTERCEPTOR),
        HttpRequestInterceptorFactory.getInterceptor(HttpRequestInterceptorType.LOG_INTERCEPTOR)};
  }

  @NonNull
  public static ClientHttpRequestInterceptor[] getAoInterceptors() {
    // Returns the shared array itself, not a copy, so any change to its elements affects every
    // later caller.
    return aoInterceptors;
  }

  @NonNull
  public static RestTemplate getRestTemplate() {
    return getRestTemplate(defaultInterceptors);
  }

  /**
   * Keeps the order of the given types; a repeated type yields a repeated entry, and an empty list
   * yields a template with no interceptors.
   */
  @NonNull
  private static List<ClientHttpRequestInterceptor> resolveInterceptors(
      @NonNull List<HttpRequestInterceptorType> refInterceptorTypes) {
    List<ClientHttpRequestInterceptor> interceptors = new ArrayList<>();
    for (HttpRequestInterceptorType httpRequestInterceptorType : refInterceptorTypes) {
      ClientHttpRequestInterceptor interceptor = HttpRequestInterceptorFactory
          .getInterceptor(httpRequestInterceptorType);
      interceptors.add(interceptor);
    }

    return interceptors;
  }

  @NonNull
  public static RestTemplate getRestTemplate(
      @NonNull ClientHttpRequestInterceptor... interceptors) {
    // The JSON converter is listed first, so Spring picks it over the form converter whenever both
    // can handle a type.
    final List<HttpMessageConverter<?>> listMessageConverter = Arrays.asList(JsonHelper.getMessageConverter(),
        new FormHttpMessageConverter());
    // Copied because Arrays.asList is fixed-size; the template gets a resizable list.
    ArrayList<HttpMessageConverter<?>> listNewMessageConverter = new ArrayList<>(listMessageConverter);
    // Arrays.asList wraps the caller's array without copying, so a call with no arguments gives an
    // empty chain.
    List<ClientHttpRequestInterceptor> interceptorList = Arrays.asList(interceptors);
    return new SbgRestTemplate(listNewMessageConverter, interceptorList);
  }

  @NonNull
  public static RestTemplate getRestTemplate(
      @NonNull List<HttpRequestInterceptorType> refInterceptorTypes) {
    final List<HttpMessageConverter<?>> listMessageConverter = Arrays.asList(JsonHelper.getMessageConverter(),
        new FormHttpMessageConverter());
    ArrayList<HttpMessageConverter<?>> listNewMessageConverter = new ArrayList<>(listMessageConverter);
    List<ClientHttpRequestInterceptor> interceptors = resolveInterceptors(refInterceptorTypes);
    return new SbgRestTemplate(listNewMessageConverter, interceptors);
  }

}
