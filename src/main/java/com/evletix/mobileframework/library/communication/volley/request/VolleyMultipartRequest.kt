/*
 * Uploads one file as a multipart/form-data body and turns the JSON reply into a ServiceResponse.
 * When Volley asks for the body, getBody reads byteData, which loads the whole file into memory as
 * a single part named "file" with a MIME type taken from its extension. dataParse and
 * buildDataPart then write that part between boundary lines. The reply is decoded into clazz and
 * handed to the listener.
 */
package com.evletix.mobileframework.library.communication.volley.request

import android.webkit.MimeTypeMap
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.evletix.mobileframework.clock.ClockFactory
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.util.json.GsonJsonMapper
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.Charset

@Suppress("UNCHECKED_CAST")
open class VolleyMultipartRequest<T>(method: Int, url: String, private val file: File,
        private val listener: Response.Listener<ServiceResponse<T>>,
        errorListener: Response.ErrorListener, private val gsonMappingUtil: GsonJsonMapper, private val clazz: Class<T>)
    : Request<ServiceResponse<T>>(method, url, errorListener) {

    val twoHyphens = "--"
    val lineEnd = "\r\n"
    /**
     * Set once at construction from the clock's current time. Both the body delimiters and the
     * Content-Type header read this same value, so the two always match.
     */
    val boundary = "VolleyClient-" + ClockFactory.getClock().now()


    /**
     * Writes one part in this order: a "--boundary" line, a Content-Disposition line with the
     * field name and file name, a Content-Type line only when the type is not blank, an empty
     * line, the raw content, and a trailing CRLF. The closing boundary is left to getBody.
     */
    @Throws(IOException::class)
    private fun buildDataPart(dataOutputStream: DataOutputStream, dataFile: VolleyMultipartRequest.DataPart, inputName: String) {
        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd)
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + inputName +
                "\"; filename=\"" + dataFile.fileName + "\"" + lineEnd)
        if (dataFile.type.trim().isNotEmpty()) {
            dataOutputStream.writeBytes(StringBuilder().append("Content-Type: ").append(dataFile.type).append(lineEnd).toString())
        }
        dataOutputStream.writeBytes(lineEnd)

        val fileInputStream = ByteArrayInputStream(dataFile.content)
        var bytesAvailable = fileInputStream.available()

        // The chunk size is capped by the length of this request's file rather than by dataFile's
        // content. For the single part that byteData builds, both come from the same file.
        val maxBufferSize = file.length().toInt()
        var bufferSize = Math.min(bytesAvailable, maxBufferSize)
        val buffer = ByteArray(bufferSize)

        // read file and write it into form...
        var bytesRead = fileInputStream.read(buffer, 0, bufferSize)

        while (bytesRead > 0) {
            dataOutputStream.write(buffer, 0, bufferSize)
            bytesAvailable = fileInputStream.available()
            bufferSize = Math.min(bytesAvailable, maxBufferSize)
            bytesRead = fileInputStream.read(buffer, 0, bufferSize)
        }
        dataOutputStream.writeBytes(lineEnd)
    }



    private fun getMimeType(file: File): String {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        return mimeType ?: "*/*"
    }

    /**
     * On IOException the error is logged and an AuthFailureError is thrown, so the request fails
     * instead of proceeding with incomplete content.
     */
    private fun readBytes(file: File): ByteArray {
        val size = file.length().toInt()
        val bytes = ByteArray(size)
        try {
            val buf = BufferedInputStream(FileInputStream(file))
            buf.use { it.read(bytes, 0, bytes.size) }
        } catch (e: IOException) {
            Log.error(e.message, e)
            throw AuthFailureError(e.message, e)
        }
        return bytes
    }


    @Throws(IOException::class)
    fun dataParse(dataOutputStream: DataOutputStream,
            data: Map<String, VolleyMultipartRequest.DataPart>) {

        // Each map entry becomes one part, and the entry's key is used as the form field name.
        for ((key, value) in data) {
            buildDataPart(dataOutputStream, value, key)
        }
    }

    public override fun deliverResponse(response: ServiceResponse<T>) {
        listener.onResponse(response)
    }

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray {
        val bos = ByteArrayOutputStream()
        val dos = DataOutputStream(bos)

        // An IOException while writing is only logged, and the bytes written up to that point are
        // returned. An AuthFailureError from reading the file is not caught here and goes to the
        // caller.
        try {
            // populate data byte payload
            dataParse(dos, byteData)
            // close multipart form data after file data
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd)
        } catch (e: IOException) {
            Log.error(e.message, e)
        }
        return bos.toByteArray()
    }

    override fun getBodyContentType(): String {
        return "multipart/form-data;boundary=$boundary"
    }

    data class DataPart(val fileName: String, val content: ByteArray, val type: String)

    /**
     * Recomputed on every access, so the file is read from disk again each time this is read.
     */
    val byteData: Map<String, DataPart>
        @Throws(AuthFailureError::class)
        get() {
            val params = HashMap<String, VolleyMultipartRequest.DataPart>()
            val fileName = file.name
            val fileData = readBytes(file)
            val mimeType = getMimeType(file)

            params["file"] = DataPart(fileName, fileData, mimeType)

            return params
        }

    public override fun parseNetworkResponse(response: NetworkResponse): Response<ServiceResponse<T>> {
        try {
            // The charset comes from the response's Content-Type header and defaults to UTF-8 when
            // none is given.
            val json = String(response.data,
                    Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
            val parsedObject = gsonMappingUtil.fromJson(json, clazz)

            val sbgResponse = SBGResponseExtended()
            sbgResponse.responseType = ResponseType.SUCCESS

            return Response.success(ServiceResponse(sbgResponse, parsedObject), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: SBGException) {
            Log.error(e.message, e)
            return Response.error(ParseError(e))
        }

    }
}
