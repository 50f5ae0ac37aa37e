/*
 * Implemented by the generated component; HiltCombinedFragmentBase casts to it to inject
 * NetWealthCombinedFragment.
 */
package com.evletix.wealth.my360.netwealth.view.fragment;

public interface CombinedFragmentInjector {

    void injectCombinedFragment(NetWealthCombinedFragment fragment);
}
