/*
 * Rollout switch whose isEnabled check always returns true.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel;

public abstract class DiscoveryRolloutFlags {

    public static boolean isEnabled() {
        return true;
    }


}
