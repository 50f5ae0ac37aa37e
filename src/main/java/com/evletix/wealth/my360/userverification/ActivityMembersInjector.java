/*
 * Holds a static helper that assigns a NonSbgCaptureIdErrorScreenActivity's My360FragmentFactory
 * field directly, for Dagger members injection.
 */
package com.evletix.wealth.my360.userverification;

import com.evletix.wealth.my360.di.My360FragmentFactory;

public abstract class ActivityMembersInjector implements dagger.MembersInjector {
    public static void injectFragmentFactory(NonSbgCaptureIdErrorScreenActivity instance, My360FragmentFactory fragmentFactory) {
        instance.fragmentFactory = fragmentFactory;
    }
}
