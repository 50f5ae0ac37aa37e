/*
 * Gives callers access to the ServiceConfig component through a single getter.
 */
package com.evletix.wealth.my360.sbgentrypoint.service;

public interface EntryPointProvider {
    ServiceConfig getComponent();
}
