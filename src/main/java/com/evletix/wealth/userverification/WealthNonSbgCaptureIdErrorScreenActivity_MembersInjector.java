/*
 * Writes the package-private fragmentFactory field of the error-screen activity, which outside
 * code in another package could not set directly.
 */
package com.evletix.wealth.userverification;

import com.evletix.wealth.di.AppFragmentFactory;

public abstract class WealthNonSbgCaptureIdErrorScreenActivity_MembersInjector implements dagger.MembersInjector {

    public static void injectFragmentFactory(WealthNonSbgCaptureIdErrorScreenActivity who, AppFragmentFactory fragmentFactory) {
        who.fragmentFactory = fragmentFactory;
    }
}
