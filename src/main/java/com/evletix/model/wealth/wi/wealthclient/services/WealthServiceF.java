/*
 * Adds nothing to SiteServices, which itself declares no calls.
 */
package com.evletix.model.wealth.wi.wealthclient.services;

public interface WealthServiceF extends SiteServices {
}
