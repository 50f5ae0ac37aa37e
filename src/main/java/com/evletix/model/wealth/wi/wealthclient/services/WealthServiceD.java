/*
 * Adds nothing to AccountServices; ProductServices extends it to get those two calls.
 */
package com.evletix.model.wealth.wi.wealthclient.services;

public interface WealthServiceD extends AccountServices {
}
