/*
 * Adds no methods; it offers AuthenticationServiceApi under a second interface name.
 */
package com.evletix.model.platform.services;

public interface IAuthenticationService extends AuthenticationServiceApi {
}
