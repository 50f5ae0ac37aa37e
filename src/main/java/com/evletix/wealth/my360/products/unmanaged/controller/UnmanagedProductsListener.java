/*
 * Combines currency-subject callbacks with own-product action callbacks and adds no methods of its
 * own.
 */
package com.evletix.wealth.my360.products.unmanaged.controller;

import com.evletix.wealth.my360.products.listener.CurrencySubjectListener;
import com.evletix.wealth.my360.products.listener.MyOwnProductsActionListener;

public interface UnmanagedProductsListener extends CurrencySubjectListener, MyOwnProductsActionListener {
}
