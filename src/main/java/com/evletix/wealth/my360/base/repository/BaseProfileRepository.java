package com.evletix.wealth.my360.base.repository;

/**
 * Base implementation of ProfileProvider and Refreshable.
 * Wraps a ProfileDataSource to provide reusable profile access.
 */
public abstract class BaseProfileRepository implements ProfileProvider, Refreshable {

    /** The underlying data source */
    protected final ProfileDataSource core;

    /**
     * Creates a new BaseProfileRepository with the given data source.
     * @param core The underlying ProfileDataSource
     */
    public BaseProfileRepository(ProfileDataSource core) {
        this.core = core;
    }

    @Override
    public rx.Observable getProfile() {
        // Returns the data source's own subject, so subscribers see what every loader call on that
        // data source forwards to it.
        return core.getSubject();
    }

    @Override
    public void refresh() {
        // Reloading is left to ProfileDataSource.refresh; this class keeps no state of its own.
        core.refresh();
    }
}
