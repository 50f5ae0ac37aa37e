/*
 * Builds the web-view intent for the app-cases page. When the session is logged in, it adds a
 * string list under a key, and otherwise it turns caching off.
 */
package com.evletix.mobile.android.dashboard.manage

import android.content.Intent
import com.evletix.mobile.android.web.WebViewIntentBuilder
import com.evletix.mobileframework.session.SessionProvider

class AppCasesIntentProvider(
    private val webIntentBuilder: WebViewIntentBuilder,
    private val sessionRepository: SessionProvider
) : ManageIntentProvider{

    override fun createIntent(): Intent {
        // The injected builder is changed in place and not reset, so settings from an earlier call
        // stay on it.
        if (sessionRepository.isLoggedIn) {
            webIntentBuilder.apply {
                putStringList(
                    "YOUR_CLIENT_ID",
                    listOf(
                        "sfCaseManagement.webfeature.get",
                        "authentication.*.*",
                        "platformgateway.*.*"
                    )
                )
            }
        } else {
            webIntentBuilder.setCacheEnabled(false)
        }

        return webIntentBuilder
            .setTitle("https://cases.example/homeservices/s/app-cases")
            .build()
    }

}
