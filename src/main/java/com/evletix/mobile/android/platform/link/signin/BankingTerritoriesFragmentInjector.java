/*
 * Contract for injecting dependencies into a given BankingTerritoriesFragment instance.
 */
package com.evletix.mobile.android.platform.link.signin;

public interface BankingTerritoriesFragmentInjector {
    void inject(BankingTerritoriesFragment me);
}
