package com.evletix.mobile.android.platform.bridge.handler;

import dagger.internal.Factory;

public abstract class AddTileHandlerFactory implements Factory {

  /**
   * Each call builds a new handler with its default dependencies.
   */
  public static AddTileHandler newInstance() {
    return new AddTileHandler();
  }
}
