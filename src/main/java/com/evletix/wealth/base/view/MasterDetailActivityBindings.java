/*
 * Assigns an AppFragmentFactory to a MasterDetailActivity's package-private fragmentFactory field,
 * which its onCreate installs on the fragment manager.
 */
package com.evletix.wealth.base.view;

import com.evletix.wealth.di.AppFragmentFactory;

import dagger.MembersInjector;

public abstract class MasterDetailActivityBindings implements MembersInjector {
    public static void setFragmentFactory(MasterDetailActivity activity,
                                          AppFragmentFactory factory) {
        activity.fragmentFactory = factory;
    }
}
