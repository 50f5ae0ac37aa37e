/*
 * Event tracker view that also exposes its auth state as an Observable.
 */
package com.evletix.wealth.my360.products.thirdparty;

public interface ThirdPartyView extends ThirdPartyEventTracker
{
    rx.Observable observeAuthState();
}
