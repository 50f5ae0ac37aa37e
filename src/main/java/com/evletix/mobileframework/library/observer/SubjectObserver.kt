package com.evletix.mobileframework.library.observer

/**
 * Implemented by classes wishing to observe changes
 * Used in the observer pattern
 */
interface SubjectObserver {

    /**
     * Called upon an update for the observer to take some action
     */
    fun onUpdate()

}
