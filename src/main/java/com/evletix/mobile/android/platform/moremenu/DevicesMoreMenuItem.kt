/*
 * Supplies the More-menu entry in the SECURITY section that opens DeviceListActivity and refreshes
 * its own config after that screen returns. Callers collect observeUpdates, which returns
 * displayFlow. That flow emits one config from buildMenuItem when the updates flag is on, then
 * emits again each time handleActivityResult pushes a signal into updates. buildMenuItem checks
 * the phone-state permission again on every call, so the icon can change between emissions.
 */
package com.evletix.mobile.android.platform.moremenu

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItem
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItemListener
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.features.PlatformFeatures
import com.evletix.mobile.android.platform.settings.device.list.DeviceListActivity
import com.evletix.mobileframework.coroutines.EmptyCoroutineScope
import com.evletix.mobileframework.library.features.isEnabled
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DevicesMoreMenuItem(
    private val application: Application,
) : MoreMenuItem {
    // Signals that the menu item should be rebuilt after an activity result.
    private val updates = MutableSharedFlow<Unit>()

    /**
     * displayFlow is a cold flow, so the flag is read again for each collector. If the flag is
     * off, the flow completes without emitting and the entry is not shown.
     */
    private val displayFlow = flow {
        if (PlatformFeatures.FEATURE_DCP_MORE_MENU_UPDATES.isEnabled()) {
            emit(buildMenuItem())
            // Collecting a SharedFlow never completes, so this flow stays active for as long as it
            // is collected. Because updates has no replay, a signal sent before collection reaches
            // this point is lost.
            updates.collect {
                emit(buildMenuItem())
            }
        }
    }

    override fun getSection() = MoreMenuItem.Section.SECURITY

    private fun buildMenuItem(): MoreMenuItem.MenuItemConfig {
        // The alert icon is used only when both the toggle is on and READ_PHONE_STATE is not
        // granted. With the toggle off, the phone icon is shown whatever the permission state.
        val icon =
            if (
                PlatformFeatures.TRUST_CALL_DEVICE_DETAILS_PERMISSION.isEnabled() &&
                ContextCompat.checkSelfPermission(application, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
            ) {
                DrawableResourceIds.icn_alert_circle_solid_negative
            } else {
                DrawableResourceIds.icn_phone_android_primary
            }

        // The priority of 20 sits just below the 21 used by SignInPreferencesMoreMenuItem in the
        // same SECURITY section.
        return MoreMenuItem.MenuItemConfig(
            iconRes = icon,
            titleRes = StringIds.more_menu_devices_label,
            priority = 20,
            summaryRes = StringIds.more_menu_devices_sublabel,
        )
    }

    override fun createIntent(context: Context) = Intent(context, DeviceListActivity::class.java)

    override fun handleActivityResult(
        requestCode: Int,
        data: Intent?,
        moreMenu: MoreMenuItemListener,
    ) {
        super.handleActivityResult(requestCode, data, moreMenu)
        // handleActivityResult is not a suspend function, so the suspending emit runs in a
        // launched coroutine. With no active collector, a SharedFlow with no replay or buffer
        // drops the signal.
        EmptyCoroutineScope.INSTANCE.launch {
            updates.emit(Unit)
        }
    }

    override fun getTrackingInfo(): MoreMenuItem.TrackingInfo = MoreMenuItem.TrackingInfo(
        screenDescription = "more",
        sectionName = "more menu",
        screenName = "more",
        linkName = "link click",
        linkScope = "view all devices",
    )

    override fun observeUpdates(): Flow<MoreMenuItem.MenuItemConfig> {
        return displayFlow
    }
}
