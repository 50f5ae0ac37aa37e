/*
 * Implements JsonMapper over one Gson instance that registers SbgEnumTypeAdapterFactory for enums
 * and GsonDateAdapter for every Date value. fromJson and toJson log any exception. They then
 * rethrow whatever ExceptionUtil.toSbgExceptionQuietly returns for it. createMessageConverter
 * hands that same Gson to a Spring GsonHttpMessageConverter, so HTTP bodies follow the same enum
 * and date rules as direct mapping.
 */
package com.evletix.mobileframework.util.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evletix.mobileframework.library.enums.SbgEnumTypeAdapterFactory
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.util.ExceptionUtil
import java.util.Date
import org.springframework.http.MediaType
import org.springframework.http.converter.json.GsonHttpMessageConverter

/**
 * Implements JSON mapping by Gson.
 */
class GsonJsonMapper : JsonMapper {
    /**
     * Gets the Gson.
     * @return The Gson.
     */
    private val gson: Gson =
        GsonBuilder()
            .registerTypeAdapterFactory(SbgEnumTypeAdapterFactory())
                       .registerTypeAdapter(Date::class.java, GsonDateAdapter()).create()

    override fun <T> fromJson(json: String?, klass: Class<T>): T {
        try {
            // Catching Exception covers Gson syntax and type errors as well as failures from the
            // registered adapters.
            return gson.fromJson(json, klass)
        } catch (ex: Exception) {
            Log.error("Error mapping to object", ex)
            throw ExceptionUtil.toSbgExceptionQuietly(ex)
        }
    }

    override fun toJson(obj: Any?): String {
        try {
            // A null obj is written as the text "null".
            return gson.toJson(obj)
        } catch (ex: Exception) {
            Log.error("Error mapping to JSON", ex)
            throw ExceptionUtil.toSbgExceptionQuietly(ex)
        }
    }

    /**
     * Gets the message converter that can be used to force use of JSON implemented by this class, if required.
     *
     * @return The Message Converter.
     */
    fun createMessageConverter(): GsonHttpMessageConverter {
        // Passing the configured gson keeps the custom enum and date handling for HTTP bodies.
        val converter = GsonHttpMessageConverter(gson)
        // This list replaces the converter's default media types. text/html is accepted alongside
        // application/json, so bodies labelled text/html are still read as JSON. Both types use
        // the converter's default charset.
        converter.setSupportedMediaTypes(listOf(
            MediaType(
                "text",
                "html",
                GsonHttpMessageConverter.DEFAULT_CHARSET
            ),
            MediaType(
                "application",
                "json",
                GsonHttpMessageConverter.DEFAULT_CHARSET
            )
        ))
        return converter
    }
}
