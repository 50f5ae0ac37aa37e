/*
 * Holds domain name constants and EndPoint, which joins an optional domain and a service path into
 * one relative request path.
 */
package com.evletix.mobileframework.library.communication

@Suppress("MemberVisibilityCanBePrivate", "UNUSED")
abstract class ServicePaths {
    companion object {
        const val BANKING_DOMAIN = "Banking"
        const val BUSINESS_BANKING_DOMAIN = "BusinessBanking/CrossBorderService"
        const val DEFAULT_DOMAIN = ""
    }

    class EndPoint(
            private val domainPath: String?,
            private val servicePath: String?
    ) {
        /**
         * Rebuilt on each read. A non-empty domain gets a slash added if it lacks one, so
         * EndPoint("Banking", "accounts") gives "Banking/accounts", while an empty domain yields
         * the service path alone.
         */
        val path: String get() {
            val endPoint = StringBuilder()
            if (!domainPath.isNullOrEmpty()) {
                endPoint.append(domainPath)
                if (!domainPath.endsWith('/')) {
                    endPoint.append('/')
                }
            }
            if (!servicePath.isNullOrEmpty()) {
                endPoint.append(servicePath)
            }
            return endPoint.toString()
        }
        constructor(servicePath: String?) : this(DEFAULT_DOMAIN, servicePath)

    }
}
