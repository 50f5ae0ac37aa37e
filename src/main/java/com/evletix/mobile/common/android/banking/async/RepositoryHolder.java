/*
 * Holds two class-wide static instances, created once when the class is loaded: the module
 * provider taken from the ModuleRegistry singleton and a new TileRepositoryImpl.
 */
package com.evletix.mobile.common.android.banking.async;

import com.evletix.mobileframework.android.container.module.ModuleProvider;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.tile.repo.TileRepository;
import com.evletix.mobileframework.tile.repo.TileRepositoryImpl;

public class RepositoryHolder {

    private static final ModuleProvider containerModule = ModuleRegistry
            .getInstance();
    private static final TileRepository tileRepository = new TileRepositoryImpl();
}
