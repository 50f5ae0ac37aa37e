package com.evletix.mobile.android.ar.api.model

/**
 * Fields are nullable despite defaults, so callers must handle null besides the empty or false
 * default.
 */
data class EntryPointHybridCapabilityModel(
    /**
     * Ib endpoint
     */
    val ibEndpoint: String? = "",


    /**
     *  toggle property
     */
    val hybridEnabled: Boolean? = false,

    /**
     *  hybrid capability options
     */
    val hybridCapabilityOption: ArDataModel? = null,
) {

}
