/*
 * Wraps an ISbgServices instance as a SupportServiceBase with no members of its own.
 */
package com.evletix.wealth.my360.support.service

import com.evletix.mobileframework.library.communication.ISbgServices

class ServicesBridge(private val services: ISbgServices) :
    SupportServiceBase
