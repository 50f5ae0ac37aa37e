package com.evletix.mobile.android.dashboard.appshortcuts

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat.Builder

/** Supplies one app shortcut, built from a builder that [builder] creates for a context and an id. */
interface ShortcutsProvider {
    fun createShortcut(context: Context, builder: (Context, String) -> Builder): Builder
}
