package com.evletix.mobileframework.util

import com.evletix.mobileframework.util.json.GsonJsonMapper
import java.io.IOException
import java.io.InputStream
import org.springframework.http.converter.json.GsonHttpMessageConverter
import org.springframework.util.FileCopyUtils

/**
 * Contains general functions for handling JSON.
 */
object JsonHelper {

    /**
     * A single shared mapper means the converter, fromJson and toJson all use the same Gson
     * configuration.
     */
    private val mapper: GsonJsonMapper = GsonJsonMapper()

    /**
     * Gets a message converter that can be used to force use of the JSON mapper implemented by this class (which has
     * been configured by the app as required).
     *
     * @return The HTTP message converter.
     */
    @JvmStatic
    fun getMessageConverter(): GsonHttpMessageConverter {
        // A new converter is built on each call, but all of them share the mapper's Gson.
        return mapper.createMessageConverter()
    }

    /**
     * Read the input stream to a string.
     *
     * @param inputStream Required. The stream to read from.
     * @return The string contents.
     * @throws IOException
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readToString(inputStream: InputStream): String {
        // The bytes are decoded with the platform default charset.
        return String(FileCopyUtils.copyToByteArray(inputStream))
    }

    /**
     * Maps JSON to an object.
     *
     * @param json The JSON.
     * @param klass The target class.
     * @return The object.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, klass: Class<T>): T {
        // Mapping failures reach callers as SBGException thrown by the mapper.
        return mapper.fromJson(json, klass)
    }

    /**
     * Maps an object to JSON.
     *
     * @param value The object.
     * @return The JSON.
     */
    @JvmStatic
    fun toJson(value: Any?): String {
        return mapper.toJson(value)
    }
}
