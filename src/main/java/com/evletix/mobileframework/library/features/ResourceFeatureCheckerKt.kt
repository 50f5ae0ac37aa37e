/*
 * Resource type name that limits identifier lookups to boolean resources.
 */
@file:JvmName("ResourceFeatureCheckerKt")

package com.evletix.mobileframework.library.features

internal const val IDENTIFIER_TYPE_BOOLEAN = "bool"
