/*
 * Gives each caller the same GTS funds endpoint, built once when the object loads.
 */
package com.evletix.mobile.android.robo.gtsfunds

import com.evletix.mobileframework.library.communication.ServicePaths

object GtsFundsEndpoint {
    private val endPoint = ServicePaths.EndPoint("GS/GoalsetterClientServices/GetGTSFunds")

    fun getEndPoint() = endPoint
}
