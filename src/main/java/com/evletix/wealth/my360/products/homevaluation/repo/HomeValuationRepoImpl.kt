/*
 * Forwards property searches, complex searches and property detail lookups to the wealth client
 * service, running each call on the injected I/O coroutine context. Before each service call, it
 * calls initialize on the principal provider and attaches the resulting system principal
 * identifier to the request. If that step fails, the identifier is left null and the request is
 * still sent.
 */
package com.evletix.wealth.my360.products.homevaluation.repo

import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.wealth.wi.wealthclient.services.WealthClientService
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PropertyDetailsRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PropertySearchRequest
import com.evletix.wealth.common.spi.SystemPrincipalProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class HomeValuationRepoImpl(
  private val service: WealthClientService,
  private val channelProfileRepository: SystemPrincipalProvider,
  private val ioContext: CoroutineContext
) : HomeValuationRepo {

  /**
   * Returns the payload only for SUCCESS; a null response falls back to UNKNOWN_DEFAULT, so it
   * also yields null.
   */
  private suspend fun getSystemPrincipalIdentifier(): SystemPrincipalIdentifier? {
    val serviceResponse = channelProfileRepository.initialize()
    return when (serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
      ResponseType.SUCCESS -> serviceResponse.payload
      else -> null
    }
  }

  override suspend fun searchProperty(property: String) = withContext(ioContext) {
    // The identifier lookup runs inside apply, so it also happens on ioContext before the service
    // call.
    service.searchProperty(PropertySearchRequest().apply {
      this.systemPrincipalIdentifier = this@HomeValuationRepoImpl.getSystemPrincipalIdentifier()
      this.property = property
    })
  }

  override suspend fun searchComplex(project: String) = withContext(ioContext) {
    // Reuses PropertySearchRequest, carrying the project text in its property field.
    service.searchComplex(PropertySearchRequest().apply {
      this.systemPrincipalIdentifier = this@HomeValuationRepoImpl.getSystemPrincipalIdentifier()
      this.property = project
    })
  }

  override suspend fun fetchPropertyDetails(propertyId: Long) = withContext(ioContext) {
    service.fetchPropertyDetails(PropertyDetailsRequest().apply {
      this.systemPrincipalIdentifier = this@HomeValuationRepoImpl.getSystemPrincipalIdentifier()
      this.propertyId = propertyId
    })
  }
}
