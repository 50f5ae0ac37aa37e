package com.evletix.mobile.android.dashboard.fab.viewmodel

/** One shortcut of the transact fab: its place in the menu and its label. */
interface ShortcutDTO {
    fun menuPosition(): Int

    fun menuText(): Text

    /** A label resolved in the user's language. */
    fun interface Text {
        fun localized(): String
    }
}
