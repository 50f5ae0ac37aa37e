/*
 * Wraps a ServiceResponse so it can be passed where an OpenApiModel is expected.
 */
package com.evletix.mobileframework.communication

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.openapi.models.OpenApiModel

class SbgResultWrapper(val sbgResult: ServiceResponse<*>): OpenApiModel
