/*
 * Builds a device-context token from the device identifier supplied by the injected interactor,
 * the build manufacturer, the ANDROID operating-system value and the SDK level. These are wrapped
 * in Context, serialized to JSON with Gson and then Base64-encoded.
 */
package com.evletix.mobile.android.platform.api

import android.os.Build
import android.util.Base64
import com.google.gson.Gson
import com.evletix.mobile.android.platform.api.contract.DeviceContextContract
import com.evletix.model.banking.accountorigination.newtobank.Context
import com.evletix.model.banking.accountorigination.newtobank.DeviceContext
import com.evletix.model.framework.profile.enterprise.OperatingSystem
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor

class DeviceContextProvider(private val interactor: DeviceInteractor) :
    DeviceContextContract {

    /**
     * Returns the device context serialized to JSON and Base64-encoded without line wraps.
     */
    override fun getDeviceContextToken(): String {
        return encoder.run {
            // The identifier is read fresh on each call, so a changed identifier shows up in the
            // next token.
            val uniqueIdentifier = interactor.uniqueIdentifier
            val context = Context(
                DeviceContext(
                    uniqueIdentifier,
                    Build.MANUFACTURER,
                    OperatingSystem.ANDROID,
                    Build.VERSION.SDK_INT.toString()
                )
            )
            // JSON comes first and Base64 second, so a decoder reverses the steps in the opposite
            // order; SDK level 33, for example, appears inside the JSON as the string "33".
            encodeBase64(serializeContext(context))
        }
    }

    private class ContextEncoder {

        fun encodeBase64(input: String): String = encode(input)

        fun serializeContext(context: Context): String = toJson(context)

        /**
         * Kotlin's toByteArray defaults to UTF-8, and NO_WRAP keeps the token on a single line
         * with no newline characters.
         */
        private fun encode(input: String) = Base64.encodeToString(input.toByteArray(), Base64.NO_WRAP)

        private fun toJson(context: Context): String = Gson().toJson(context)
    }

    companion object {
        /**
         * One stateless encoder in the companion is shared by every provider instance, but each
         * toJson call still creates its own Gson.
         */
        private val encoder = ContextEncoder()
    }
}
