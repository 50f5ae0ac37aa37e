/*
 * Holds a single flag, enabled, set at construction.
 */
package com.zaltevo.engage.core.di

class ActivityComponents(val enabled: Boolean)
