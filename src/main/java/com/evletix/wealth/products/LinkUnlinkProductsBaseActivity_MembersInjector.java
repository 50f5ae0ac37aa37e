/*
 * Stores the supplied AppFragmentFactory in a LinkUnlinkProductsBaseActivity's public
 * fragmentFactory field, which that activity's onCreate then installs.
 */
package com.evletix.wealth.products;

import com.evletix.wealth.di.AppFragmentFactory;

import dagger.MembersInjector;

public abstract class LinkUnlinkProductsBaseActivity_MembersInjector implements MembersInjector {
  public static void injectFragmentFactory(LinkUnlinkProductsBaseActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
