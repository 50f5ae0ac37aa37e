/*
 * Dagger factory for CalculatorBridgeHandler. get() pulls a ModuleProvider from the injected
 * Provider on each call and builds a new handler. create() wraps the provider, and newInstance()
 * calls the package-private constructor, which this class can reach because both share a package.
 */
package com.evletix.mobile.common.android.bridge.module.handler;

import com.evletix.mobileframework.android.container.module.ModuleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculatorBridgeHandler_Factory implements Factory<CalculatorBridgeHandler> {
  private final Provider<ModuleProvider> moduleHandlerProvider;

  public CalculatorBridgeHandler_Factory(Provider<ModuleProvider> moduleHandlerProvider) {
    this.moduleHandlerProvider = moduleHandlerProvider;
  }

  @Override
  public CalculatorBridgeHandler get() {
    return newInstance(moduleHandlerProvider.get());
  }

  public static CalculatorBridgeHandler_Factory create(Provider<ModuleProvider> moduleHandlerProvider) {
    return new CalculatorBridgeHandler_Factory(moduleHandlerProvider);
  }

  public static CalculatorBridgeHandler newInstance(ModuleProvider moduleHandler) {
    return new CalculatorBridgeHandler(moduleHandler);
  }
}
