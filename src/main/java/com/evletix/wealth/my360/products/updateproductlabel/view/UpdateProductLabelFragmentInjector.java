/*
 * Contract the component implements to inject UpdateProductLabelFragment instances.
 */
package com.evletix.wealth.my360.products.updateproductlabel.view;

public interface UpdateProductLabelFragmentInjector {   void injectFragment(UpdateProductLabelFragment fragment); }
