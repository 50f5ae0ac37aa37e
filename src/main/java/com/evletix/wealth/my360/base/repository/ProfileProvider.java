package com.evletix.wealth.my360.base.repository;

/**
 * Interface for accessing the stream that profile loaders publish to.
 */
public interface ProfileProvider {

    /**
     * Gets the shared loader stream.
     * @return Observable receiving everything the loaders publish
     */
    rx.Observable getProfile();
}
