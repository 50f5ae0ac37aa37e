/*
 * Declares the call that injects dependencies into the offshore fragment.
 */
package com.evletix.wealth.my360.assetallocation.view.fragment;

public interface OffshoreFragmentInjector {
    void injectOffshoreFragment(AssetAllocationOffshoreFragment fragment);
}
