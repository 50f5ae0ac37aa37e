/*
 * Reads the account-location JSON resource and reshapes each entry into a code/name object that
 * Gson then binds to CountryCode, in the resource's order.
 */
package com.evletix.mobileframework.android.widget.usecase

import android.content.Context
import com.evletix.mobileframework.android.AppResources
import com.evletix.mobileframework.util.AppUtil
import com.evletix.model.framework.metadata.CountryCode
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** The dialling codes of the account locations, as "+27" with the country's name. */
object CountryCodeUseCase {
    fun countryCodes(context: Context): Array<CountryCode> {
        val codes = JsonArray()
        JsonParser.parseString(AppUtil.readRawResourceText(context, AppResources.account_location)).asJsonArray.forEach {
            val location = it.asJsonObject
            codes.add(JsonObject().apply {
                // A dialling code of "27" becomes "+27"; an entry missing either key fails the
                // whole call.
                addProperty("code", "+" + location["internationalDialingCode"].asString)
                addProperty("name", location["countryCodeDesc"].asString)
            })
        }
        // Gson fills CountryCode by the property names code and name.
        return Gson().fromJson(codes, Array<CountryCode>::class.java)
    }
}
