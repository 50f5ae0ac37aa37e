package com.evletix.model.platform.services;

public interface AuthenticationService2 extends AuthenticationServiceApi {
}
