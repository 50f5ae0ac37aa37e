package com.evletix.mobile.android.robo.invest.offer

/**
 * Told by the offer pager when the offer is being fetched again.
 */
interface OfferListener {
    fun onLoadingStarted()
}
