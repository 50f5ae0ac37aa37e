@file:JvmName("FeatureTogglerKt")

package com.evletix.mobileframework.library.features

/**
 * Check whether a feature is enabled or not.
 *
 * When _not_ using a remote toggler, the specific feature must be configured using `<bool>`
 * in your resources.xml file.
 */
fun ISbgFeature.isEnabled(): Boolean = FeatureToggler.isEnabled(this)
