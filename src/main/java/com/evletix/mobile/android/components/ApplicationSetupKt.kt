/*
 * Extension on Application that sets the ComponentFlags instance's enabled flag to true.
 */
@file:JvmName("ApplicationSetupKt")
package com.evletix.mobile.android.components

import android.app.Application

/**
 * Enables the component flags.
 */
fun Application.initialize() {
	ComponentFlags.INSTANCE.enabled = true
}
