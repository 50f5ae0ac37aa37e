/*
 * Tag rules for Log: strip trailing $digits groups (Foo$1$2 becomes Foo), and cap length below
 * Android O.
 */
@file:JvmName("LogKt")

package com.evletix.mobileframework.library.logging

import android.os.Build

internal const val ANONYMOUS_CLASS_PATTERN = "(\\\$\\d+)+\$"
internal const val MAX_TAG_LENGTH = 23

internal val SHOULD_LIMIT_TAG_LENGTH = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
