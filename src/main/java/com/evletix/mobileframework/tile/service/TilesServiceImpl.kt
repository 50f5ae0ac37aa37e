/*
 * Sends tile reads and additions to the customer-platform/TilesService/ path through an
 * ISbgServices client: GET for reads, decoded as TilesResponse, and POST for additions, decoded as
 * Response. Both calls turn an SBGException into a ServiceResponse built from the exception's
 * response, so failures reach the caller as a value rather than a thrown exception.
 */
package com.evletix.mobileframework.tile.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.platform.tiles.requestresponse.TilesResponse
import com.evletix.model.platform.tiles.services.TilesService
import com.evletix.model.platform.tiles.services.parameterrequests.AddTileParameterRequest
import com.evletix.model.platform.tiles.services.parameterrequests.GetTilesParameterRequest

class TilesServiceImpl(private val service: ISbgServices = SbgServicesFactory.getService()) : TilesService {

    /**
     * The ServiceResponse built from the caught exception carries only its response, which
     * TileRepositoryImpl.getTile then handles on its failure path.
     */
    override fun getTiles(getTilesParameterRequest: GetTilesParameterRequest): ServiceResponse<*> {
        return try {
            service.GET(USER_SERVICE_BASE_URL + TILES_SERVICE_URL, TilesResponse::class.java,
                    getTilesParameterRequest)
        } catch (e: SBGException) {
            ServiceResponse<Any>(e.response)
        }
    }

    override fun addTile(postTileParameterRequest: AddTileParameterRequest): ServiceResponse<*> {
        return try {
            service.POST(USER_SERVICE_BASE_URL + TILES_SERVICE_URL, Response::class.java, postTileParameterRequest)
        } catch (e: SBGException) {
            ServiceResponse<Any>(e.response)
        }
    }

    /**
     * Both operations join these two constants into the same path and differ only in the HTTP
     * method.
     */
    companion object {
        /**
         * The Base URL for the user service.
         */
        private const val USER_SERVICE_BASE_URL = "customer-platform/"

        /**
         * The URL for the tiles service.
         */
        private const val TILES_SERVICE_URL = "TilesService/"
    }
}
