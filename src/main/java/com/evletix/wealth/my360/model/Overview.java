/*
 * Abstract holder of a total amount; each subclass decides in navigateToRootView which
 * NavigationActions calls take the user to its root view, and may reassign the protected
 * totalValue.
 */
package com.evletix.wealth.my360.model;

import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.base.navigation.NavigationActions;

public abstract class Overview {

    protected AmountCurrency totalValue;

    protected Overview(AmountCurrency totalValue) {
        this.totalValue = totalValue;
    }


    public abstract void navigateToRootView(NavigationActions navigationActions);

    public AmountCurrency getTotalValue() {
        return totalValue;
    }
}
