package com.evletix.wealth.products.thirdparty.view;

/**
 * Implemented by the generated component. Hilt_NeedsAttentionBaseActivity casts its component to
 * this type.
 */
public interface NeedsAttentionActivityInjector {
  /**
   * Injects the dependencies into a {@link NeedsAttentionActivity}.
   */
  void injectNeedsAttentionActivity(NeedsAttentionActivity needsAttentionActivity);
}
