/*
 * Supplies TileRepository as a new TileRepositoryImpl on each call, throwing if the module returns
 * null.
 */
package com.evletix.mobileframework.android.di;

import com.evletix.mobileframework.tile.repo.TileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TileRepositoryFactory implements Factory<TileRepository> {
  public static TileRepository create() {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideTileRepository());
  }
}
