package com.evletix.mobileframework.library.communication.spring;

import com.evletix.mobileframework.library.logging.Log;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.modelextended.SBGResponseExtended;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.util.List;

import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * This class expands the functionality to the RestTemplate provided by Spring adding functionality
 * like Interceptors and reserving the options to manage specific aspects of every message sent to or
 * received from the middleware in one centralized place
 *
 */
final class SbgRestTemplate extends RestTemplate {

  // Timeouts in seconds
  private static final int CONNECT_TIME_OUT = 25;
  private static final int READ_TIME_OUT = 50;
  private static final String TAG = SbgRestTemplate.class.getSimpleName();

  /**
   * Constructor for the class extending the Spring RestTemplate
   *
   * @param messageConverters Message converters to format the messages to our wanted formats
   * @param interceptors The interceptors that will add calls on each request before its being sent
   */
  public SbgRestTemplate(List<HttpMessageConverter<?>> messageConverters,
      List<ClientHttpRequestInterceptor> interceptors) {
    super(new RequestFactory());
    // RequestFactory extends SimpleClientHttpRequestFactory, so this branch applies. Seconds
    // become milliseconds: 25 s gives 25000 ms connect, 50 s gives 50000 ms read.
    if (getRequestFactory() instanceof SimpleClientHttpRequestFactory) {
      ((SimpleClientHttpRequestFactory) getRequestFactory()).setConnectTimeout(CONNECT_TIME_OUT  * 1000);
      ((SimpleClientHttpRequestFactory) getRequestFactory()).setReadTimeout(READ_TIME_OUT * 1000);
      // Connections always go direct, ignoring any system proxy setting.
      setProxyForConnectionType();
    } else if (getRequestFactory() instanceof HttpComponentsClientHttpRequestFactory) {
      Log.debug(TAG, "HttpClient is used");
      ((HttpComponentsClientHttpRequestFactory) getRequestFactory()).setConnectTimeout(CONNECT_TIME_OUT * 1000);
      ((HttpComponentsClientHttpRequestFactory) getRequestFactory()).setReadTimeout(READ_TIME_OUT * 1000);
    }
    setInterceptors(interceptors);
    setMessageConverters(messageConverters);
    // Replaces Spring's default handling so that HTTP errors surface as SBGException.
    setErrorHandler(new SBGResponseErrorHandler());
  }

  static String getTag() {
    return TAG;
  }

  private void setProxyForConnectionType() {
    ((SimpleClientHttpRequestFactory) getRequestFactory()).setProxy(Proxy.NO_PROXY);
  }

  static class RequestFactory extends SimpleClientHttpRequestFactory {

    @Override
    protected void prepareConnection(HttpURLConnection connection, String httpMethod)
        throws IOException {
      super.prepareConnection(connection, httpMethod);
      // HttpURLConnection only writes a request body when output is enabled; this lets DELETE
      // requests carry one.
      if ("DELETE".equals(httpMethod)) {
        connection.setDoOutput(true);
      }
    }
  }

  private class SBGResponseErrorHandler implements ResponseErrorHandler {

    private ResponseErrorHandler errorHandler = new DefaultResponseErrorHandler();

    @Override
    public void handleError(ClientHttpResponse response) throws IOException {
      // Get SBG error on header response
      SBGResponseExtended sbgResponse = ServiceHeaderUtil
          .getSBGResponseFromHeaders(response.getHeaders());
      // The SBG response is taken from the headers first; a RestClientException from the default
      // handler is rethrown as SBGException with the status and that response.
      try {
        errorHandler.handleError(response);
      } catch (RestClientException e) {
        Log.debug(SbgRestTemplate.getTag(), "Http Error: " + sbgResponse.getMessage() + " - Http Status (" + response
            .getStatusCode() + ")");
        throw new SBGException(response.getStatusCode(), sbgResponse);
      }
    }

    @Override
    public boolean hasError(ClientHttpResponse response) throws IOException {
      // Error detection is left to Spring's default, which treats 4xx and 5xx statuses as errors.
      return errorHandler.hasError(response);
    }
  }

}
