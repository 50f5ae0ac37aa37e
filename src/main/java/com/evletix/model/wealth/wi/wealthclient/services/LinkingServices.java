/*
 * Empty interface with no calls; WealthServiceE extends it, so ProductServices inherits it too.
 */
package com.evletix.model.wealth.wi.wealthclient.services;

public interface LinkingServices {
}
