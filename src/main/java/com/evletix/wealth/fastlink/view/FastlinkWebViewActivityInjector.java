package com.evletix.wealth.fastlink.view;

import com.evletix.wealth.di.AppFragmentFactory;

public abstract class FastlinkWebViewActivityInjector implements dagger.MembersInjector {

  public static void injectDependencies(
      FastlinkWebViewActivity instance, AppFragmentFactory fragmentFactory) {
    // Assigns the field directly, so fragmentFactory must stay accessible from this package.
    instance.fragmentFactory = fragmentFactory;
  }
}
