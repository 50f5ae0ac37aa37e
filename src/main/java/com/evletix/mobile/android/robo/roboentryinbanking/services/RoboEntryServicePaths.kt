/*
 * Holds the relative endpoint paths that the robo entry services post to; callers read each
 * EndPoint's path property.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.services

import com.evletix.mobileframework.library.communication.ServicePaths

abstract class RoboEntryServicePaths: ServicePaths() {
    companion object {

        /**
         * Shared by all three posting link calls in LinkWealthProductService.
         */
        val profilePath = EndPoint("Platform/profile/")
        val callbackLookupPath = EndPoint("WI/WealthLookUpServices/fetchCallbackLookup")
        val emailPath = EndPoint("WI/WealthEmailServices/sendEmail")
    }
}
