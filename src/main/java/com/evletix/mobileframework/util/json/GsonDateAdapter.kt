/*
 * Converts java.util.Date values to and from JSON strings for Gson. Serializing writes a null date
 * as JSON null and any other date as text from DateUtil.formatDate, using the SBGDateFormat.UTC
 * pattern in GMT. Deserializing first accepts a string of digits as epoch milliseconds. Otherwise
 * it picks a pattern from the last character. Text that fails to parse is logged and becomes null.
 */
package com.evletix.mobileframework.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.util.DateUtil
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class GsonDateAdapter : JsonSerializer<Date?>, JsonDeserializer<Date?> {

    override fun serialize(
        src: Date?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }
        val format = DateUtil.SBGDateFormat.UTC
        val timeZone = TimeZone.getTimeZone("GMT")
        val str = DateUtil.formatDate(format, src, timeZone)
        return JsonPrimitive(str)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date? {
        val dateStr = json.asString
        // A string of digits such as "0" becomes Date(0), the epoch start, without any pattern
        // parsing.
        val millis = dateStr.toLongOrNull()
        if (millis != null) {
            return Date(millis)
        }
        val dateFormat: DateFormat
        // A trailing 'Z' selects the UTCZ pattern with its own time zone. Any other text uses the
        // plain UTC pattern.
        if (dateStr.endsWith('Z')) {
            // A new SimpleDateFormat is built on every call, so no formatter instance is shared
            // between calls.
            dateFormat = SimpleDateFormat(DateUtil.SBGDateFormat.UTCZ.format)
            dateFormat.timeZone = DateUtil.UTC_Z_TIME_ZONE
        } else {
            dateFormat = SimpleDateFormat(DateUtil.SBGDateFormat.UTC.format)
            dateFormat.timeZone = DateUtil.UTC
        }

        return try {
            dateFormat.parse(dateStr)
        } catch (ex: ParseException) {
            Log.error("Unexpected date format", ex)
            null
        }
    }

}
