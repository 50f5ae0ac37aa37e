/*
 * Declares the call that injects dependencies into the onshore fragment.
 */
package com.evletix.wealth.my360.assetallocation.view.fragment;

public interface OnshoreFragmentInjector {
    void injectOnshoreFragment(AssetAllocationOnshoreFragment fragment);
}
