package com.evletix.mobile.android.platform.bridge.handler;

import dagger.internal.Factory;

public abstract class LinkAsiHandlerFactory implements Factory {

  /**
   * Each call builds a new handler with its default dependencies.
   */
  public static LinkAsiHandler newInstance() {
    return new LinkAsiHandler();
  }
}
