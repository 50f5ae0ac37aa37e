/*
 * Holds one static setter per injected RootViewActivity dependency, each writing straight into the
 * activity's package-private field. That is why those fields are not private and why this class
 * lives in the same package. It keeps no state of its own. Each setter must run before the
 * activity's onCreate reads the corresponding field.
 */
package com.evletix.mobile.android.dashboard;

import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory;
import com.evletix.mobileframework.library.observer.ISbgObserverHandler;
import com.evletix.mobileframework.session.SessionProvider;
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;
import com.evletix.mobile.android.dashboard.fab.viewmodel.DashboardFabViewModel;

import javax.inject.Provider;

public abstract class RootViewMembersInjector implements dagger.MembersInjector {

  /**
   * The provider is only stored here; its get() is first called from RootViewActivity.onCreate.
   */
  public static void injectPluginTabsProvider(RootViewActivity instance,
      Provider pluginTabsProvider) {
    instance.pluginTabsProvider = pluginTabsProvider;
  }

  public static void injectFabViewModel(RootViewActivity instance, DashboardFabViewModel fabViewModel) {
    instance.fabViewModel = fabViewModel;
  }

  public static void injectAnalytics(RootViewActivity instance, FirebaseTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectObserverHandler(RootViewActivity instance,
      ISbgObserverHandler observerHandler) {
    instance.observerHandler = observerHandler;
  }

  public static void injectCommunicator(RootViewActivity instance,
      ManageActionViewTaskFactory communicator) {
    instance.communicator = communicator;
  }

  public static void injectShortcutsProvider(RootViewActivity instance,
      Provider shortcutsProvider) {
    instance.shortcutsProvider = shortcutsProvider;
  }

  public static void injectSession(RootViewActivity instance, SessionProvider session) {
    instance.session = session;
  }
}
