/*
 * Abstract base that keeps a private view and declares no members.
 */
package com.evletix.mobile.android.robo.invest.validator

import android.view.View

abstract class ValidatorBase(private val view: View)
