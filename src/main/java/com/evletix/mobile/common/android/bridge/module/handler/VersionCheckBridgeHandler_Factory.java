/*
 * Dagger factory for VersionCheckBridgeHandler. It holds providers for the device repository and
 * the config repository. get() resolves both and passes them, in that order, to newInstance(),
 * which calls the package-private constructor. create() only wraps the two providers, and nothing
 * is resolved until get() runs.
 */
package com.evletix.mobile.common.android.bridge.module.handler;

import com.evletix.mobileframework.library.config.IConfigRepository;
import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionCheckBridgeHandler_Factory implements Factory<VersionCheckBridgeHandler> {
  private final Provider<DeviceRepositoryImpl> deviceRepoInteractorProvider;

  private final Provider<IConfigRepository> configRepositoryProvider;

  public VersionCheckBridgeHandler_Factory(
      Provider<DeviceRepositoryImpl> deviceRepoInteractorProvider,
      Provider<IConfigRepository> configRepositoryProvider) {
    this.deviceRepoInteractorProvider = deviceRepoInteractorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public VersionCheckBridgeHandler get() {
    // Both providers are queried on every get(), so each handler receives whatever instances the
    // providers return at that moment.
    return newInstance(deviceRepoInteractorProvider.get(), configRepositoryProvider.get());
  }

  public static VersionCheckBridgeHandler_Factory create(
      Provider<DeviceRepositoryImpl> deviceRepoInteractorProvider,
      Provider<IConfigRepository> configRepositoryProvider) {
    return new VersionCheckBridgeHandler_Factory(deviceRepoInteractorProvider, configRepositoryProvider);
  }

  /**
   * The argument order, device repository then config repository, matches the handler constructor,
   * so reordering either one breaks construction.
   */
  public static VersionCheckBridgeHandler newInstance(DeviceRepositoryImpl deviceRepoInteractor,
      IConfigRepository configRepository) {
    return new VersionCheckBridgeHandler(deviceRepoInteractor, configRepository);
  }
}
