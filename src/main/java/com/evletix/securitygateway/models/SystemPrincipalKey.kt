/*
 * Lists the system principal keys as an enum in which each constant's value string equals both its
 * name and its Gson serialized name, so JSON, toString and name all give the same text. The
 * companion decode turns a constant, or any object whose string form matches a value ignoring
 * case, into a constant. The companion encode turns a constant back into its value text.
 */
package com.evletix.securitygateway.models

import com.google.gson.annotations.SerializedName

enum class SystemPrincipalKey(val value: String) {

    @SerializedName("OST")
    OST("OST"),

    @SerializedName("PRIVATE_CLIENT")
    PRIVATE_CLIENT("PRIVATE_CLIENT"),

    @SerializedName("SBIS")
    SBIS("SBIS"),

    @SerializedName("SBSA_BANKING")
    SBSA_BANKING("SBSA_BANKING"),

    @SerializedName("LOYALTY")
    LOYALTY("LOYALTY"),

    @SerializedName("WEBTRADER")
    WEBTRADER("WEBTRADER"),

    @SerializedName("VAF")
    VAF("VAF"),

    @SerializedName("BANKING")
    BANKING("BANKING"),

    @SerializedName("NONE")
    NONE("NONE"),

    @SerializedName("KIDZ")
    KIDZ("KIDZ"),

    @SerializedName("STANLIB")
    STANLIB("STANLIB"),

    @SerializedName("BOL")
    BOL("BOL"),

    @SerializedName("VRC")
    VRC("VRC"),

    @SerializedName("ASI")
    ASI("ASI"),

    @SerializedName("TFIA")
    TFIA("TFIA"),

    @SerializedName("WI")
    WI("WI"),

    @SerializedName("SED")
    SED("SED"),

    @SerializedName("BANKING_AO")
    BANKING_AO("BANKING_AO"),

    @SerializedName("MVNO")
    MVNO("MVNO"),

    @SerializedName("SHYFT")
    SHYFT("SHYFT"),

    @SerializedName("BIZ_FLEX")
    BIZ_FLEX("BIZ_FLEX"),

    @SerializedName("OFFSHORE_GROUP")
    OFFSHORE_GROUP("OFFSHORE_GROUP"),

    @SerializedName("BANKING_GROUP")
    BANKING_GROUP("BANKING_GROUP"),

    @SerializedName("HOME_LOAN")
    HOME_LOAN("HOME_LOAN"),

    @SerializedName("GOALSETTER")
    GOALSETTER("GOALSETTER"),

    @SerializedName("BANKING_SI_AO")
    BANKING_SI_AO("BANKING_SI_AO"),

    @SerializedName("BANKING_SI")
    BANKING_SI("BANKING_SI");

    companion object {

        /**
         * Returns null for null input or when nothing matches, and returns an input that already
         * is a constant as is. Otherwise it lowercases the input's toString and compares it with
         * each lowercased value, so "home_loan" and "Home_Loan" both give HOME_LOAN.
         */
        fun decode(data: Any?): SystemPrincipalKey? {
            var result: SystemPrincipalKey? = null
            data?.let {
                val dataAsString = it.toString().lowercase()
                for (territory in values()) {
                    if (data == territory) {
                        return territory
                    }
                    val territoryStringValue = territory.toString().lowercase()
                    if (dataAsString == territoryStringValue) {
                        return territory
                    }
                }
            }
            return result
        }

        fun encode(data: Any?): String? {
            // Any argument that is not a key, including a plain string such as "VAF", gives null.
            return if (data is SystemPrincipalKey) {
                data.toString()
            } else {
                null
            }
        }

    }

    /**
     * Returning value keeps decode and encode symmetric: encode(VAF) yields "VAF" and
     * decode("VAF") yields VAF.
     */
    override fun toString(): String {
        return value
    }
}
