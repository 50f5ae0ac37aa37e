/*
 * Adds no calls of its own; it exposes the three property lookups inherited from
 * WealthClientService.
 */
package com.evletix.model.wealth.wi.wealthclient.services;

public interface HomeValuationService extends WealthClientService {
}
