/*
 * Net-wealth variant of the shared Component. The constructor passes all six display values to the
 * superclass unchanged, and the class adds one navigation hook.
 */
package com.evletix.wealth.my360.model.netwealth;

import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.model.Component;
import com.evletix.wealth.my360.netwealth.view.NetWealthHost;

public class NetWealthComponent extends Component {
    public NetWealthComponent(
            String amount,
            float amountLineValue,
            AmountCurrency amountCurrencyHead,
            float rate,
            AmountCurrency amountCurrencyBody,
            AmountCurrency amountCurrencyFoot) {
        super(
                amount,
                amountLineValue,
                amountCurrencyHead,
                rate,
                amountCurrencyBody,
                amountCurrencyFoot);
    }

    /**
     * Uses none of the component's own values; it only forwards the caller's count, currency text
     * and title to the host's list screen.
     */
    public void navigateToListScreen(final NetWealthHost screenHost, final int count, final String amountCurrency, final String title) {
        screenHost.openListScreen(count, amountCurrency, title);
    }
}
