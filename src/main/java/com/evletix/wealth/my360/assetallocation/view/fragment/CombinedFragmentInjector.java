/*
 * Declares the call that injects dependencies into the combined fragment.
 */
package com.evletix.wealth.my360.assetallocation.view.fragment;

public interface CombinedFragmentInjector {
    void injectCombinedFragment(AssetAllocationCombinedFragment fragment);
}
