/*
 * Contract that HiltBaseActivity.inject() casts its component to and calls at most once per
 * activity.
 */
package com.evletix.wealth.base.view;

public interface MasterDetailActivityInjector {
    void injectActivity(MasterDetailActivity activity);

}
