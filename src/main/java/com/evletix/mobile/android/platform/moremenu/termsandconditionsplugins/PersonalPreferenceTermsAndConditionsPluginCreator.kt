package com.evletix.mobile.android.platform.moremenu.termsandconditionsplugins

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.dashboard.api.moremenu.termsAndConditions.TermsAndConditionsChecker
import com.evletix.mobile.android.dashboard.api.moremenu.termsAndConditions.TermsAndConditionsItem
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobileframework.android.login.view.TermsAndConditionsActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * This is a Plugin to check and create the Personal and Business Banking T&C link in the More Menu Screen.
 *
 * This uses coroutines to allow calling of non-blocking suspending calls.
 *
 * @property ioContext The coroutineContext that should be invoked in.
 * @property analyticService The analytics service to track the events.
 */
class PersonalPreferenceTermsAndConditionsPluginCreator(
    private val ioContext: CoroutineContext,
    private val analyticService: AnalyticEventHandler
) : TermsAndConditionsChecker {

    /**
     * This is an override from the TermsAndConditionsChecker
     */
    override suspend fun check(): TermsAndConditionsItem? {
        // There is no entitlement or territory check here. This always returns an item and never
        // null. ioContext only decides where the item is built.
        return withContext(ioContext) {
            // The URL string is looked up on each click, after the click has been tracked.
            TermsAndConditionsItem(
                StringIds.settings_tnc_personal_subtitle,
                action = {
                    trackLinkClick()
                    it.startActivity(TermsAndConditionsActivity.createIntent(it,
                        it.getString(StringIds.settings_personal_url)
                    ))
                }
            )
        }
    }

    /**
     * The screen, section and description values match the other T&C plugins. Only the label
     * "personal and business banking" differs.
     */
    fun trackLinkClick() {
        val event = AnalyticEvent.InteractionEvent("link click", AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL, "personal and business banking")
        event.screenName = "terms and conditions"
        event.screenDescription = "terms and conditions"
        event.sectionName = "terms and conditions"
        analyticService.onInteractionEvent(event)
    }
}
