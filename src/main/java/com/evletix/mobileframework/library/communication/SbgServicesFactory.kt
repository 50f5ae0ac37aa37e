/*
 * Builds an ISbgServices backed either by VolleyServices or by the Spring-based SbgServices,
 * choosing by whether FEATURE_CPT_VOLLEY is enabled at the moment of the call. Both variants get
 * their environment config from EnvironmentConfigProvider; the Volley variant also receives a Gson
 * mapper, the shared step-up response cache and a new StepUpUiPresenter. Every call creates a new
 * service object, so the toggle is checked again each time.
 */
package com.evletix.mobileframework.library.communication

import android.content.Context
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider
import com.evletix.mobileframework.library.communication.spring.RestTemplateFactory
import com.evletix.mobileframework.library.communication.spring.SbgServices
import com.evletix.mobileframework.library.communication.spring.interceptor.HttpRequestInterceptorType
import com.evletix.mobileframework.library.communication.volley.VolleyRequestQueueSingleton
import com.evletix.mobileframework.library.communication.volley.VolleyServices
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.security.StepUpResponseCache
import com.evletix.mobileframework.stepup.StepUpUiPresenter
import com.evletix.mobileframework.util.json.GsonJsonMapper
import org.springframework.http.client.ClientHttpRequestInterceptor

object SbgServicesFactory {
    @JvmStatic
    fun getService(): ISbgServices {
        return if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CPT_VOLLEY)) {
            // Uses the default request queue instead of building one, so no interceptors are added
            // on this path.
            VolleyServices(
                VolleyRequestQueueSingleton.getDefaultRequestQueue(),
                GsonJsonMapper(),
                EnvironmentConfigProvider.getConfig(),
                StepUpResponseCache.getInstance(),
                StepUpUiPresenter()
            )
        } else {
            SbgServices(EnvironmentConfigProvider.getConfig(), RestTemplateFactory.getRestTemplate())
        }
    }

    /**
     * The interceptors go either into a new Volley queue built with the context or into the
     * RestTemplate; the context is used only on the Volley path.
     */
    @JvmStatic
    fun getService(context: Context, interceptors: List<HttpRequestInterceptorType>): ISbgServices {
        return if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CPT_VOLLEY)) {
            VolleyServices(
                VolleyRequestQueueSingleton.newQueue(context, interceptors),
                GsonJsonMapper(),
                EnvironmentConfigProvider.getConfig(),
                StepUpResponseCache.getInstance(),
                StepUpUiPresenter()
            )
        } else {
            SbgServices(EnvironmentConfigProvider.getConfig(), RestTemplateFactory.getRestTemplate(interceptors))
        }
    }

    /**
     * Always returns the Spring implementation whatever the Volley toggle says, because these
     * interceptors are Spring ClientHttpRequestInterceptor instances.
     */
    @JvmStatic
    fun getService(vararg interceptors: ClientHttpRequestInterceptor): ISbgServices =
        SbgServices(EnvironmentConfigProvider.getConfig(), RestTemplateFactory.getRestTemplate(*interceptors))
}
