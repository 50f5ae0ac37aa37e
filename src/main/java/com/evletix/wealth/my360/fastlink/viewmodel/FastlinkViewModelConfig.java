/*
 * Holds a single static isEnabled check that always returns true.
 */
package com.evletix.wealth.my360.fastlink.viewmodel;

public abstract class FastlinkViewModelConfig {
    public static boolean isEnabled() {
        return true;
    }
}
