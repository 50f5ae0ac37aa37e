/*
 * Builds the web-view intent for the help-centre explore page and picks its cache and token
 * settings by login state. fetchContract switches to backgroundContext, checks whether the user is
 * logged in, and passes that to buildExploreIntent. buildExploreIntent composes an address from
 * the environment name, a feature-dependent path and an optional fragment, then configures the
 * WebViewIntentBuilder.
 */
package com.evletix.mobile.android.platform.explore

import android.content.Intent
import com.evletix.mobile.android.platform.api.contract.ContractRepository
import com.evletix.mobile.android.web.WebViewIntentBuilder
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.session.SessionProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class ExploreFlowAction(
    private val backgroundContext: CoroutineContext,
    private val webIntentBuilder: WebViewIntentBuilder,
    private val environmentsRepo: EnvironmentConfig,
    private val sessionRepository: SessionProvider,
) : ContractRepository {

    override suspend fun fetchContract(fragment: String?): Intent? {
        return withContext(backgroundContext) {
            // Logged-in users get the default cacheEnabled of true. Others get false, which also
            // skips the token and scope setup below.
            if (sessionRepository.isLoggedIn)
                buildExploreIntent(fragment)
            else
                buildExploreIntent(fragment, false)
        }
    }

    private fun buildExploreIntent(
        fragment: String?,
        cacheEnabled: Boolean = true
    ): Intent {
        // The PASSIVE_APP feature selects the passive variant of the path.
        val base = when (FeatureToggler.isEnabled(FrameworkFeature.PASSIVE_APP)) {
            true -> "/sbg-mobile/web/help-centre/passive/explore"
            false -> "/sbg-mobile/web/help-centre/explore"
        }
        // The trailing slash is dropped because base starts with one, so a name ending in "/"
        // still joins with a single slash.
        val baseUrl = environmentsRepo.name.removeSuffix("/")
        // A fragment of "faq" becomes "#faq", and null adds nothing.
        val urlFragment = fragment?.let { "#$it" } ?: ""
        return webIntentBuilder
            .setTitle(baseUrl + base + urlFragment)
            .setUrl("EXPLORE")
            .setCacheEnabled(cacheEnabled)
            .apply {
                if (cacheEnabled) {
                    setTokenKey("explore", null)
                    // Client id and the scopes requested for the page
                    putStringList(
                        "00000000-0000-0000-0000-000000000000",
                        listOf(
                            "helpcentre.webfeature.get",
                            "authentication.*.*",
                            "platformgateway.*.*"
                        )
                    )
                }
            }
            .build()
    }
}
