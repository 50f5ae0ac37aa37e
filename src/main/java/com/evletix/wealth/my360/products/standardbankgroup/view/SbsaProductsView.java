/*
 * View contract for the products screen that adds nothing beyond loading display.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view;

import com.evletix.wealth.my360.base.service.LoadingIndicator;

public interface SbsaProductsView extends LoadingIndicator {
}
