package com.evletix.mobileframework.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Empty Coroutine Scope
 */
public final class EmptyCoroutineScope implements CoroutineScope {

  public final static EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();

  private EmptyCoroutineScope() {
      // hide constructor
  }

  /**
   * @return the coroutine context for the {@code EmptyCoroutineScope}
   */
  @Override
  public CoroutineContext getCoroutineContext() {
    // The context carries no Job and no dispatcher, so coroutines launched here have no parent
    // job.
    return EmptyCoroutineContext.INSTANCE;
  }
}
