/*
 * Assigns the NavigationController supplied for an AddAccountsActivity to its navigationController
 * field, with no null check.
 */
package com.evletix.wealth.products;

import com.evletix.wealth.my360.base.NavigationController;

import dagger.MembersInjector;

public abstract class AddAccountsActivity_MembersInjector implements MembersInjector {
  public static void injectBaseHelper(AddAccountsActivity instance,
      NavigationController baseHelper) {
    instance.navigationController = baseHelper;
  }
}
