/*
 * Declares the tile calls, getTiles and addTile. Each is driven by a parameter request object that
 * supplies the path and its parameters, and each returns a ServiceResponse or throws SBGException.
 */
package com.evletix.model.platform.tiles.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.platform.tiles.services.parameterrequests.AddTileParameterRequest;
import com.evletix.model.platform.tiles.services.parameterrequests.GetTilesParameterRequest;

public interface TilesService {
    ServiceResponse getTiles(GetTilesParameterRequest getTilesParameterRequest) throws SBGException;

    ServiceResponse addTile(AddTileParameterRequest addTileParameterRequest) throws SBGException;
}
