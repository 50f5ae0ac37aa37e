/*
 * Sets two fields on a LinkedAccountsActivity: fragmentFactory, and mainNavigationController,
 * which takes the NavigationController passed in as baseHelper.
 */
package com.evletix.wealth.products;

import com.evletix.wealth.di.AppFragmentFactory;
import com.evletix.wealth.my360.base.NavigationController;

import dagger.MembersInjector;

public abstract class LinkedAccountsActivity_MembersInjector implements MembersInjector {
  /**
   * Stores the AppFragmentFactory in the activity's fragmentFactory field.
   */
  public static void injectFragmentFactory(LinkedAccountsActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * The parameter is named baseHelper but is stored in mainNavigationController, and no null check
   * is made.
   */
  public static void injectBaseHelper(LinkedAccountsActivity instance,
      NavigationController baseHelper) {
    instance.mainNavigationController = baseHelper;
  }
}
