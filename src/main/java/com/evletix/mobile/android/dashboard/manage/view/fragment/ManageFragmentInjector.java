/*
 * Static setters that write into a ManageFragment's fields: injectAnalyticsTracker assigns the
 * firebaseTracker field and injectViewModel assigns the viewModel field. Each is a bare assignment
 * with no null check.
 */
package com.evletix.mobile.android.dashboard.manage.view.fragment;

import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;
import com.evletix.mobile.android.dashboard.manage.viewmodel.ManageActionViewModel;

import dagger.MembersInjector;

public abstract class ManageFragmentInjector implements MembersInjector {
    public static void injectAnalyticsTracker(ManageFragment manageFragment, FirebaseTracker firebaseTracker) {
        manageFragment.firebaseTracker = firebaseTracker;
    }

    public static void injectViewModel(ManageFragment manageFragment, ManageActionViewModel manageActionViewModel) {
        manageFragment.viewModel = manageActionViewModel;
    }
}
