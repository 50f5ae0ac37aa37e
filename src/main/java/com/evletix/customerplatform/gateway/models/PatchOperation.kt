package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A patch operation POJO class.
 *
 * @property op                                     a patch operation type.
 * @property path                                   a path that the operation affects.
 * @property value                                  a value of the operation.
 *
 * @constructor                                     creates a new object for the patch operation.
 */
@Parcelize
data class PatchOperation(

    /**
     * An operation type.
     */
    @SerializedName("op")
    private val op: String? = null,

    /**
     * A path that operation should affect.
     */
    @SerializedName("path")
    private val path: String? = null,

    /**
     * A value of the operation.
     */
    @SerializedName("value")
    private val value: String? = null
) : Parcelable
