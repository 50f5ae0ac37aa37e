/*
 * Adds nothing to LinkingServices, which itself declares no calls.
 */
package com.evletix.model.wealth.wi.wealthclient.services;

public interface WealthServiceE extends LinkingServices {
}
