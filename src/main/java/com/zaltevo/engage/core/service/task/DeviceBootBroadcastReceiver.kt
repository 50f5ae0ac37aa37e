/*
 * Restarts the scheduled background work after the device boots by passing the boot broadcast to
 * the LifecycleHandler from Koin. A null intent, or any action other than ACTION_BOOT_COMPLETED,
 * is logged and ignored. A NullPointerException during the reset is logged rather than rethrown.
 */
package com.zaltevo.engage.core.service.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaltevo.engage.core.repo.LifecycleHandler
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Requires device boot to restart cleanup service.
 *
 * @constructor Create empty Device boot broadcast receiver
 */
internal class DeviceBootBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Reset everything on receive
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if(intent == null) { Logger.d("intent received and it is null");return }

        try {
            if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
                Logger.d("Boot completed, starting the clean up task again")
                // Which implementation runs here depends on the Koin binding for LifecycleHandler.
                get<LifecycleHandler>().onReset(context)
            } else {
                Logger.d("action is not correct, received ${intent.action}")
            }
        } catch (e: NullPointerException) {
            Logger.wtf(e)
        }
    }
}
