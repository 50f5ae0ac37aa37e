/*
 * Answers feature checks from the app's own boolean resources. The feature's value is used as a
 * resource name in the app package, and a missing resource counts as disabled rather than failing.
 */
package com.evletix.mobileframework.library.features

import android.content.Context

internal class ResourceFeatureChecker(private val context: Context) : FeatureChecker {

    override fun isEnabled(feature: ISbgFeature): Boolean {
        val resources = context.resources
        val id = resources.getIdentifier(
            feature.value,
            IDENTIFIER_TYPE_BOOLEAN,
            context.packageName
        )

        return if (id != 0) { // 0 means the resource was not found
            resources.getBoolean(id)
        } else {
            false
        }
    }
}
