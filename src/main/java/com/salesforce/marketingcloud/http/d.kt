package com.salesforce.marketingcloud.http

import android.os.Parcel
import android.os.Parcelable

class d(
    code: Int,
    body: String?,
    message: String?,
    startTimeMillis: Long,
    endTimeMillis: Long,
    headers: Map<String, List<String>>,
) : Parcelable {

    private val a: Int = code
    private val b: String? = body
    private val c: String? = message
    private val d: Long = startTimeMillis
    /**
     * h() is end minus start, e.g. 1250 - 1000 = 250 ms; it is negative if end is set earlier than
     * start.
     */
    private val e: Long = endTimeMillis
    private val f: Map<String, List<String>> = headers

    /** Response body. */
    fun a(): String? = b

    /** HTTP status code. */
    fun b(): Int = a

    /** Time the response ended, in milliseconds. */
    fun c(): Long = e

    /** Response headers. */
    fun d(): Map<String, List<String>> = f

    /** Status message. */
    fun e(): String? = c

    /** Time the request started, in milliseconds. */
    fun f(): Long = d

    /** Whether the status code is in the 2xx range. */
    fun g(): Boolean = a in 200..299

    /** Duration of the request in milliseconds. */
    fun h(): Long = e - d

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match Creator.createFromParcel exactly: status, body, message, start, end,
     * header count, then each key and its list.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(a)
        out.writeString(b)
        out.writeString(c)
        out.writeLong(d)
        out.writeLong(e)
        val size = f.size
        // The count goes first so the reader knows how many key/list pairs follow; an empty map
        // writes just 0.
        out.writeInt(size)
        f.entries.forEach {
            out.writeString(it.key)
            out.writeStringList(it.value)
        }
    }

    /** Builder for responses. */
    class Builder {

        private var a: Int = 0
        private var b: String? = null
        private var c: String? = null
        private var d: Long = 0
        private var e: Long = 0
        /**
         * Stays null until set; a() substitutes an empty map, so built responses never hold null
         * headers.
         */
        private var f: Map<String, List<String>>? = null

        /** Sets the status code. */
        fun a(code: Int): Builder {
            this.a = code
            return this
        }

        /** Sets the start time in milliseconds. */
        fun b(startTimeMillis: Long): Builder {
            this.d = startTimeMillis
            return this
        }

        /** Sets the end time in milliseconds. */
        fun a(endTimeMillis: Long): Builder {
            this.e = endTimeMillis
            return this
        }

        /** Sets the status message. */
        fun b(message: String): Builder {
            this.c = message
            return this
        }

        /** Sets the body. */
        fun a(body: String): Builder {
            this.b = body
            return this
        }

        /** Sets the headers. */
        fun a(headers: Map<String, List<String>>): Builder {
            this.f = headers
            return this
        }

        /** Builds the response. */
        fun a(): d {
            return d(
                a,
                b,
                c,
                d,
                e,
                f ?: emptyMap(),
            )
        }
    }

    class Creator : Parcelable.Creator<d> {
        override fun createFromParcel(parcel: Parcel): d {
            val status = parcel.readInt()
            val body = parcel.readString()
            val message = parcel.readString()
            val start = parcel.readLong()
            val end = parcel.readLong()
            val count = parcel.readInt()
            // LinkedHashMap keeps headers in parcel order, which is the source map's iteration
            // order.
            val headers = LinkedHashMap<String?, List<String>?>(count)
            for (i in 0 until count) {
                headers[parcel.readString()] = parcel.createStringArrayList()
            }
            @Suppress("UNCHECKED_CAST")
            return d(status, body, message, start, end, headers as Map<String, List<String>>)
        }

        override fun newArray(size: Int): Array<d?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<d> = Creator()

        /** Creates a new builder. */
        fun a(): Builder {
            return Builder()
        }

        /** Creates a response with the given message and status code, starting and ending now. */
        @JvmStatic
        fun a(message: String, code: Int): d {
            val now = System.currentTimeMillis()
            // Overloads resolve by argument type: a Long passed to b sets start and a Long passed
            // to a sets end, so both equal now and h() is 0.
            return a().a(code).b(message).b(now).a(now).a()
        }
    }
}
