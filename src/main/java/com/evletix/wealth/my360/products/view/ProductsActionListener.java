/*
 * User actions on the products screen: retry, refresh, add account, view click, dismiss.
 */
package com.evletix.wealth.my360.products.view;

import android.view.View;

public interface ProductsActionListener {
    public void onRetry();
    public void onRefresh();
    public void onAddAccount();
    public void onViewClick(View view);
    public void onDismiss();
}
