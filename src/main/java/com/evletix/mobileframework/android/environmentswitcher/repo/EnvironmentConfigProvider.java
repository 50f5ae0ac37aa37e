package com.evletix.mobileframework.android.environmentswitcher.repo;

/**
 * The global provider for the repository config of the EnvironmentConfig class
 */
public final class EnvironmentConfigProvider {
    public static final EnvironmentConfigProvider INSTANCE = new EnvironmentConfigProvider();

    private EnvironmentConfigProvider() {}

    /**
     * Fetches the config from EnvironmentConfigRepo on every call. Nothing is cached here.
     */
    public static final EnvironmentConfig getConfig() {
        return EnvironmentConfigRepo.EnvironmentConfigCompanion.getInstance();
    }
}
