/*
 * Hilt entry interface whose inject method fills the dependencies of a DiscoveryLaunchFragment.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery;

public interface DiscoveryLaunchInjector {
    void inject(DiscoveryLaunchFragment fragment);
}
