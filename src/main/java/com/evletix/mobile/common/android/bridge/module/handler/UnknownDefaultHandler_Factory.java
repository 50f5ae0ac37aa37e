/*
 * Dagger factory for UnknownDefaultHandler. create() returns one shared factory, lazily built
 * through the holder class. Each get() still builds a new handler.
 */
package com.evletix.mobile.common.android.bridge.module.handler;

import dagger.internal.Factory;

public final class UnknownDefaultHandler_Factory implements Factory<UnknownDefaultHandler> {
  @Override
  public UnknownDefaultHandler get() {
    return newInstance();
  }

  public static UnknownDefaultHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnknownDefaultHandler newInstance() {
    return new UnknownDefaultHandler();
  }

  private static final class InstanceHolder {
    private static final UnknownDefaultHandler_Factory INSTANCE = new UnknownDefaultHandler_Factory();
  }
}
