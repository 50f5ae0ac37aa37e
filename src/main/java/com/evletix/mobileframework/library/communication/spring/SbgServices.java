/*
 * Sends the library's REST calls through an injected RestTemplate and wraps each reply in a
 * ServiceResponse. Most methods build the full URL by putting the environment label in front of
 * the caller's path; the exceptions take their base URL from the caller. Query and path parameters
 * are filled in through a UriComponentsBuilder. The helpers in ServiceHeaderUtil supply request
 * headers and read the x-sbg status headers back out of each reply. Every public call catches any
 * exception and passes it through ExceptionUtil.toSbgException, so callers only see SBGException.
 * Constructing an instance may also install a process-wide cookie handler.
 */
package com.evletix.mobileframework.library.communication.spring;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig;
import com.evletix.mobileframework.library.communication.ISbgServices;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.util.ExceptionUtil;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.library.interfaces.ParameterMethodBodyRequest;
import com.evletix.model.common.library.interfaces.ParameterMethodRequest;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.BaseMessage;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.customerplatform.gateway.models.KeyValueMetadata;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class SbgServices implements ISbgServices
{
    /**
     * Header read in the 302 branch of GET_PING_AUTH_HEADER; only its first value is kept.
     */
    private static final String SET_COOKIE_HEADER = "Set-Cookie";

    /**
     * Keys of the three KeyValueMetadata entries that GET_PING_AUTH_HEADER puts in the body when
     * the server answers with a redirect.
     */
    public static final String PING_COOKIE = "PING_COOKIE";
    public static final String CODE_VERIFIER = "CODE_VERIFIER";
    public static final String URI = "URI";

    private final RestTemplate restTemplate;
    /**
     * Its label becomes the prefix of every URL except those in GET_PING_AUTH_HEADER and in GET
     * with a serviceName, which take their prefix from the caller.
     */
    private final EnvironmentConfig environmentsRepo;

    public SbgServices(final EnvironmentConfig environmentsRepo, final RestTemplate restTemplate)
    {
        this.environmentsRepo = environmentsRepo;
        this.restTemplate = restTemplate;

        // Runs on every construction, but the handler is only set when none is installed yet, so
        // later instances leave the first one in place.
        setCookieHandler();
    }

    private void addQueryParams(
            final UriComponentsBuilder uri,
            final List<AbstractMap.SimpleEntry<String, String>> params)
    {
        for (Map.Entry<String, String> queryParam : params)
        {
            final String value = queryParam.getValue();
            // Entries with a null value are dropped rather than sent as empty parameters. For
            // example, [(page,"2"), (sort,null)] adds only page=2.
            if (value != null)
            {
                uri.queryParam(queryParam.getKey(), value);
            }
        }
    }

    /**
     * Checks with plain substring matching that each parameter key appears somewhere in the path
     * text. An empty map gives true, but getResponseWithParams never calls this with an empty map.
     */
    private boolean doesPathContainAllPathParams(
            @NonNull final String url,
            final Map<String, String> params)
    {
        boolean containsParams = true;
        for (Map.Entry<String, String> boundParam : params.entrySet())
        {
            if (!url.contains(boundParam.getKey()))
            {
                containsParams = false;
                break;
            }
        }

        return containsParams;
    }

    private <T> ResponseEntity getResponseEntityWithParameterRequest(
            Class<T> responseType, ParameterMethodRequest request, String requestURL, HttpMethod httpMethod) throws SBGException
    {
        // fromHttpUrl rejects a string that is not an absolute http or https URL. The public
        // callers catch that exception along with any other.
        final UriComponentsBuilder uri = UriComponentsBuilder.fromHttpUrl(requestURL);

        addQueryParams(uri, request.getQueryParams());

        // The path template is passed separately so the check on the keys runs against the path
        // alone, even though requestURL already ends with that path. This entity has headers and
        // no body.
        return getResponseWithParams(uri, request.getPathParams(), request.getPath(), responseType, httpMethod, ServiceHeaderUtil.getRequestEntity());
    }

    private <T> ResponseEntity getResponseEntityWithParameterRequestIncludingBody(
            Class<T> responseType, ParameterMethodBodyRequest request, String requestURL, HttpMethod httpMethod) throws SBGException
    {
        final UriComponentsBuilder uri = UriComponentsBuilder.fromHttpUrl(requestURL);

        addQueryParams(uri, request.getQueryParams());

        // Same as the parameter variant above, except the request body is sent, along with the
        // x-sbg-territory header derived from it.
        return getResponseWithParams(uri, request.getPathParams(), request.getPath(), responseType, httpMethod, ServiceHeaderUtil.getRequestEntity(request.getBody()));
    }

    private <T> ResponseEntity getResponseEntityWithoutParameterRequest(Class<T> responseType, String requestURL, HttpMethod httpMethod)
    {
        final UriComponentsBuilder uri = UriComponentsBuilder.fromHttpUrl(requestURL);

        // No query or path parameters are applied, and the entity carries no territory header.
        return restTemplate.exchange(uri.build().toUriString(), httpMethod, ServiceHeaderUtil.getRequestEntity(), responseType);
    }

    private <T> ResponseEntity getResponseWithParams(
            final UriComponentsBuilder uri, final Map<String, String> params, @NonNull final String url,
            Class<T> responseType, HttpMethod httpMethod, HttpEntity httpEntity) throws SBGException
    {
        ResponseEntity responseEntity;
        // With no path parameters the URL is built without expansion, so any {placeholders} stay
        // as written.
        if (params == null || params.size() <= 0)
        {
            responseEntity = restTemplate.exchange(uri.build().toUriString(), httpMethod, httpEntity, responseType);
        }
        else if (doesPathContainAllPathParams(url, params))
        {
            // For example, path "/accounts/{accountId}" with {accountId=42} expands to
            // "/accounts/42" inside the full URL, with query parameters kept.
            responseEntity = restTemplate.exchange(uri.buildAndExpand(params).toUriString(), httpMethod, httpEntity, responseType);
        }
        else
        {
            // Thrown before any request is sent whenever a parameter key is missing from the path.
            throw new SBGException(HttpStatus.BAD_REQUEST, new SBGResponseExtended("Error", "One of the path parameters aren't present in the url", ResponseType.EXCEPTION));
        }
        return responseEntity;
    }

    private <T> ServiceResponse getResult(ResponseEntity responseEntity)
    {
        // The status shown to callers comes from the x-sbg response headers, not from the HTTP
        // status code.
        final SBGResponseExtended sbgResponse = ServiceHeaderUtil.getSBGResponseFromHeaders(responseEntity.getHeaders());
        final ServiceResponse serviceResponse = new ServiceResponse(sbgResponse, responseEntity.getBody());
        // HttpHeaders reports -1 when there is no Content-Length header, so that value can reach
        // the ServiceResponse.
        final long contentLength = responseEntity.getHeaders().getContentLength() > 0 ? responseEntity.getHeaders().getContentLength() : responseEntity.getHeaders().getContentLength();
        serviceResponse.setContentLength(contentLength);

        return serviceResponse;
    }

    /**
     * Static and synchronized because the default CookieHandler is JVM-wide, and concurrent
     * constructors must not both install one.
     */
    private static synchronized void setCookieHandler()
    {
        if (FeatureToggler.isEnabled(FrameworkFeature.SERVICE_LAYER_COOKIE_SUPPORT))
        {
            // A handler already installed elsewhere is kept rather than replaced.
            if (CookieHandler.getDefault() == null)
            {
                CookieHandler.setDefault(new CookieManager());
            }
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse CALL(@NonNull String url, @Nullable Object request, @NonNull HttpMethod httpMethod, @NonNull Class<T> responseType) throws SBGException
    {
        try
        {
            // Routes to the matching public method, so the URL gets the environment label prefix
            // there. For GET the request argument is not used.
            switch (httpMethod)
            {
                case POST:
                    return POST(url, request, responseType);
                case PUT:
                    return PUT(url, request, responseType);
                case GET:
                    return GET(url, responseType);
                default:
                    // Any other method, DELETE included, is rejected here; the catch below passes
                    // this exception through toSbgException like any other.
                    throw new SBGException();
            }
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse DELETE(@NonNull String url, @NonNull Class<T> responseType, @NonNull ParameterMethodRequest parameterMethodRequest) throws SBGException
    {
        // Label, service URL and the request's path template are joined with no separator, so the
        // caller must supply any slashes.
        final String requestURL = environmentsRepo.getLabel() + url + parameterMethodRequest.getPath();
        try
        {
            final ResponseEntity responseEntity = getResponseEntityWithParameterRequest(responseType, parameterMethodRequest, requestURL, HttpMethod.DELETE);
            return getResult(responseEntity);
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse GET(@NonNull String url, @NonNull Class<T> responseType) throws SBGException
    {
        final String requestURL = environmentsRepo.getLabel() + url;
        try
        {
            // Uses the header-only entity, so no territory header is sent.
            final ResponseEntity responseEntity = restTemplate.exchange(requestURL, HttpMethod.GET, ServiceHeaderUtil.getRequestEntity(), responseType);
            return getResult(responseEntity);
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse GET_PING_AUTH_HEADER(
            @NonNull String serviceLabel, @NonNull String url, @Nullable String userId, @Nullable String password, @Nullable String verifier, @NonNull Class<T> responseType) throws SBGException
    {
        // The caller's serviceLabel replaces the environment label as the URL prefix.
        String requestURL = serviceLabel + url;
        try
        {
            final ServiceResponse serviceResponse = new ServiceResponse();
            // The GET sends a Basic Authorization header built from userId and password.
            final ResponseEntity responseEntity = restTemplate.exchange(
                    requestURL, HttpMethod.GET, ServiceHeaderUtil.getRequestAuthEntity(userId, password), responseType);

            // Only a 302 reply fills in the response. Any other status returns a ServiceResponse
            // with no body or SBG response, only the content length.
            if (HttpStatus.FOUND.equals(responseEntity.getStatusCode()))
            {
                // On a redirect, hand back the redirect location, the code verifier and the session cookie.
                serviceResponse.setSbgResponse(new SBGResponseExtended(ResponseType.SUCCESS));
                BaseMessage response = new Response();
                ArrayList<KeyValueMetadata> metaData = new ArrayList<>();
                // Assumes the redirect carries a Location header. If it is missing, getLocation()
                // returns null and the call to toString fails, which ends in the catch below.
                metaData.add(new KeyValueMetadata(URI, responseEntity.getHeaders().getLocation().toString()));
                // The verifier is not used in the request; it is only echoed back so the caller
                // gets it with the redirect target.
                metaData.add(new KeyValueMetadata(CODE_VERIFIER, verifier));
                metaData.add(new KeyValueMetadata(PING_COOKIE, responseEntity.getHeaders().getFirst(SET_COOKIE_HEADER)));
                response.setKeyValueMetadata(metaData);
                serviceResponse.setBody(response);
            }
            final long contentLength = responseEntity.getHeaders().getContentLength() > 0 ? responseEntity.getHeaders().getContentLength() : responseEntity.getHeaders().getContentLength();
            serviceResponse.setContentLength(contentLength);

            return serviceResponse;
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse POST(@NonNull String url, @Nullable Object request, @NonNull Class<T> responseType) throws SBGException
    {
        final String requestURL = environmentsRepo.getLabel() + url;
        try
        {
            // The entity carries the body and the territory header derived from it. The reply is
            // then read the same way getResult reads one.
            final ResponseEntity responseEntity = restTemplate.exchange(requestURL, HttpMethod.POST, ServiceHeaderUtil.getRequestEntity(request), responseType);
            final SBGResponseExtended sbgResponse = ServiceHeaderUtil.getSBGResponseFromHeaders(responseEntity.getHeaders());
            final ServiceResponse serviceResponse = new ServiceResponse(sbgResponse, responseEntity.getBody());
            final long contentLength = responseEntity.getHeaders().getContentLength() > 0 ? responseEntity.getHeaders().getContentLength() : responseEntity.getHeaders().getContentLength();
            serviceResponse.setContentLength(contentLength);

            return serviceResponse;
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse PUT(@NonNull String url, @Nullable Object request, @NonNull Class<T> responseType) throws SBGException
    {
        final String requestURL = environmentsRepo.getLabel() + url;
        try
        {
            final ResponseEntity responseEntity = restTemplate.exchange(requestURL, HttpMethod.PUT, ServiceHeaderUtil.getRequestEntity(request), responseType);
            final SBGResponseExtended sbgResponse = ServiceHeaderUtil.getSBGResponseFromHeaders(responseEntity.getHeaders());
            final ServiceResponse serviceResponse = new ServiceResponse(sbgResponse, responseEntity.getBody());

            final long contentLength = responseEntity.getHeaders().getContentLength() > 0 ? responseEntity.getHeaders().getContentLength() : responseEntity.getHeaders().getContentLength();
            serviceResponse.setContentLength(contentLength);

            return serviceResponse;
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse DELETE(@NonNull String url, @Nullable Object request, @NonNull Class<T> responseType) throws SBGException
    {
        final String requestURL = environmentsRepo.getLabel() + url;
        try
        {
            // Unlike the header-only DELETE, this sends a body together with the territory header.
            final ResponseEntity responseEntity = restTemplate.exchange(requestURL, HttpMethod.DELETE, ServiceHeaderUtil.getRequestEntity(request), responseType);
            return getResult(responseEntity);
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse GET(@NonNull String url, @NonNull Class<T> responseType, @NonNull ParameterMethodRequest parameterMethodRequest) throws SBGException
    {
        // GET with parameters, using the label prefix and the query and path handling of
        // getResponseEntityWithParameterRequest.
        final String requestURL = environmentsRepo.getLabel() + url + parameterMethodRequest.getPath();
        try
        {
            final ResponseEntity responseEntity = getResponseEntityWithParameterRequest(responseType, parameterMethodRequest, requestURL, HttpMethod.GET);
            return getResult(responseEntity);
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse DELETE(@NonNull String url, @NonNull Class<T> responseType) throws SBGException
    {
        final String requestURL = environmentsRepo.getLabel() + url;
        try
        {
            // No query or path parameters, and the entity has no body.
            final ResponseEntity responseEntity = getResponseEntityWithoutParameterRequest(responseType, requestURL, HttpMethod.DELETE);
            return getResult(responseEntity);
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse GET(@NonNull String serviceName, @NonNull String url, @NonNull Class<T> responseType, @NonNull ParameterMethodRequest parameterMethodRequest) throws SBGException
    {
        // The caller's serviceName is the URL prefix here instead of the environment label.
        final String requestURL = serviceName + url + parameterMethodRequest.getPath();
        try
        {
            final ServiceResponse response = new ServiceResponse();
            final ResponseEntity responseEntity = getResponseEntityWithParameterRequest(responseType, parameterMethodRequest, requestURL, HttpMethod.GET);

            // Only a 200 reply with a non-null body is marked SUCCESS. Any other result leaves the
            // SBG response and body unset, and the x-sbg headers are not read.
            if (HttpStatus.OK.equals(responseEntity.getStatusCode()))
            {
                if (responseEntity.getBody() != null)
                {
                    response.setSbgResponse(new SBGResponseExtended(ResponseType.SUCCESS));
                    response.setBody(responseEntity.getBody());
                }
            }

            final long contentLength = responseEntity.getHeaders().getContentLength() > 0 ? responseEntity.getHeaders().getContentLength() : responseEntity.getHeaders().getContentLength();
            response.setContentLength(contentLength);

            return response;
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse POST(@NonNull String url, @NonNull Class<T> responseType, @NonNull ParameterMethodBodyRequest parameterMethodBodyRequest) throws SBGException
    {
        final String requestURL = environmentsRepo.getLabel() + url + parameterMethodBodyRequest.getPath();
        try
        {
            // Sends the request's body along with its query and path parameters.
            final ResponseEntity
                    response = getResponseEntityWithParameterRequestIncludingBody(responseType, parameterMethodBodyRequest, requestURL, HttpMethod.POST);

            return getResult(response);
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse PUT(@NonNull String url, @NonNull Class<T> responseType, @NonNull ParameterMethodRequest parameterMethodRequest) throws SBGException
    {
        final String requestURL = environmentsRepo.getLabel() + url + parameterMethodRequest.getPath();
        try
        {
            final ResponseEntity responseEntity = getResponseEntityWithParameterRequest(responseType, parameterMethodRequest, requestURL, HttpMethod.PUT);
            return getResult(responseEntity);
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse POST(@NonNull String url, @NonNull Class<T> responseType, @NonNull ParameterMethodRequest parameterMethodRequest) throws SBGException
    {
        final String requestURL = environmentsRepo.getLabel() + url + parameterMethodRequest.getPath();
        try
        {
            // This overload sends no body, only the query and path parameters.
            final ResponseEntity responseEntity = getResponseEntityWithParameterRequest(responseType, parameterMethodRequest, requestURL, HttpMethod.POST);
            return getResult(responseEntity);
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    @Override
    @NonNull
    public <T> ServiceResponse PUT(@NonNull String url, @NonNull Class<T> responseType, @NonNull ParameterMethodBodyRequest parameterMethodBodyRequest) throws SBGException
    {
        final String requestURL = environmentsRepo.getLabel() + url + parameterMethodBodyRequest.getPath();
        try
        {
            // PUT counterpart of the body-carrying POST above.
            final ResponseEntity responseEntity =
                    getResponseEntityWithParameterRequestIncludingBody(responseType, parameterMethodBodyRequest, requestURL, HttpMethod.PUT);

            return getResult(responseEntity);
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }

    /**
     * Uploads a file to the server as a multipart form request.
     */
    @Override
    @NonNull
    public <T> ServiceResponse POST(@NonNull String serviceName, @NonNull Class<T> responseType, @NonNull File file) throws SBGException
    {
        // The upload URL is built from the environment label, as in the other
        // calls.
        final String url = environmentsRepo.getLabel() + serviceName;
        // The three arguments are treated as upload path, response type and the file to send.
        ServiceResponse serviceResponse;
        final HttpHeaders headers = new HttpHeaders();
        // Multipart content type; RestTemplate writes the map below as the form parts.
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        final FileSystemResource fileSystemResource = new FileSystemResource(file);
        final MultiValueMap map = new LinkedMultiValueMap<>();
        // The file is sent as the form part named "file"; the server must expect that part name.
        map.add("file", fileSystemResource);
        try
        {
            final HttpEntity requestEntity = new HttpEntity(map, headers);
            final ResponseEntity responseEntity = restTemplate.postForEntity(url, requestEntity, responseType);
            // A 200 reply is marked SUCCESS directly. Any other status falls back to getResult,
            // which reads the x-sbg headers.
            if (HttpStatus.OK.equals(responseEntity.getStatusCode()))
            {
                serviceResponse = new ServiceResponse(ResponseType.SUCCESS);
                serviceResponse.setBody(responseEntity.getBody());
            }
            else
            {
                serviceResponse = getResult(responseEntity);
            }

            return serviceResponse;
        }
        catch (Exception ex)
        {
            throw ExceptionUtil.toSbgException(ex);
        }
    }
}
