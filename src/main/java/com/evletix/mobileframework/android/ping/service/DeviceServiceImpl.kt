/*
 * Wraps the security gateway's device endpoints. Each method builds one path, makes one call
 * through the injected ISbgServices and returns that call's ServiceResponse. The class keeps no
 * state between calls, so nothing here forces an order on them. Every method catches SBGException,
 * logs it and returns a new ServiceResponse built from the exception's response, so these failures
 * reach callers as a value instead of a throw. Any other exception passes through unchanged.
 */
package com.evletix.mobileframework.android.ping.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.platform.auth.models.DevicesResponse
import com.evletix.platform.auth.models.PushPreferredDeviceRequest
import com.evletix.securitygateway.models.CheckDeviceResponse
import com.evletix.securitygateway.models.DevicePushInformation
import com.evletix.securitygateway.models.IsStrongAuthEnabledResponse
import com.evletix.securitygateway.models.LinkDeviceRequest

/**
 * The only field is sbgServices, injected at construction and shared by every method. The class is
 * internal, so callers outside this module reach it only through DeviceService.
 */
internal class DeviceServiceImpl (private val sbgServices: ISbgServices) : DeviceService {
	override fun updateDevicePushInformation(deviceId: String, request: DevicePushInformation): ServiceResponse<*> {
		return try {
			// deviceId is inserted with %s, so "abc" gives
			// security-gateway/v2/devices/abc/push-information. The PUT passes Void as the
			// response class.
			sbgServices.PUT(String.format("security-gateway/v2/devices/%s/push-information", deviceId), request, Void::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling update push information", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun renameDevice(digitalId: String, deviceId: String): ServiceResponse<*> {
		return try {
			// Sends a GET to the is-strong-auth path, with digitalId first and deviceId second,
			// and maps the reply to IsStrongAuthEnabledResponse. No rename request is sent by this
			// call.
			sbgServices.GET(String.format("security-gateway/v2/devices/digital-ids/%s/devices/%s/is-strong-auth", digitalId, deviceId), IsStrongAuthEnabledResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling strong auth enabled", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun deleteDevice(deviceId: String): ServiceResponse<*> {
		return try {
			// Sends a GET to the check-device path and maps the reply to CheckDeviceResponse. This
			// call issues no DELETE; the DELETE on a device is made in unlinkDevice.
			sbgServices.GET(String.format("security-gateway/v2/devices/%s/check-device", deviceId), CheckDeviceResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling check device", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun linkDevice(request: LinkDeviceRequest): ServiceResponse<*> {
		return try {
			// The path carries no id, so the device to link is described only by the request body.
			sbgServices.POST("security-gateway/v2/devices", request, Void::class.java)

		} catch (e: SBGException) {
			Log.error("Error calling link device", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun setPreferredDevice(deviceId: String, request: PushPreferredDeviceRequest): ServiceResponse<*> {
		return try {
			// The path is under proxy/authentication rather than the v2 devices path that
			// updateDevicePushInformation uses, although both methods PUT with deviceId in the
			// path.
			sbgServices.PUT(String.format("security-gateway/proxy/authentication/digital-ids/devices/%s/push-preferred", deviceId), request, Void::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling update device preference", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun unlinkDevice(digitalId: String, deviceId: String): ServiceResponse<*> {
		return try {
			// This is the only DELETE in the class. Both ids go into the path in argument order,
			// so "d1" and "x9" give .../digital-ids/d1/devices/x9.
			sbgServices.DELETE(String.format("security-gateway/proxy/authentication/digital-ids/%s/devices/%s", digitalId, deviceId), Void::class.java)
		} catch (e: SBGException) {
			Log.error("Error deleting device", e)
			ServiceResponse<Any>(e.response)
		}
	}

	override fun getDevice(digitalId: String): ServiceResponse<*> {
		return try {
			// Reads the devices path for a digital id with no device id in it, and maps the reply
			// to DevicesResponse.
			sbgServices.GET(String.format("security-gateway/proxy/authentication/digital-ids/%s/devices", digitalId), DevicesResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error getting devices", e)
			ServiceResponse<Any>(e.response)
		}
	}
}
