/*
 * Adds no methods; it offers SecurityServiceApi under a second interface name.
 */
package com.evletix.model.platform.za.security.services;

public interface ISecurityService extends SecurityServiceApi {
}
