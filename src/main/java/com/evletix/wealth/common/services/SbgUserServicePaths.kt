/*
 * Holds one shared ServicePaths object with a single endpoint; the private constructor leaves
 * instance as its only copy.
 */
package com.evletix.wealth.common.services

import com.evletix.mobileframework.library.communication.ServicePaths

class SbgUserServicePaths private constructor() : ServicePaths() {
    val sbgUserEndPoint = EndPoint("GS/GoalsetterClientServices/isSbgUser")

    companion object {
        val instance = SbgUserServicePaths()
    }
}
