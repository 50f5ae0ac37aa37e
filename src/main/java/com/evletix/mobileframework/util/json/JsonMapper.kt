package com.evletix.mobileframework.util.json

/**
 * Maps between objects and JSON text.
 */
interface JsonMapper {
    fun <T> fromJson(json: String?, klass: Class<T>): T

    fun toJson(obj: Any?): String
}
