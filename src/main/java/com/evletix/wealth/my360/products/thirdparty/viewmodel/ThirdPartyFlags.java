/*
 * Third-party feature switch; isEnabled is fixed to true.
 */
package com.evletix.wealth.my360.products.thirdparty.viewmodel;

public abstract class ThirdPartyFlags {


    public static boolean isEnabled() {
        return true;
    }
}
