/*
 * Static setters write PreLoginView's package-private action fields directly. Calling them during
 * injection fills primaryAction and secondaryAction before the view's constructor reads them.
 */
package com.evletix.mobileframework.android.prelogin.view;

import com.google.common.base.Optional;

import dagger.MembersInjector;

public abstract class PreLoginViewMembersInjector implements MembersInjector {
  public static void setSecondaryAction(PreLoginView instance, Optional secondaryAction) {
    instance.secondaryAction = secondaryAction;
  }

  public static void setPrimaryAction(PreLoginView instance, Optional primaryAction) {
    instance.primaryAction = primaryAction;
  }
}
