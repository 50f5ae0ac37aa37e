package com.evletix.wealth;

/**
 * Injector for the wealth application.
 *
 */
public interface WealthAppInjector {
    /**
     * The generated component is cast to this type and called from injectIfNeeded.
     */
    public void inject(WealthApp application);

}
