/*
 * Injection contract; Hilt_FastLinkLaunchFragment.inject casts its component to this type.
 */
package com.evletix.wealth.my360.fastlink.view.fragment;

public interface FastLinkLaunchFragmentComponent {
    void injectLaunchFragment(FastLinkLaunchFragment fastLinkLaunchFragment);
}
