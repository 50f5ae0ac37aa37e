package com.evletix.wealth.my360.analytics

/**
 * Keeps the name of the page last reported as viewed.
 */
object PageViewTracker {
    var currentPage: String? = null
        private set

    fun track(pageName: String) {
        currentPage = pageName
    }
}
