package com.evletix.wealth.my360.sbgentrypoint.service

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evletix.mobileframework.library.config.IConfigRepository
import com.evletix.mobileframework.library.profile.IDeviceRepository
import kotlin.text.Regex

/**
 * Abstract Class for constructing the headers required by the web service request.
 *
 */
abstract class ServiceHeaders {

    companion object {

        /**
         * Method for constructing the headers for web service requests from the audit string and
         * the config and device headers of this session.
         *
         * @return HashMap of String values
         */
        fun buildHeaders(
            auditHeader: String,
            configRepository: IConfigRepository,
            deviceRepository: IDeviceRepository
        ): HashMap<String, String> {

            // A new map is built on each call, so callers may mutate the result.
            val headerMap = HashMap<String, String>()

            // Config and device values from gson.toJson have every double quote removed, so {"a":"b"}
            // is sent as {a:b}. A null result from gson.toJson throws at the !!.
            val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

            headerMap["x-sbg-audit"] = auditHeader

            // Get the Config Headers generated from the framework for this session
            headerMap["x-sbg-config"] = gson.toJson(configRepository.configHeaders)!!.replace(Regex("\""), "")
            // Remove all quotes from the JSON serialised String

            // Get the Device Headers generated from the framework for this session
            headerMap["x-sbg-device"] = gson.toJson(deviceRepository.deviceHeader)!!.replace(Regex("\""), "")
            // Remove all quotes from the JSON serialised String

            headerMap["x-sbg-channel"] = "SBG_MOBILE"
            // Channel and territory are fixed values, the same on every call.
            headerMap["x-sbg-territory"] = "SBSA"

            return headerMap
        }

    }
}
