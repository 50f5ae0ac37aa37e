package com.zaltevo.engage.core

import android.view.View
import android.view.WindowManager
import java.util.concurrent.CopyOnWriteArrayList

/** The views the SDK shows over other apps, taken away together. */
class OverlayManager(private val windowManager: WindowManager) {
    val overlays: MutableList<View> = CopyOnWriteArrayList()

    fun removeOverlays() {
        overlays.forEach(windowManager::removeViewImmediate)
        overlays.clear()
    }
}
