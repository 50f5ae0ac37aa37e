/*
 * Sets the fragment factory on a MasterDetailActivity by writing its field directly.
 */
package com.evletix.wealth.base.view;

import com.evletix.wealth.di.AppFragmentFactory;

public final class MasterDetailActivity_MembersInjector {
  public static void injectFragmentFactory(MasterDetailActivity instance, AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
