/*
 * Suspending home valuation lookups: property by text, complex by project, details by numeric id,
 * each with an untyped body.
 */
package com.evletix.wealth.my360.products.homevaluation.repo

import com.evletix.model.common.library.communication.ServiceResponse

interface HomeValuationRepo {
    suspend fun searchProperty(property: String): ServiceResponse<*>

    suspend fun searchComplex(project: String): ServiceResponse<*>

    suspend fun fetchPropertyDetails(propertyId: Long): ServiceResponse<*>
}
