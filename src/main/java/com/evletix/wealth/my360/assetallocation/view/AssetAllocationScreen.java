/*
 * Combines error handling and navigation callbacks that the asset allocation activity implements.
 */
package com.evletix.wealth.my360.assetallocation.view;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.navigation.NavigationListener;

public interface AssetAllocationScreen extends ErrorHandler, NavigationListener
{
}
