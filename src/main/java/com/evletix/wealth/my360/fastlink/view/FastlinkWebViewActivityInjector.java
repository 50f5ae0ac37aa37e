/*
 * Stores the given My360FragmentFactory directly in the activity's fragmentFactory field; a null
 * argument is stored unchanged.
 */
package com.evletix.wealth.my360.fastlink.view;

import com.evletix.wealth.my360.di.My360FragmentFactory;

public abstract class FastlinkWebViewActivityInjector implements dagger.MembersInjector {
    public static void injectDependencies(FastlinkWebViewActivity activity, My360FragmentFactory fragmentFactory) {
        activity.fragmentFactory = fragmentFactory;
    }
}
