/*
 * Declares one method that gives callers a MarketingConsentController.
 */
package com.evletix.wealth.my360.analytics

import com.evletix.mobileframework.marketingConsent.MarketingConsentController

interface MarketingConsentProvider {
    fun getMarketingConsent(): MarketingConsentController
}
