/*
 * Contract the component implements to inject UpdateProductLabelActivity instances.
 */
package com.evletix.wealth.my360.products.updateproductlabel.view;

public interface UpdateProductLabelActivityInjector {   void injectActivity(UpdateProductLabelActivity activity); }
