/*
 * Supplies the FastLink request processor, backed by FastLinkRemoteServices built on the given SBG
 * services.
 */
package com.evletix.wealth.my360.di

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.wealth.my360.fastlink.service.FastLinkRemoteServices
import com.evletix.wealth.my360.fastlink.service.RequestProcessor

interface FastLinkModule {

    companion object Provider {

        fun createFastLinkService(sbgServices: ISbgServices): RequestProcessor =
            FastLinkRemoteServices(sbgServices)

    }

}
