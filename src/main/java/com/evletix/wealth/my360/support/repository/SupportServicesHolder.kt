/*
 * Keeps a private SupportServiceBase reference and exposes nothing else.
 */
package com.evletix.wealth.my360.support.repository

import com.evletix.wealth.my360.support.service.SupportServiceBase

class SupportServicesHolder(private val services: SupportServiceBase)
