/*
 * Implemented by the generated component; HiltInjectedFragment casts to it to inject
 * NetWealthBaseFragment.
 */
package com.evletix.wealth.my360.netwealth.view.fragment;

public interface BaseFragmentInjector {

    void injectFragment(NetWealthBaseFragment fragment);
}
