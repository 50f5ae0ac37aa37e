/*
 * Supplies a pre-login action item whose description and icon point to the explore center, built
 * through the given builder. The explore intent is fetched once per build and captured by the
 * launch lambda, while a separate lambda records analytics with an event class picked by screen
 * type. The two nested classes carry only annotations that describe those analytics events.
 */
package com.evletix.mobile.android.platform.plugin.login

import android.content.Context
import android.content.Intent
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.api.contract.ContractRepository
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItem
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder.PreLoginActionItemAppearance
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder.PreLoginActionItemScreenType
import com.evletix.mobile.android.platform.api.plugin.PreLoginPlugin
import com.evletix.mobile.common.android.DrawableIds

/**
 * A pre-login action item plugin that opens the explore center.
 */
class ExploreCenterPreLoginActionItemPlugin(
    private val exploreFlowAction: ContractRepository,
    private val analyticController: AnalyticsTracker
) : PreLoginPlugin {

    /**
     * A constant value, independent of any state.
     */
    override fun getPosition(): Int = 1

    override suspend fun runPreLoginAction(context: Context, builder: PreLoginActionItemBuilder): PreLoginActionItem? {
        // Fetched once when the item is built, with a null argument; every later launch from this
        // item reuses this same intent.
        val exploreCenterIntent: Intent = exploreFlowAction.fetchContract(null)
        // The lambda given to setAction only logs analytics; the activity is started by the lambda
        // given to setAnalyticsTracking.
        return builder.setDescription(
            context.getString(StringIds.explore_center_action)
        ).setIcon(DrawableIds.avatar_new_explore)
            .setAppearance(PreLoginActionItemAppearance.MINIMAL)
            .setAction { screenType ->
                if (screenType == PreLoginActionItemScreenType.PRE_LOGIN) {
                    // PRE_LOGIN logs with the pre-login event; every other screen type falls
                    // through to the pre-register event below.
                    analyticController.logAction(PreLoginScreenEvent(), "explore", "click", "button click")
                } else {
                    analyticController.logAction(PreRegisterScreenEvent(), "explore", "click", "button click")
                }
            }.setAnalyticsTracking {
                // The lambda's argument is what starts the activity, so whatever the builder
                // passes here must be able to start one.
                it.startActivity(exploreCenterIntent)
            }.build()
    }

    /**
     * Marker class read for its annotations; it differs from PreRegisterScreenEvent only in flow
     * name.
     */
    @ScreenName(name = "project 2.0")
    @FlowName(name = "pre-login")
    @AnalyticsTag(name = "aims")
    class PreLoginScreenEvent

    @ScreenName(name = "project 2.0")
    @FlowName(name = "pre-register")
    @AnalyticsTag(name = "aims")
    class PreRegisterScreenEvent
}
