/*
 * Error payload parsed by Gson; message, code and errorCode are each null when absent, and they
 * are private, so callers outside the class cannot read them directly.
 */
package com.evletix.platform.profile.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExceptionResponse(@SerializedName("message") private val message: String? = null,

                             @SerializedName("code") private val code: String? = null,

                             @SerializedName("errorCode") private val errorCode: String? = null) : Parcelable
