/*
 * Cast target for the Hilt base; fills one NeedsAttentionEmptyFragment's dependencies.
 */
package com.evletix.wealth.my360.products.thirdparty.view.fragment;

public interface NeedsAttentionEmptyFragmentInjector {
  void injectEmptyFragment(NeedsAttentionEmptyFragment emptyFragment);
}
