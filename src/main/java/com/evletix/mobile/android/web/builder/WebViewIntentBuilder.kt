/*
 * Collects WebViewActivity launch options through chained setters, each returning the builder
 * itself. build() copies them into an explicit Intent for WebViewActivity under fixed string keys.
 * Resource ids are resolved to strings at build time through the application context; a missing
 * resource is logged and treated as null. State is mutable, so a repeated setter call overwrites
 * the earlier value, and only the values present when build() runs reach the intent.
 */
package com.evletix.mobile.android.web.builder

import android.app.Application
import android.content.Intent
import android.content.res.Resources
import android.os.Parcelable
import com.evletix.mobile.android.web.WebViewIntentBuilder as WebIntentBuilder
import com.evletix.mobile.android.web.view.WebViewActivity
import com.evletix.mobileframework.library.logging.Log

/**
 * Utility for building an intent destined to open the [WebViewActivity]
 */
class WebViewIntentBuilder(private val application: Application) : WebIntentBuilder {
    private var url: CharSequence? = null
    private var extraParcelable: Parcelable? = null
    private var contextAction: String? = null
    private var token: String? = null
    private var securityErrorLabelResId: Int? = null
    private var sessionCheck: Boolean = true
    private var backButtonDisabled = false
    private var containerLabel: String? = null
    private var containerLabelResId: Int? = null
    private var scopes: List<String> = listOf()
    private var clientId: String? = null

    /**
     * The value passed here is stored as url and sent under the "web_view_intent_key_url" extra.
     */
    override fun setTitle(url: CharSequence): WebIntentBuilder = apply {
        this.url = url
    }

    /**
     * The string given here is stored as contextAction and sent under
     * "web_view_context_action_key", not under the URL key.
     */
    override fun setUrl(url: String?): WebIntentBuilder = apply {
        this.contextAction = url
    }

    override fun setParcelableExtra(extraParcelable: Parcelable?): WebIntentBuilder = apply {
        this.extraParcelable = extraParcelable
    }

    override fun putStringList(clientId: String, scopes: List<String>): WebIntentBuilder = apply {
        this.clientId = clientId
        this.scopes = scopes
    }

    override fun setTokenKey(token: String?, securityErrorLabelResId: Int?): WebIntentBuilder = apply {
        this.token = token
        this.securityErrorLabelResId = securityErrorLabelResId
    }

    /**
     * The flag is stored as sessionCheck and sent as "web_view_session_check"; it defaults to
     * true.
     */
    override fun setCacheEnabled(enabled: Boolean): WebIntentBuilder = apply { this.sessionCheck = enabled }

    override fun build(): Intent {

        val intent = Intent(application, WebViewActivity::class.java)

        intent.putExtra("web_view_intent_key_url", url)
        intent.putExtra("web_view_context_action_key", contextAction)
        intent.putExtra("web_view_intent_key_context", extraParcelable)
        intent.putExtra("web_view_token_key", token)
        intent.putExtra("web_view_session_check", sessionCheck)
        intent.putExtra("web_view_back_button_disabled", backButtonDisabled)
        intent.putExtra(
            "web_view_security_error_container_label",
            resolveString(securityErrorLabelResId)
        )
        // The scopes are copied into an ArrayList because a plain Kotlin List has no putExtra
        // overload; if scopes were never set, this is an empty list.
        intent.putExtra(
            "web_view_token_scopes",
            ArrayList(scopes)
        )
        intent.putExtra("web_view_client_id", clientId)
        val label = containerLabel ?: resolveString(containerLabelResId)
        label?.let {
            intent.putExtra(
                "web_view_container_label",
                it
            )
        }

        return intent
    }

    /**
     * Returns null for a null id without touching resources, and also returns null when the lookup
     * throws NotFoundException.
     */
    private fun resolveString(resId: Int?): String? = resId?.let {
        try {
            application.getString(resId)
        } catch (exception: Resources.NotFoundException) {
            Log.error("Resource with id $resId not found", exception)
            null
        }
    }
}
