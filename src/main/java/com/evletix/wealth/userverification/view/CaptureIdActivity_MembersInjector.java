/*
 * Assigns the fragment factory of a CaptureIdActivity during injection.
 */
package com.evletix.wealth.userverification.view;

import com.evletix.wealth.di.AppFragmentFactory;

public abstract class CaptureIdActivity_MembersInjector implements dagger.MembersInjector {

    public static void injectFragmentFactory(CaptureIdActivity activity, AppFragmentFactory fragmentFactory) {
        activity.fragmentFactory = fragmentFactory;
    }
}
