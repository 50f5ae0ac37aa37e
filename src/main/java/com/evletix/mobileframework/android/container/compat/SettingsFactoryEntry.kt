/*
 * Pairs a key with the SettingsViewFactory that registerSettingsFactories stores under that key.
 */
package com.evletix.mobileframework.android.container.compat

import com.evletix.mobileframework.android.container.settings.SettingsViewFactory

class SettingsFactoryEntry(
    val key: String,
    val factory: SettingsViewFactory,
)
