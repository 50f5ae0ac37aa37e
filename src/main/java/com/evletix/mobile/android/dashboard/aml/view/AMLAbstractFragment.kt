package com.evletix.mobile.android.dashboard.aml.view

import com.evletix.mobileframework.compose.ComposeFragment

/** Base of the AML review screens drawn in Compose. */
abstract class AMLAbstractFragment : ComposeFragment()
