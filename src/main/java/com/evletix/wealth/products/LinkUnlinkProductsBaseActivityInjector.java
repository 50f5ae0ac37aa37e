package com.evletix.wealth.products;

/**
 * Implemented by the generated component. Hilt_LinkUnlinkProductsBaseActivity casts its component
 * to this type.
 */
public interface LinkUnlinkProductsBaseActivityInjector {
  /**
   * Injects the dependencies into a {@link LinkUnlinkProductsBaseActivity}.
   */
  void injectLinkUnlinkProductsBaseActivity(LinkUnlinkProductsBaseActivity linkUnlinkProductsBaseActivity);
}
