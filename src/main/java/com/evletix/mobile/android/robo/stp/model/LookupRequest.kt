package com.evletix.mobile.android.robo.stp.model

import com.evletix.model.wealth.wi.roboadvisor.LookupData
import com.evletix.model.wealth.wi.roboadvisor.LookupType

/** The lookup data that answered a request, with the type that was asked for. */
data class LookupRequest(val key: LookupData, val type: LookupType)
