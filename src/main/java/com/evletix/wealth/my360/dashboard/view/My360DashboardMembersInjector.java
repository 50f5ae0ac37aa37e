/*
 * Static helper that puts the given My360FragmentFactory into the activity's fragmentFactory
 * field; nothing else is set here.
 */
package com.evletix.wealth.my360.dashboard.view;

import com.evletix.wealth.my360.di.My360FragmentFactory;

import dagger.MembersInjector;

public abstract class My360DashboardMembersInjector implements MembersInjector {

    public static void injectDependency(My360DashboardActivity activity, My360FragmentFactory dependency) {

        activity.fragmentFactory = dependency;
    }

}
