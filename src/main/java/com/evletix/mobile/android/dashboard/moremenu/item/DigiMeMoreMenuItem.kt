/*
 * Supplies a more-menu entry for the service held in digiMeCapability. Asking for its intent
 * starts a connectDigime call on the injected context and returns an intent for the link profile
 * selection screen. A result of 9002 that carries data passes an error message to the menu. The
 * config is emitted only if disconnectDigime returns true, and then syncDigime's result picks the
 * icon.
 */
package com.evletix.mobile.android.dashboard.moremenu.item

import android.app.Application
import android.content.Context
import android.content.Intent
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItem
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItemListener
import com.evletix.mobile.android.dashboard.customer.link.view.LinkProfileSelectionActivity
import com.evletix.mobile.android.platform.api.digime.DigimeService
import com.evletix.mobileframework.coroutines.EmptyCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

internal class DigiMeMoreMenuItem(
    private val application: Application,
    private val digiMeCapability: DigimeService,
    private val coroutineContext: CoroutineContext
) : MoreMenuItem {
    override fun createIntent(context: Context): Intent {
        // The launched call is not awaited, so the intent is returned before connectDigime
        // finishes.
        EmptyCoroutineScope.INSTANCE.launch(coroutineContext) {
            digiMeCapability.connectDigime()
        }
        // The intent is built from application, not from the context argument, so the caller's
        // context is not used here.
        return Intent(application, LinkProfileSelectionActivity::class.java)
    }

    override fun handleActivityResult(
        resultCode: Int,
        intent: Intent?,
        moreMenu: MoreMenuItemListener
    ) {
        // A 9002 code with a null intent is dropped. Every other code is ignored.
        if (resultCode == 9002 && intent != null) {
            // If the extra is missing, the fixed unavailable message is used instead.
            val errorMessage = intent.getStringExtra("link_profile_error")
                ?: "This service is currently unavailable. Please try again later, while we investigate"
            moreMenu.onItemClicked(errorMessage)
        }
    }

    /**
     * Because of flowOn, the block runs on coroutineContext. Each new collection calls
     * disconnectDigime again, and calls syncDigime again when the item is shown.
     */
    override fun observeUpdates(): Flow<MoreMenuItem.MenuItemConfig> = flow {
        // The result is cast to Boolean. A non-Boolean value throws ClassCastException inside the
        // flow.
        val disconnected = digiMeCapability.disconnectDigime() as Boolean
        // When the result is false, the flow completes without emitting, so syncDigime is never
        // called and no config is produced.
        if (!disconnected) return@flow
        // True selects the negative alert icon; false selects the camera frame icon.
        val digiMeSynced = digiMeCapability.syncDigime() as Boolean
        emit(
            MoreMenuItem.MenuItemConfig(
                titleRes = StringResourceIds.more_menu_digime_label,
                summaryRes = StringResourceIds.more_menu_digime_sublabel,
                iconRes = if (digiMeSynced)
                    DrawableResourceIds.icn_alert_circle_solid_negative
                else
                    DrawableResourceIds.icn_camera_frame,
                priority = 0
            )
        )
    }.flowOn(coroutineContext)

    override fun getTrackingInfo(): MoreMenuItem.TrackingInfo = MoreMenuItem.TrackingInfo(
        screenDescription = "more",
        sectionName = "more menu",
        screenName = "more",
        linkName = "link click",
        linkScope = "digime"
    )

}
