/*
 * Adds the app's standard headers to each outgoing Spring request and picks up a refreshed session
 * token from the response. The session id comes from a session controller that is built lazily and
 * then shared by every call on one interceptor. That id decides the connection headers and the
 * bearer Authorization header. Territory, audit, config, device, trace, channel, zone and Firebase
 * instance headers follow, driven by repositories and feature toggles, and then the header
 * builder's location and session-id headers. Once the request has run, a jwt-authorization
 * response header, if present, becomes the session id for later requests.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig;
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider;
import com.evletix.mobileframework.communication.firebase.api.FirebaseApi;
import com.evletix.mobileframework.helpers.AuditHelper;
import com.evletix.mobileframework.library.communication.spring.ServiceHeaderUtil;
import com.evletix.mobileframework.library.communication.volley.interceptor.SbgHeaderBuilder;
import com.evletix.mobileframework.library.config.ConfigRepositoryFactory;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.profile.DeviceRepoFactory;
import com.evletix.mobileframework.session.SessionController;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.mobileframework.zone.ZoneVersionChecker;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class BaseHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    /**
     * Marker searched for in the environment name. A passive app whose environment name contains
     * it sends the cached zone instead of passive.
     */
    private static final String HA_PORT = "084";

    private final BaseHttpRequestInterceptorHelper interceptorHelper;
    private final FirebaseApi firebaseApi;
    private final ZoneVersionChecker zoneInteractor;
    private final SbgHeaderBuilder headerBuilder;
    private final EnvironmentConfig environmentsRepo;

    /**
     * Null until the first request; loadSessionRepository builds it then and reuses it afterwards.
     */
    @Nullable
    private SessionController sessionRepository;

    /**
     * Package-private; production code gets instances through newInstance, which wires the default
     * collaborators.
     */
    BaseHttpRequestInterceptor(
            @NonNull BaseHttpRequestInterceptorHelper interceptorHelper,
            @NonNull FirebaseApi firebaseApi,
            @NonNull ZoneVersionChecker zoneInteractor,
            @NonNull SbgHeaderBuilder headerBuilder,
            @NonNull EnvironmentConfig environmentsRepo
    ) {
        this.interceptorHelper = interceptorHelper;
        this.firebaseApi = firebaseApi;
        this.zoneInteractor = zoneInteractor;
        this.headerBuilder = headerBuilder;
        this.environmentsRepo = environmentsRepo;
    }

    /**
     * Returns the current territory as a string or null.
     *
     * @return the territory string or null
     */
    @Nullable
    private String getTerritoryString() {
        final BankingTerritoryKey activeProfileTerritoryKey = interceptorHelper.getActiveProfileTerritoryKey();
        if (activeProfileTerritoryKey == null) {
            Log.warn("No active profile territory key");

            return null;
        }

        // Any exception while reading the key is logged and gives a null result, so a bad key
        // leaves the territory header unset rather than failing the request.
        try {
            //When we have it, use the original value rather than the territory code.
            final String originalValue = activeProfileTerritoryKey.getOriginalValue();
            if (originalValue != null) {
                return originalValue;
            }

            // Fallback when the key has no original value.
            final String keyName = activeProfileTerritoryKey.name();
            if (keyName != null) {
                return keyName;
            }

        } catch (final Exception e) {
            // This is a defensive catch.
            Log.error("Unable to transform territory to string", e);
        }

        return null;
    }

    @NonNull
    public static BaseHttpRequestInterceptor newInstance() {
        return new BaseHttpRequestInterceptor(
                new BaseHttpRequestInterceptorHelper(),
                new FirebaseApi(),
                new ZoneVersionChecker(),
                new SbgHeaderBuilder(),
                EnvironmentConfigProvider.getConfig()
        );
    }

    /**
     * On HttpHeaders, set and put replace existing values while add appends. So an audit or trace
     * id header already on the request ends up holding two values.
     */
    @Override
    public ClientHttpResponse intercept(
            @NonNull final HttpRequest request,
            @NonNull final byte[] body,
            @NonNull final ClientHttpRequestExecution execution
    ) throws IOException {

        // A non-null but empty token takes the keep-alive branch below yet adds no Authorization
        // header.
        final String token = loadSessionRepository().getSessionId();
        final String audit = AuditHelper.getInstance().toJsonString();

        if (token == null) {
            request.getHeaders().set("Connection", "Close");
        } else {
            request.getHeaders().set("Keep-Alive", "true");
        }

        // An Authorization header already on the request wins; otherwise a token abc123 becomes
        // Bearer abc123.
        if (!TextUtils.isEmpty(token) && !request.getHeaders().containsKey("Authorization")) {
            request.getHeaders().add("Authorization", String.format("Bearer %s", token));
        }

        if (!TextUtils.isEmpty(audit)) {
            request.getHeaders().add("x-sbg-audit", audit);
        }

        // The territory is looked up even when the request already has a non-blank territory
        // header, which is then left as is. A blank computed territory adds nothing.
        final String territory = getTerritoryString();
        if (!request.getHeaders().containsKey("x-sbg-territory") ||
                TextFormatUtil.isBlank(request.getHeaders().getFirst("x-sbg-territory"))) {

            if (!TextFormatUtil.isBlank(territory)) {
                request.getHeaders().put("x-sbg-territory", Collections.singletonList(territory));
            }
        }

        // Config and device headers replace any values already present.
        request.getHeaders().put("x-sbg-config", ConfigRepositoryFactory.getRepository().getConfigHeaders());
        request.getHeaders().put("x-sbg-device", DeviceRepoFactory.getRepository().getDeviceHeader());
        // A fresh random UUID for each request, appended to any existing value.
        request.getHeaders().add("x-sbg-message-trace-id", UUID.randomUUID().toString());

        if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_AO_ENHANCED_VERIFY_CUSTOMER_SERVICE)) {
            // add x-fapi-interaction-id header to all outbound spring calls
            String interactionId;

            // A trace id was appended just above, so getFirst returns it, or an earlier trace id
            // if the request already had one. The interaction id therefore matches the first trace
            // id.
            if (request.getHeaders().getFirst("x-sbg-message-trace-id") == null) {
                interactionId = UUID.randomUUID().toString();
            } else {
                interactionId = request.getHeaders().getFirst("x-sbg-message-trace-id");
            }

            request.getHeaders().add("x-fapi-interaction-id", interactionId);
        }

        // Replaces the channel header with a one-element read-only list.
        request.getHeaders().put("x-sbg-channel", SingleItemListHelper.ofSingle("SBG_MOBILE"));

        // The zone header is sent only when the zone feature is on. A non-passive app sends the
        // cached zone. A passive app sends passive unless its environment name contains the
        // marker, in which case it also sends the cached zone.
        if (!FeatureToggler.isEnabled(FrameworkFeature.PASSIVE_APP)) {
            if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_FIREBASE_ZONE_HEADER)) {
                request.getHeaders().put("x-sbg-zone", Collections.singletonList(zoneInteractor.getCachedZone()));
            }
        } else {
            if (!environmentsRepo.getName().contains(HA_PORT)) {
                if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_FIREBASE_ZONE_HEADER)) {
                    // Passive app outside the HA environment: send all traffic with zone = passive
                    request.getHeaders().put("x-sbg-zone", Collections.singletonList("passive"));
                }
            } else {
                // HA environment: use the cached zone
                if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_FIREBASE_ZONE_HEADER)) {
                    request.getHeaders().put("x-sbg-zone", Collections.singletonList(zoneInteractor.getCachedZone()));
                }
            }
        }

        // Skipped when the instance id is blank.
        final String appInstanceId = firebaseApi.getFirebaseInstanceId();
        if (!TextFormatUtil.isBlank(appInstanceId)) {
            request.getHeaders().put("x-sbg-firebase-iid", Collections.singletonList(appInstanceId));
        }

        // Adding Location & SessionId head value
        headerBuilder.addLocationSpringHeader(request.getHeaders());
        headerBuilder.addSessionIdSpringHeader(request.getHeaders());

        // Every header must be in place before execute sends the request; the token refresh can
        // only read the response afterwards.
        final ClientHttpResponse response = execution.execute(request, body);
        setAOJWTAuthorizationFromResponse(response);

        return response;
    }

    /**
     * Synchronized so that concurrent requests on one interceptor build at most one session
     * controller.
     */
    @VisibleForTesting
    synchronized SessionController loadSessionRepository() {
        if (sessionRepository == null) {
            sessionRepository = SessionRepositoryFactory.buildRepository();
        }

        return sessionRepository;
    }

    /**
     * Looks up the custom response headers by name. When jwt-authorization is among them, its
     * value replaces the session id, so the next request's Authorization header carries the new
     * token.
     */
    protected void setAOJWTAuthorizationFromResponse(final ClientHttpResponse response) {
        final Map<String, String> headers = ServiceHeaderUtil.getResponseHeadersByName(response.getHeaders(), ServiceHeaderUtil.getCustomSBGHeaders());

        if (headers.containsKey("jwt-authorization")) {
            loadSessionRepository().setSessionId(headers.get("jwt-authorization"));
        }
    }
}
